/*
 * Checks under Robolectric that the app's generated R classes agree with its compiled resources.
 * The label resolves, every R field maps back to a resource of the same type and name, and each
 * resource kind loads as its expected type. All tests read through the shared application context
 * and its Resources.
 */
package com.drarorix.pv0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void appLoadsWithItsLabel() {
        assertEquals(context.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    @Test
    public void everyFieldNamesItsResource() throws Exception {
        // Fails whenever a resource type is added or removed, so this count must change with it.
        assertEquals(5, R.class.getDeclaredClasses().length);
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static ints, so no instance is passed.
                int id = field.getInt(null);
                // The nested class's simple name must equal the resource type name.
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void eachKindLoadsAsItsType() throws Exception {
        for (Field field : R.string.class.getFields()) {
            // Blank or whitespace-only strings fail, with the field name as the message.
            assertFalse(field.getName(), res.getString(field.getInt(null)).trim().isEmpty());
        }
        TypedValue value = new TypedValue();
        // Passing true follows references, so the final value is checked as a color int.
        res.getValue(R.color.bg, value, true);
        assertTrue(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT);
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
            for (Field field : type.getFields()) {
                assertNotNull(field.getName(), context.getDrawable(field.getInt(null)));
            }
        }
        XmlResourceParser parser = res.getXml(R.xml.shortcuts);
        // Advances past the document start to the root element.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("shortcuts", parser.getName());
    }
}
