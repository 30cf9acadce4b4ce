/*
 * Reflects over R's nested classes to check that each id's top byte is 0x7f, that each class has
 * its own second byte, and that no id repeats.
 */
package com.drarevio.drarevio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {

  @Test
  void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws IllegalAccessException {
    assertEquals(0x7f060022, R.color.bootsplash_background);
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    Class<?>[] types = R.class.getDeclaredClasses();
    assertEquals(9, types.length);
    for (Class<?> type : types) {
      Field[] fields = type.getDeclaredFields();
      // The class's type byte is read from its first field, so every class needs at least one
      // field; 0x7f060022 gives 0x06.
      int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
      // A false result from add means an earlier class already used this type byte.
      assertTrue(typeBytes.add(typeByte), type.getSimpleName() + " shares its type byte");
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(0x7f, id >>> 24, name);
        assertEquals(typeByte, (id >>> 16) & 0xff, name);
        assertTrue(ids.add(id), name + " repeats an id");
      }
    }
  }
}
