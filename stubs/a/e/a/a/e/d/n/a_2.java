// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d.n;

/**
 * A column of a table.
 */
public interface a_2 {
}
