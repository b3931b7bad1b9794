/*
 * Checks that PreferenceHelper reads missing keys as defaults (0 for an int, the given default for
 * a boolean) and writes to the app's default SharedPreferences.
 */
package com.garnobex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void valuesGoToTheDefaultPrefsAndMissingOnesReadAsDefaults() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(0, PreferenceHelper.getInt(ctx, "orientation"));
        assertTrue(PreferenceHelper.getBoolean(ctx, "rated", true));
        // putInt hands back the value it stored, here 90.
        assertEquals(90, PreferenceHelper.putInt(ctx, "orientation", 90));
        PreferenceHelper.putBoolean(ctx, "rated", false);
        // Reading straight from the default SharedPreferences shows which store PreferenceHelper
        // writes to.
        assertEquals(90, PreferenceManager.getDefaultSharedPreferences(ctx).getInt("orientation", 0));
        assertFalse(PreferenceHelper.getBoolean(ctx, "rated", true));
    }
}
