// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d;

import java.util.ArrayList;
import java.util.List;

/**
 * Conditions joined with AND.
 */
public class j_2 implements k {
    public final List<k> conditions = new ArrayList<>();

    public j_2 and(k condition) {
        conditions.add(condition);
        return this;
    }

    @Override
    public void append(StringBuilder sql, List<Object> args) {
        sql.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                sql.append(" AND ");
            }
            conditions.get(i).append(sql, args);
        }
        sql.append(')');
    }
}
