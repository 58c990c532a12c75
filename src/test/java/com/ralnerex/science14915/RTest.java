/*
 * Reflects over R's nested classes, checking that each static int field has top byte 0x7f, shares
 * its class's second byte, and is unique, with eight distinct second bytes overall.
 */
package com.ralnerex.science14915;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {
    @Test
    void idsAreUniqueAndTypedByClass() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(0x7f, id >>> 24, field.toString());
                if (typeByte < 0) {
                    // The first field fixes the class's byte; the shift binds before the mask, so
                    // 0x7f020001 gives 0x02.
                    typeByte = id >> 16 & 0xff;
                }
                assertEquals(typeByte, id >> 16 & 0xff, field.toString());
                assertTrue(ids.add(id), field.toString());
            }
            // A class without fields adds -1 here.
            assertTrue(typeBytes.add(typeByte), type.getName());
        }
        assertEquals(8, typeBytes.size());
    }
}
