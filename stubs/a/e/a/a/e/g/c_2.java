// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.g;

/**
 * Loads a table's models.
 */
public abstract class c_2<T> {
}
