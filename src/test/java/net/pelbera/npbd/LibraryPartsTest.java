/*
 * Tests small helper classes for crash-report files, report sending, component providers, event
 * handlers, SDK level extractors and the Android logger. Each test builds inputs directly and
 * checks the outcome, using temporary files, task sources, latches and the Robolectric log shadow.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.logging.AndroidLogger;
import android.util.Log;

import app.info.MinSdkExtractor;
import app.info.TargetSdkExtractor;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.events.Event;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import component.providers.ChainedDeferredHandler;
import component.providers.ComponentProvider;
import component.providers.EventDispatcher;
import component.providers.LazySetAdder;
import component.providers.OptionalProviderSetter;

import crashlytics.persistence.EventFileFilter;
import crashlytics.persistence.FileNameComparator;
import crashlytics.persistence.OtherDirectoryFilter;
import crashlytics.persistence.PrefixFileFilter;
import crashlytics.send.ReportSendCompletion;
import crashlytics.utils.AeFileFilter;
import crashlytics.utils.CountDownContinuation;
import crashlytics.utils.CustomAttributeComparator;

import java.io.File;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Level;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {

    /**
     * Sorts the names, so the checks do not depend on the order in which listFiles returns
     * entries.
     */
    static String[] names(File[] files) {
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) names[i] = files[i].getName();
        Arrays.sort(names);
        return names;
    }

    @Test
    public void crashReportFileFiltersAndOrders() throws Exception {
        File folder = Files.createTempDirectory("reports").toFile();
        // Five files plus the two folders below make the seven entries that the empty prefix
        // matches.
        for (String file : new String[] {"event1", "Event2", "session", ".ae1", ".AE2"}) new File(folder, file).createNewFile();
        new File(folder, "open").mkdir();
        new File(folder, "other").mkdir();

        // The match is case-sensitive: "Event2" is left out.
        assertArrayEquals(new String[] {"event1"}, names(folder.listFiles(EventFileFilter.instance)));
        assertArrayEquals(new String[] {"session"}, names(folder.listFiles(new PrefixFileFilter("ses"))));
        assertEquals(7, folder.listFiles(new PrefixFileFilter("")).length);
        // Accepts folders other than the named one; plain files and "open" are rejected.
        assertArrayEquals(new String[] {"other"}, names(folder.listFiles(new OtherDirectoryFilter("open"))));
        // Only the lowercase ".ae" prefix matches, so ".AE2" is left out.
        assertArrayEquals(new String[] {".ae1"}, names(folder.listFiles(AeFileFilter.instance)));

        List<File> files = new ArrayList<>(List.of(new File("b"), new File("c"), new File("a")));
        files.sort(FileNameComparator.instance);
        // The comparator sorts names in descending order: b, c, a becomes c, b, a.
        assertEquals(List.of(new File("c"), new File("b"), new File("a")), files);

        List<CrashlyticsReport.CustomAttribute> attributes = new ArrayList<>();
        for (String key : new String[] {"b", "B", "a"}) {
            attributes.add(new CrashlyticsReport.CustomAttribute() {
                @Override
                public String getKey() {
                    return key;
                }
            });
        }
        attributes.sort(CustomAttributeComparator.instance);
        List<String> keys = new ArrayList<>();
        for (CrashlyticsReport.CustomAttribute attribute : attributes) keys.add(attribute.getKey());
        // The keys sort by code point, so the uppercase "B" comes before "a".
        assertEquals(List.of("B", "a", "b"), keys);
    }

    @Test
    public void sendingCompletesTheTaskOnceAndCountsDownOnce() throws Exception {
        CrashlyticsReportWithSessionId report = new CrashlyticsReportWithSessionId();
        TaskCompletionSource<CrashlyticsReportWithSessionId> sent = new TaskCompletionSource<>();
        new ReportSendCompletion(sent, report).complete(null);
        // The task is already complete, so this later failure is ignored and the first result
        // stays.
        new ReportSendCompletion(sent, report).complete(new Exception("late"));
        assertSame(report, sent.getTask().getResult());

        TaskCompletionSource<CrashlyticsReportWithSessionId> failed = new TaskCompletionSource<>();
        Exception error = new Exception("failed");
        new ReportSendCompletion(failed, report).complete(error);
        // A failure completes the task with that same exception object.
        assertSame(error, failed.getTask().getException());

        CountDownLatch latch = new CountDownLatch(3);
        CountDownContinuation continuation = new CountDownContinuation(latch);
        continuation.then(Tasks.forResult("done"));
        // Each then() counts down once, whatever the task's outcome: 3 becomes 2 after a success
        // and 1 after a failure.
        assertEquals(2, latch.getCount());
        continuation.then(Tasks.forException(error));
        assertEquals(1, latch.getCount());
    }

    @Test
    public void componentProvidersAndHandlers() {
        List<Object> containers = new ArrayList<>();
        Component<Object> component = new Component<>(container -> {
            containers.add(container);
            return new Object();
        });
        ComponentProvider provider = new ComponentProvider(new ComponentRuntime(), component);
        // Each get() calls the factory again, so the provider caches nothing.
        assertNotSame(provider.get(), provider.get());
        assertTrue(containers.get(0) instanceof RestrictedComponentContainer);
        // The factory receives a RestrictedComponentContainer that wraps the component being
        // built.
        assertSame(component, ((RestrictedComponentContainer) containers.get(0)).component);

        Provider<Object> value = () -> "value";
        LazySet<Object> set = new LazySet<>();
        new LazySetAdder(set, value).run();
        assertTrue(set.providers.contains(value));
        OptionalProvider<Object> optional = new OptionalProvider<>();
        // Running the setter fills the optional provider, so get() now returns the delegate's
        // value.
        new OptionalProviderSetter(optional, value).run();
        assertEquals("value", optional.get());

        List<String> calls = new ArrayList<>();
        Deferred.DeferredHandler<Object> first = handed -> calls.add("first " + handed.get());
        Deferred.DeferredHandler<Object> second = handed -> calls.add("second " + handed.get());
        new ChainedDeferredHandler(first, second).handle(value);
        // The handlers run in order, and both receive the same provider.
        assertEquals(List.of("first value", "second value"), calls);
        Deferred.DeferredHandler<Object> failing = handed -> {
            throw new IllegalStateException();
        };
        assertThrows(IllegalStateException.class, () -> new ChainedDeferredHandler(failing, second).handle(value));
        // When the first handler throws, the second never runs, so no call is added.
        assertEquals(2, calls.size());

        Event<String> event = new Event<>();
        List<Object> delivered = new ArrayList<>();
        // The entry's key is the handler; running the dispatcher passes it the event object
        // itself.
        new EventDispatcher(new AbstractMap.SimpleEntry<>((com.google.firebase.events.EventHandler<String>) delivered::add, "executor"), event).run();
        assertEquals(List.of(event), delivered);
    }

    @Test
    public void sdkExtractorsReportTheAppsLevels() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(String.valueOf(context.getApplicationInfo().minSdkVersion), MinSdkExtractor.instance.extract(context));
        // The expected target level is written here as a literal, while the minimum level is read
        // from the application info.
        assertEquals("34", TargetSdkExtractor.instance.extract(context));
    }

    @Test
    public void androidLoggerMapsLevelsAndLogsUnderItsTag() {
        AndroidLogger logger = new AndroidLogger("Bus");
        // Pairs of a java.util.logging level value and the expected Android priority at each
        // boundary: below 500 is VERBOSE, 500 to 799 DEBUG, 800 to 899 INFO, 900 to 999 WARN, and
        // 1000 or more ERROR.
        int[][] boundaries = {{499, Log.VERBOSE}, {500, Log.DEBUG}, {799, Log.DEBUG}, {800, Log.INFO},
                {899, Log.INFO}, {900, Log.WARN}, {999, Log.WARN}, {1000, Log.ERROR}};
        for (int[] boundary : boundaries) {
            // Level.parse with a numeric string returns a level with that integer value.
            assertEquals(boundary[1], logger.toAndroidPriority(Level.parse(String.valueOf(boundary[0]))));
        }
        ShadowLog.clear();
        // Level.OFF messages are dropped, both with and without a throwable.
        logger.log(Level.OFF, "never");
        logger.log(Level.OFF, "never", new Exception());
        logger.log(Level.INFO, "hello");
        logger.log(Level.SEVERE, "failed", new IllegalStateException("boom"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Bus");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("hello", logs.get(0).msg);
        assertEquals(Log.ERROR, logs.get(1).type);
        // A throwable's stack trace follows the message after a newline.
        assertTrue(logs.get(1).msg.startsWith("failed\njava.lang.IllegalStateException: boom"));
        // Searches logs under every tag, so an OFF message written under some other tag would also
        // fail the test.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> "never".equals(log.msg)));
    }
}
