package main.app.core.component;

/**
 * Data-layer bindings; AppComponentImpl creates the repositories itself.
 */
public class DataModule {
}
