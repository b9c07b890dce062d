/*
 * Drives the main activity's options menu through AppStart's scripted actions and checks what each
 * item produces. The about and licences dialogs are read back as screen lines after the "[dialog]"
 * marker, and the policy item is checked through the intent that Robolectric records. A second
 * case removes the browser activity, so the policy item starts nothing and the activity keeps
 * running. A third shows and dismisses a licences dialog directly and checks that its web view was
 * destroyed.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import app.dialog.LicensesDialog;

import java.util.List;

import net.pelbera.npbd.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * Keeps only the lines after the "[dialog]" marker; if the marker is absent, indexOf gives -1
     * and the whole screen is returned.
     */
    static List<String> dialog(MainActivity activity) {
        List<String> lines = AppStart.screen(activity);
        return lines.subList(lines.indexOf("[dialog]") + 1, lines.size());
    }

    @Test
    public void menuShowsAboutAndLicencesAndOpensThePrivacyPolicy() throws Exception {
        MainActivity activity = AppStart.start();
        AppStart.perform(activity, "menu:action_about");
        // The dialog body is the about text with the fixed suffix " 1.8.16" appended, each line
        // indented by two spaces.
        assertEquals(List.of("  このアプリについて", "  " + activity.getString(R.string.dialog_about_content) + " 1.8.16", "  OK"),
                dialog(activity));
        // Back closes each dialog before the next menu item is opened, so the next read sees only
        // the new dialog.
        AppStart.perform(activity, "back");
        AppStart.perform(activity, "menu:action_licenses");
        assertEquals(List.of("  ライセンス", "  [web] file:///android_asset/licenses.html", "  閉じる"), dialog(activity));
        AppStart.perform(activity, "back");
        AppStart.perform(activity, "menu:action_policy");
        // The policy item launches a view intent instead of a dialog, so the result is read from
        // the started-activity queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://policy.example/privacy_policy.html", started.getDataString());
    }

    @Test
    public void withNoBrowserThePolicyOpensNothingAndTheAppGoesOn() throws Exception {
        MainActivity activity = AppStart.start();
        shadowOf(activity.getPackageManager()).removeActivity(
                new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"));
        AppStart.perform(activity, "menu:action_policy");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void dismissingTheLicencesStopsAndDestroysTheWebView() throws Exception {
        MainActivity activity = AppStart.start();
        LicensesDialog licenses = new LicensesDialog(activity);
        licenses.dialog.show();
        licenses.dialog.dismiss();
        // Settling lets the dismiss callbacks run before the web view's destroy flag is read.
        AppStart.settle(activity);
        assertTrue(shadowOf(licenses.webView).wasDestroyCalled());
    }
}
