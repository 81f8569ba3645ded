/*
 * Uses reflection to check the int ids in R's nested classes: each class has its own upper 16
 * bits, every id starts with 0x7f, and no id repeats within a class.
 */
package com.lorbelix.geography32591;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsDistinctIdsOfItsOwnType() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's upper 16 bits, package byte included, set the value that every
            // field of this class must match.
            int typeByte = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
        // Every add succeeded, so this counts the nested classes, which must be exactly eight.
        assertEquals(8, typeBytes.size());
    }
}
