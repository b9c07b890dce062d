/*
 * Generic contract mapping one input of type T to a Result subtype.
 */
package f.a.a.c.loader;

public interface Loader<T, E extends Result> {

    E load(T data);
}
