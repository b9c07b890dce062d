// Stand-in for the crash-report transport's processor type (not served): an empty interface.
package app.lib.platform.transport;

public interface ReportProcessor {
}
