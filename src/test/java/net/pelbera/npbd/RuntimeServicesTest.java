/*
 * Checks services tied to the activity lifecycle, and the log router. The first case covers the
 * face detector, which is held while the activity runs and dropped on pause. It also checks the
 * warning logged after a scripted wait and the banner ad's request, width and placeholder. The
 * second case drives a LogRouter.LogTree subclass that records each call. It then uses the
 * broadcast tree, which reaches every planted tree, including the Logcat one whose output
 * ShadowLog captures.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;

import app.logging.LogRouter;
import app.vision.FaceDetectorHolder;

import java.util.ArrayList;
import java.util.List;

import main.app.core.logging.LogcatTree;

import net.pelbera.npbd.presentation.activity.MainActivity;
import net.pelbera.npbd.presentation.view.CustomAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RuntimeServicesTest {

    /**
     * Matches by prefix, because a message can carry more text after its expected start, such as a
     * stack trace.
     */
    static boolean logged(int priority, String message) {
        return ShadowLog.getLogs().stream().anyMatch(log -> log.type == priority && log.msg.startsWith(message));
    }

    @Test
    public void bannerReviewPromptAndFaceDetectorFollowTheActivity() throws Exception {
        MainActivity activity = AppStart.start();
        assertNotNull(FaceDetectorHolder.instance.detector);

        // The scripted wait lets pending timed work run before the warning and the banner are
        // checked.
        AppStart.perform(activity, "wait:121");
        assertTrue(logged(Log.WARN, "There was some problem, continue regardless of the result."));
        CustomAdView banner = activity.findViewById(R.id.view_banner_ad);
        assertNotNull(banner.adView.request);
        // The requested ad width equals the current screen width in dp.
        assertEquals(banner.getResources().getConfiguration().screenWidthDp, banner.adView.adSize.width);
        assertEquals(View.VISIBLE, banner.placeholderView.getVisibility());
        // Calling the listener by hand acts as a loaded ad, which hides the placeholder.
        banner.adView.adListener.onAdLoaded();
        assertEquals(View.GONE, banner.placeholderView.getVisibility());

        AppStart.controller.pause();
        assertNull(FaceDetectorHolder.instance.detector);
    }

    /** A tree that keeps what it is asked to log. */
    static class Kept extends LogRouter.LogTree {
        final List<String> lines = new ArrayList<>();

        @Override
        public void log(int priority, String tag, String message, Throwable t) {
            lines.add(priority + " " + tag + " " + message);
        }
    }

    @Test
    public void logRouterDropsFormatsTagsAndBroadcasts() {
        Kept tree = new Kept();
        // An empty message logs nothing. "%d%% done" with no arguments is kept as written, while
        // the call with 50 is formatted to "50% done".
        tree.debug("", new Object[0]);
        tree.debug("%d%% done", new Object[0]);
        tree.warn("%d%% done", 50);
        // The explicit tag applies to the next call only, so the following warn is logged with a
        // null tag again.
        tree.explicitTag.set("Tag");
        tree.warn("tagged");
        tree.warn("untagged");
        assertEquals(List.of("3 null %d%% done", "5 null 50% done", "5 Tag tagged", "5 null untagged"), tree.lines);

        Exception error = new IllegalStateException("boom");
        tree.lines.clear();
        // prepareLog appends the throwable's stack trace to the message after a line break.
        tree.prepareLog(Log.ERROR, error, "failed");
        assertTrue(tree.lines.get(0).startsWith("6 null failed\njava.lang.IllegalStateException: boom\n"));

        Kept other = new Kept();
        LogRouter.trees.add(other);
        // plantedTrees is rebuilt from trees after each change so the broadcast below reaches the
        // added tree; the finally block restores both for later tests.
        LogRouter.plantedTrees = LogRouter.trees.toArray(new LogRouter.LogTree[0]);
        try {
            // An error given only a throwable logs its stack trace as the message.
            LogRouter.broadcastTree.error(error);
            assertTrue(other.lines.get(0).startsWith("6 null java.lang.IllegalStateException: boom"));
            assertTrue(logged(Log.ERROR, "java.lang.IllegalStateException: boom"));
            assertTrue(LogRouter.trees.stream().anyMatch(planted -> planted instanceof LogcatTree));
        } finally {
            LogRouter.trees.remove(other);
            LogRouter.plantedTrees = LogRouter.trees.toArray(new LogRouter.LogTree[0]);
        }
    }
}
