// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d;

import java.util.List;

/**
 * A condition of a WHERE clause.
 */
public interface k {
    /** Appends this condition to sql, with a ? for each value, and its values to args. */
    void append(StringBuilder sql, List<Object> args);
}
