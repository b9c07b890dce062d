/*
 * Marker interface for loader outputs; each result class shown extends the abstract Value.
 */
package f.a.a.c.loader;

public interface Result {

    abstract class Value<T> implements Result {
    }
}
