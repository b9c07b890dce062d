// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f.g;

/**
 * A compiled statement whose values are bound by index; null binds NULL.
 */
public abstract class d_2 {
    public abstract void a(int index, Number value);

    public abstract void b(int index, String value);
}
