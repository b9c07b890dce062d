// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.e.d;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * WHERE: the rows of the table that meet every condition, loaded into models.
 */
public class m<T> {
    public final e_2<T> from;
    public final j_2 where = new j_2();

    public m(e_2<T> from, k... conditions) {
        this.from = from;
        for (k condition : conditions) {
            where.and(condition);
        }
    }

    /** All matching rows. */
    public List<T> d() {
        return load(0);
    }

    /** The first matching row, or null. */
    public T f() {
        List<T> rows = load(1);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** True when a row matches. */
    public boolean a(a.e.a.a.f.g.g_2 wrapper) {
        try (Cursor cursor = query(wrapper.database, 1)) {
            return cursor.moveToFirst();
        }
    }

    @SuppressWarnings("unchecked")
    List<T> load(int limit) {
        a.e.a.a.f.d_2 adapter = FlowManager.g(from.table);
        List<T> rows = new ArrayList<>();
        try (a.e.a.a.f.g.h_2 cursor = new a.e.a.a.f.g.h_2(query(adapter.databaseDefinition.database, limit))) {
            while (cursor.moveToNext()) {
                T model = (T) adapter.e();
                adapter.d(cursor, model);
                rows.add(model);
            }
        }
        return rows;
    }

    Cursor query(SQLiteDatabase database, int limit) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(FlowManager.g(from.table).o());
        List<Object> args = new ArrayList<>();
        if (!where.conditions.isEmpty()) {
            sql.append(" WHERE ");
            where.append(sql, args);
        }
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }
        String[] values = new String[args.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(args.get(i));
        }
        return database.rawQuery(sql.toString(), values);
    }
}
