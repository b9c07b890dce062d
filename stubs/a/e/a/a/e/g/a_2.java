// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.g;

/**
 * Loads a table's models as a list.
 */
public class a_2<T> extends c_2<T> {
}
