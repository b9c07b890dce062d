/*
 * Error object created from an integer code and a message string.
 */
package consent.forms;

public class FormError {
    public FormError(final int code, final String message) {}
}
