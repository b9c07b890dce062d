/*
 * Single-method callback taking no arguments, for reacting to a dismissal.
 */
package consent.forms;

public interface DismissCallback {
    void onDismiss();
}
