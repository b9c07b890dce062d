/*
 * Declares the callback used to report a failure while loading a consent form.
 */
package consent.forms;

public interface ConsentForm {
    interface LoadErrorCallback {
        void onLoadError(FormError error);
    }
}
