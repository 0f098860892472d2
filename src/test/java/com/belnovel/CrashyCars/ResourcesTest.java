/*
 * Verifies, under Robolectric, that the generated resource constants and the app's merged
 * resources agree. Every field of each nested R type must resolve back to its own type and entry
 * name. Each styleable int[] must line up with its index constants and attribute ids. Separate
 * tests decode enum and boolean attributes, resolve button text colours by view state, and read
 * the application label and theme.
 */
package com.belnovel.CrashyCars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Each R class is walked through its nested type classes (attr, color, styleable, ...) and
     * their static fields.
     */
    private static final Class<?>[] RS = {
        com.belnovel.CrashyCars.R.class,
        com.solrenor.crashycars.R.class,
        com.pushwoosh.unityplugin.badges.R.class,
    };

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyRConstantResolvesToItsResource() throws Exception {
        Resources res = context.getResources();
        for (Class<?> r : RS) {
            // The simple name of the nested class doubles as the expected resource type name.
            for (Class<?> type : r.getClasses()) {
                for (Field field : type.getFields()) {
                    String where = r.getName() + "." + type.getSimpleName() + "." + field.getName();
                    // Styleable holds int[] attribute arrays and plain int index fields rather
                    // than resource ids, so it takes its own check and skips the id lookups below.
                    if (type.getSimpleName().equals("styleable")) {
                        if (field.getType() == int[].class) {
                            assertStyleable(res, (int[]) field.get(null), type, field.getName(), where);
                        }
                        continue;
                    }
                    int id = field.getInt(null);
                    // A constant that points at the wrong resource fails here, with the fully
                    // qualified field name as the message.
                    assertEquals(where, type.getSimpleName(), res.getResourceTypeName(id));
                    assertEquals(where, field.getName(), res.getResourceEntryName(id));
                }
            }
        }
    }

    /**
     * For each index field named array name, underscore, attribute (for example
     * SignInButton_buttonSize giving buttonSize), asserts that the array slot at that index holds
     * the attribute's id. The final count check fails when the array has more slots than index
     * fields.
     */
    private static void assertStyleable(Resources res, int[] attrs, Class<?> styleable, String name, String where)
            throws Exception {
        int count = 0;
        for (Field index : styleable.getFields()) {
            if (index.getType() == int.class && index.getName().startsWith(name + "_")) {
                String attr = index.getName().substring(name.length() + 1);
                // Attributes are looked up only in the app package, so library attributes must
                // have been merged into it.
                int id = res.getIdentifier(attr, "attr", "com.belnovel.CrashyCars");
                assertEquals(where + "_" + attr, id, attrs[index.getInt(null)]);
                count++;
            }
        }
        assertEquals(where, count, attrs.length);
    }

    @Test
    public void styledAttributesReadTheirEnumsAndValues() {
        TypedArray button = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonSize, "wide")
                .addAttribute(R.attr.colorScheme, "light")
                .build(), R.styleable.SignInButton);
        // The test expects both the "wide" and "light" enum names to decode to 1, and -1 shows up
        // only if the attribute was not read.
        assertEquals(1, button.getInt(R.styleable.SignInButton_buttonSize, -1));
        assertEquals(1, button.getInt(R.styleable.SignInButton_colorScheme, -1));
        button.recycle();

        TypedArray image = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.circleCrop, "true")
                .build(), R.styleable.LoadingImageView);
        // The enum name "adjust_height" is expected to decode to 2.
        assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, -1));
        assertTrue(image.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
        image.recycle();
    }

    @Test
    public void textColorsFollowTheButtonState() {
        // Each row holds the selector, then the colours expected when pressed, disabled and by
        // default.
        int[][] lists = {
            {R.color.common_google_signin_btn_text_dark, R.color.common_google_signin_btn_text_dark_pressed,
                R.color.common_google_signin_btn_text_dark_disabled, R.color.common_google_signin_btn_text_dark_default},
            {R.color.common_google_signin_btn_text_light, R.color.common_google_signin_btn_text_light_pressed,
                R.color.common_google_signin_btn_text_light_disabled, R.color.common_google_signin_btn_text_light_default},
        };
        int enabled = android.R.attr.state_enabled;
        for (int[] list : lists) {
            ColorStateList colors = context.getColorStateList(list[0]);
            // A colour state list returns its first matching item, so enabled plus pressed must
            // give the pressed colour. Pressed without enabled gives the disabled colour, and
            // enabled alone gives the default.
            assertEquals(context.getColor(list[1]), colors.getColorForState(new int[] {enabled, android.R.attr.state_pressed}, 0));
            assertEquals(context.getColor(list[2]), colors.getColorForState(new int[] {android.R.attr.state_pressed}, 0));
            assertEquals(context.getColor(list[3]), colors.getColorForState(new int[] {enabled}, 0));
        }
    }

    @Test
    public void signInDrawablesAreStateLists() {
        assertTrue(context.getDrawable(R.drawable.common_google_signin_btn_text_light) instanceof StateListDrawable);
    }

    @Test
    public void applicationTakesItsLabelAndTheme() {
        ApplicationInfo app = context.getApplicationInfo();
        // The label is resolved through the package manager and then compared with the app_name
        // string.
        assertEquals(context.getString(R.string.app_name), app.loadLabel(context.getPackageManager()).toString());
        assertEquals(R.style.UnityThemeSelector, app.theme);
    }
}
