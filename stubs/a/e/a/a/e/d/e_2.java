// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d;

import java.util.List;

/**
 * FROM one table, named by its model class.
 */
public class e_2<T> {
    public final Class<T> table;

    public e_2(l select, Class<T> table) {
        this.table = table;
    }

    /** Every row of the table. */
    public List<T> d() {
        return new m<>(this).d();
    }
}
