/*
 * Resolves the package's launcher intent, checks it names KalkuliatoriaiActivity, then starts that
 * menu with it and clicks its six buttons in turn. The three arrays are parallel by index: the
 * button, the activity class its click must start, and the toast text it must show. Each click's
 * intent is checked for its target, for resolving through the package manager, and against the
 * latest toast.
 */
package com.cyvorix.kalkul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The menu, started from the launcher, opens each calculator with its toast. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void eachButtonOpensItsScreenWithItsToast() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // getLaunchIntentForPackage returns null when no activity is a launcher entry, so a
        // missing launcher fails at the next line with a NullPointerException.
        Intent launch = packages.getLaunchIntentForPackage("com.cyvorix.kalkul");
        assertEquals(KalkuliatoriaiActivity.class.getName(), launch.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(KalkuliatoriaiActivity.class, launch).setup().get();

        int[] buttons = {R.id.Mbutton1, R.id.Mbutton2, R.id.Mbutton3, R.id.Mbutton4, R.id.Mbutton5, R.id.Mbutton6};
        Class<?>[] screens = {rez6.class, rez4.class, periodas.class, rc.class, lygiagreciai.class, eia96.class};
        String[] toasts = {"Rezistoriai su 6 juostom", "Rezistoriai su 4 juostom", "Periodas dažnis",
                "RC konstanta", "R jungimas lygiagrečiai", "SMD rezistoriai"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the oldest queued intent and removes it, so each pass
            // sees the intent from its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // resolveActivity returns null for an activity absent from the manifest.
            assertNotNull("registered in the manifest", packages.resolveActivity(started, 0));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
    }
}
