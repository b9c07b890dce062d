// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f;

/**
 * Base of every stored model.
 */
public class a_2 {
}
