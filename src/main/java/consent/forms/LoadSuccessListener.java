/*
 * Listener handed the loaded ConsentForm once a consent form loads successfully.
 */
package consent.forms;

public interface LoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
