// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d.n;

/**
 * A column whose stored type T differs from its model type V.
 */
public class c_2<T, V> extends b_2<T> {

    public interface a_2 {
    }

    public c_2(Class<?> table, String name, boolean convertToDatabase, a_2 converterGetter) {
        super(table, name);
    }
}
