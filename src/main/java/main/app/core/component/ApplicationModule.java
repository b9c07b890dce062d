package main.app.core.component;

/**
 * Application-wide bindings; the app needs none beyond the context it already has.
 */
public class ApplicationModule {
}
