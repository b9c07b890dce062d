/*
 * Drives MainActivity in Robolectric from a comma-separated step list and prints the screen after
 * the start and after each step. start resets process-wide state, registers the Picasso provider
 * and a browser for http and https links, launches the activity and then settles it. perform runs
 * one step and settles again, and settle keeps advancing the main looper until the executor and
 * Picasso are idle and the printed texts stop changing. screen and texts flatten the window, any
 * showing dialog and any started intents into text lines, and rows keeps only the list rows; the
 * other tests reuse these static methods.
 */
package net.pelbera.npbd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import app.vision.FaceDetectorHolder;
import app.vision.Navigator;

import f.a.a.c.loader.TaskRunner;

import java.lang.reflect.Field;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.pelbera.npbd.presentation.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app in Robolectric as Android would, and prints each screen. The steps, comma-separated
 * in -Dsteps: a row number taps that list row, back presses back, menu:ID picks a menu item,
 * click:ID taps a view, wait:S lets S seconds pass.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Replaced by each start; it stays static so that code outside this test can reach the running
     * activity.
     */
    public static ActivityController<MainActivity> controller;

    @Test
    public void run() throws Exception {
        // Sends Android log output to standard output, so it appears between the printed screens.
        ShadowLog.stream = System.out;
        MainActivity activity = start();
        System.out.println("== start\n" + String.join("\n", screen(activity)));
        // With no property, splitting the empty string yields one empty step, which the blank
        // check skips. For -Dsteps="1, back" the steps are "1" and " back"; each is trimmed before
        // it runs but printed as given.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (step.isBlank()) continue;
            perform(activity, step.trim());
            System.out.println("== " + step + "\n" + String.join("\n", screen(activity)));
        }
    }

    /** Plays Android's part: the Picasso provider, a browser for web links, and the launch. */
    public static MainActivity start() throws Exception {
        // A new process: an empty back stack, no face detector and a fresh event bus.
        Navigator.instance.backStack.clear();
        FaceDetectorHolder.instance.detector = null;
        // Clearing the private static field makes the next EventBus.getDefault() build a new bus,
        // which drops subscribers left by an earlier start.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Registering an activity that handles VIEW intents for http and https lets link taps
        // resolve, so screen can report them as started intents.
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        var packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, filter);
        // setup() takes the activity through create, start, resume and visible before the first
        // settle.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        settle(activity);
        return activity;
    }

    /**
     * Lets the loaders, EventBus and Picasso finish: until no load or photo request of the screen is
     * under way (waiting at most 10 seconds for that) and the screen stays the same a while.
     */
    public static void settle(MainActivity activity) throws Exception {
        List<String> last = null;
        // A real-time deadline: once it passes, a busy executor or photo no longer stops the loop
        // from counting stable rounds.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        // Stops after 8 rounds in a row with an unchanged screen, or after 400 rounds at most,
        // which is 100 seconds of looper time at 250 ms per round.
        for (int i = 0, same = 0; i < 400 && same < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // Robolectric draws no frames, so ends the old screen's fade-out as a device's would.
            activity.screenContainer.clearDisappearingChildren();
            // A real sleep, because the executor threads run outside the paused main looper and
            // need wall-clock time to make progress.
            Thread.sleep(40);
            List<String> now = new ArrayList<>();
            texts(activity.getWindow().getDecorView(), now, "");
            boolean busy = TaskRunner.EXECUTOR.getActiveCount() > 0 || !TaskRunner.EXECUTOR.getQueue().isEmpty()
                    || loadingPhoto(activity);
            // Counts up only when nothing is busy (or the deadline has passed) and the texts match
            // the previous round; otherwise it resets to 0. In the first round last is null, so
            // same starts at 0.
            same = (!busy || System.nanoTime() > end) && now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    /** Whether Picasso still holds a request for a view of this screen: it drops each one it delivers. */
    static boolean loadingPhoto(MainActivity activity) throws ReflectiveOperationException {
        Field singleton = Picasso.class.getDeclaredField("singleton");
        // Private Picasso fields read by reflection: the static instance and its map from target
        // views to pending actions.
        Field requests = Picasso.class.getDeclaredField("targetToAction");
        singleton.setAccessible(true);
        requests.setAccessible(true);
        Picasso picasso = (Picasso) singleton.get(null);
        // If Picasso.get() has never run, there is no instance and so no pending request.
        if (picasso == null) return false;
        for (Object target : ((Map<?, ?>) requests.get(picasso)).keySet()) {
            // A target counts only while it is attached under this activity's window; a detached
            // view is its own root and does not match.
            if (target instanceof View view && view.getRootView() == activity.getWindow().getDecorView()) return true;
        }
        return false;
    }

    public static void perform(MainActivity activity, String step) throws Exception {
        // The latest dialog may already be dismissed, so back closes it only while it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (step.equals("back")) {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            else activity.onBackPressed();
        } else if (step.startsWith("menu:")) {
            // The text after "menu:" is an id resource name; an unknown name resolves to 0.
            shadowOf(activity).clickMenuItem(id(activity, step.substring(5)));
        } else if (step.startsWith("click:")) {
            activity.findViewById(id(activity, step.substring(6))).performClick();
        } else if (step.startsWith("wait:")) {
            // Only moves looper time forward; the settle below then waits for the work that this
            // time released.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(step.substring(5))));
        } else {
            ListView list = find(activity.screenContainer, ListView.class);
            // Any other step must be a row number; other text throws NumberFormatException.
            int row = Integer.parseInt(step);
            // Builds that row's view from the adapter and passes the row number as both position
            // and id, the same as a tap on it.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        }
        settle(activity);
    }

    /**
     * getIdentifier returns 0 when the package has no id with this name.
     */
    static int id(MainActivity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /**
     * A depth-first search that checks the view itself first and then its children in order,
     * returning the first match or null.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The rows of the list on screen, without their positions. */
    public static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        for (String line : screen(activity)) {
            // Only lines that begin with digits count. Dialog rows carry a leading indent, so only
            // unindented window rows pass, and the position prefix is removed.
            if (line.matches("\\d+: .*")) rows.add(line.replaceFirst("\\d+: ", ""));
        }
        return rows;
    }

    /** The visible texts of the screen, then of a showing dialog, then any activity started. */
    public static List<String> screen(MainActivity activity) {
        List<String> lines = new ArrayList<>();
        // A finishing activity's window is not walked; a placeholder line shows that the app has
        // ended.
        if (!activity.isFinishing()) texts(activity.getWindow().getDecorView(), lines, "");
        else lines.add("(the app has finished)");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            lines.add("[dialog]");
            texts(dialog.getWindow().getDecorView(), lines, "  ");
        }
        Intent started;
        // Each call consumes the intent it returns, so a started activity is printed once and
        // later screens do not repeat it.
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            lines.add("[started] " + started.getAction() + " " + started.getDataString());
        }
        return lines;
    }

    static void texts(View view, List<String> lines, String indent) {
        // A view that is invisible or gone hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof CollapsingToolbarLayout bar) {
            lines.add(indent + "[title] " + bar.getTitle());
            if (bar instanceof SubtitleCollapsingToolbarLayout sub && sub.subtitle != null) {
                lines.add(indent + "[subtitle] " + sub.subtitle);
            }
        }
        if (view instanceof WebView web) lines.add(indent + "[web] " + shadowOf(web).getLastLoadedUrl());
        if (view instanceof TextView text && text.getText().length() > 0) {
            // Appends the URL stored under the link_url tag, so printed link texts show where they
            // lead.
            String tag = text.getTag(R.id.link_url) instanceof String url ? "  -> " + url : "";
            // Newlines become " / " so that each text stays on one output line.
            lines.add(indent + text.getText().toString().replace("\n", " / ") + tag);
        }
        if (view instanceof AdapterView<?> list) {
            // Draws every adapter item, not only the attached children, by building each one fresh
            // with no convert view; an AdapterView's own children are not walked.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                List<String> row = new ArrayList<>();
                texts(list.getAdapter().getView(i, null, list), row, "");
                // Empty rows are left out, so the printed positions can skip numbers.
                if (!row.isEmpty()) lines.add(indent + i + ": " + String.join(" | ", row));
            }
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), lines, indent);
        }
    }
}
