/*
 * Walks each nested class of R by reflection and resolves every static field through the runtime
 * Resources, checking its package, type and entry name. Styleable arrays are only checked for
 * holding attr ids of the app's package. The plain Application named in Config keeps the
 * manifest's application class out of the run.
 */
package com.xb.wxj.dev.videoedit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every id of the checked-in R.java names the same resource in the table that aapt built. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RIdsMatchResourceTableTest {
    @Test
    public void checkedInIdsMatchTheResourceTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            String type = c.getSimpleName();
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                if (type.equals("styleable")) {
                    if (f.getType() == int[].class) {
                        for (int attrId : (int[]) f.get(null)) {
                            assertEquals(f.getName(), "com.xb.wxj.dev.videoedit:attr",
                                    res.getResourcePackageName(attrId) + ":" + res.getResourceTypeName(attrId));
                        }
                    }
                    // This continue also skips the int fields of styleable, which hold indices
                    // into the arrays and are not resource ids.
                    continue;
                }
                int id = f.getInt(null);
                // Entry names may contain dots, which R field names turn into underscores, so the
                // actual name is changed the same way: an entry a.b is compared as a_b.
                String actual = res.getResourcePackageName(id) + ":" + res.getResourceTypeName(id)
                        + "/" + res.getResourceEntryName(id).replace('.', '_');
                // The message names the field and prints its id in eight-digit hex, so a failure
                // shows which id points at the wrong resource.
                assertEquals(String.format("R.%s.%s = 0x%08x", type, f.getName(), id),
                        "com.xb.wxj.dev.videoedit:" + type + "/" + f.getName(), actual);
            }
        }
    }
}
