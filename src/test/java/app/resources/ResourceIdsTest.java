/*
 * Checks by reflection the public fields of ResourceIds: every int[] field must be strictly
 * ascending, and every int field must be named STYLEABLE_N_ATTR_K, hold K, and lie within the
 * array STYLEABLE_N.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class ResourceIdsTest {

    /**
     * Group 1 captures the array name and group 2 the position, e.g. STYLEABLE_3 and 7 from
     * STYLEABLE_3_ATTR_7.
     */
    private static final Pattern INDEX = Pattern.compile("(STYLEABLE_\\d+)_ATTR_(\\d+)");

    @Test
    public void everyArrayIsStrictlyAscending() throws Exception {
        for (Field field : ResourceIds.class.getFields()) {
            if (field.getType() != int[].class) {
                continue;
            }
            int[] ids = (int[]) field.get(null);
            // Each neighbouring pair is compared, so empty and one-element arrays pass.
            for (int i = 1; i < ids.length; i++) {
                assertTrue(field.getName() + " is not strictly ascending at position " + i,
                        ids[i - 1] < ids[i]);
            }
        }
    }

    @Test
    public void everyIndexIsItsPositionInItsArray() throws Exception {
        for (Field field : ResourceIds.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            Matcher name = INDEX.matcher(field.getName());
            assertTrue(field.getName() + " is not named STYLEABLE_N_ATTR_K", name.matches());
            int[] ids = (int[]) arrayNamed(name.group(1), field.getName()).get(null);
            int index = field.getInt(null);
            assertEquals(field.getName() + " is not its position K", Integer.parseInt(name.group(2)), index);
            // For STYLEABLE_3_ATTR_7 the value must be 7 and STYLEABLE_3 needs at least 8 entries.
            assertTrue(field.getName() + " is outside " + name.group(1), index >= 0 && index < ids.length);
        }
    }

    private static Field arrayNamed(String name, String indexName) {
        for (Field field : ResourceIds.class.getFields()) {
            if (field.getName().equals(name) && field.getType() == int[].class) {
                return field;
            }
        }
        // fail throws, so the null return only satisfies the compiler.
        fail(indexName + " names no array " + name);
        return null;
    }
}
