/*
 * Checks that every resource id in each class nested in R packs a 0x7f package byte and one shared
 * type byte per class, and that no id repeats.
 */
package com.ralnerex.science10214;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void everyIdIs0x7fTTEEEEWithOneTypeBytePerClassAndNoTwoAlike() throws Exception {
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // The top 16 bits are the package and type bytes, so 0x7f040001 gives 0x7f04.
            int typeBytes = fields[0].getInt(null) >>> 16;
            assertEquals(type.getName(), 0x7f, typeBytes >>> 8);
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.toString(), typeBytes, id >>> 16);
                // Set.add returns false for an id already seen in any class, which fails the test.
                assertTrue(field.toString(), ids.add(id));
            }
        }
        assertTrue(ids.containsAll(List.of(R.layout.activity_main, R.string.app_name, R.mipmap.icon)));
    }
}
