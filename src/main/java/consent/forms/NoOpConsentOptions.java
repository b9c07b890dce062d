/*
 * Empty options class with no fields or methods of its own.
 */
package consent.forms;

public class NoOpConsentOptions {}
