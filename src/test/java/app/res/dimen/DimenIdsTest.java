/*
 * Checks that every public constant of DimenIds is the resource id of the dimen whose entry name
 * matches the constant's name. It also checks that selected ids across the range resolve to a
 * value.
 */
package app.res.dimen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.res.Resources;
import android.util.TypedValue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimenIdsTest {
    @Test
    public void eachConstantIsTheTablesIdForItsDimenName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Field[] fields = DimenIds.class.getFields();
        // Requires exactly 344 public fields, so one constant more or fewer fails here before any
        // lookup.
        assertEquals(344, fields.length);
        for (Field field : fields) {
            // getInt(null) reads a static field's value, so this works only because every public
            // field is a static int.
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            assertEquals("dimen", resources.getResourceTypeName(id));
        }
        // both ends of the range and both sides of its two gaps resolve to a dimension
        for (int id : new int[] {0x7f0602f8, 0x7f060347, 0x7f06034a, 0x7f060387, 0x7f060399, 0x7f060462}) {
            TypedValue value = new TypedValue();
            // The true argument resolves references, so a dimen defined through another resource
            // still yields its final value.
            resources.getValue(id, value, true);
            assertNotEquals(resources.getResourceEntryName(id), TypedValue.TYPE_NULL, value.type);
        }
    }
}
