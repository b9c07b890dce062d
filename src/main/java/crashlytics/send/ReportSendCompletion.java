/*
 * Bridges a report-send callback to a Task: complete either fails the task with the given error or
 * succeeds it with the report captured at construction.
 */
package crashlytics.send;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

public final class ReportSendCompletion {
    public final CrashlyticsReportWithSessionId report;
    public final TaskCompletionSource taskSource;

    public ReportSendCompletion(TaskCompletionSource taskCompletionSource, CrashlyticsReportWithSessionId crashlyticsReportWithSessionId) {
        this.taskSource = taskCompletionSource;
        this.report = crashlyticsReportWithSessionId;
    }

    public final void complete(Exception error) {
        // static field read, the value is not used
        int ignored = DataTransportCrashlyticsReportSender.a_4;
        // A non-null error wins; the report is delivered only when error is null. The try- methods
        // leave an already finished task unchanged instead of throwing, so calling complete more
        // than once does not throw.
        if (error != null) {
            this.taskSource.trySetException(error);
        } else {
            this.taskSource.trySetResult(this.report);
        }
    }
}
