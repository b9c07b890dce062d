// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d;

/**
 * SELECT * : the start of a query.
 */
public class l {
}
