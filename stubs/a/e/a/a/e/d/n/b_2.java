// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d.n;

import a.e.a.a.e.d.k;

/**
 * A column of a table, named as in the table's SQL.
 */
public class b_2<T> implements a_2 {
    public final Class<?> table;
    public final String name;

    public b_2(Class<?> table, String name) {
        this.table = table;
        this.name = name;
    }

    /** The condition "column = value". */
    public k a(T value) {
        return (sql, args) -> {
            sql.append('`').append(name).append("`=?");
            args.add(value);
        };
    }
}
