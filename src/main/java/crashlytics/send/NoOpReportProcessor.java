/*
 * Declares no members of its own and is shared through one static instance.
 */
package crashlytics.send;

import app.lib.platform.transport.ReportProcessor;

public final class NoOpReportProcessor
        implements ReportProcessor {
    public static final NoOpReportProcessor instance = new NoOpReportProcessor();
}
