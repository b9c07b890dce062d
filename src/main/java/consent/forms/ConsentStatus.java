/*
 * Holds a single public boolean flag, enabled, that defaults to false.
 */
package consent.forms;

public class ConsentStatus {
    public boolean enabled;
}
