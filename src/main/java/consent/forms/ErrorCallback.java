/*
 * Single-method callback that receives a FormError describing what went wrong.
 */
package consent.forms;

public interface ErrorCallback {
    void onError(FormError error);
}
