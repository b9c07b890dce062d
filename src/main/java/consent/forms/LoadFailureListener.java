/*
 * Listener notified with a FormError when a consent form fails to load.
 */
package consent.forms;

public interface LoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}
