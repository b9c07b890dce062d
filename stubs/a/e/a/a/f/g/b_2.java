// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f.g;

import android.database.sqlite.SQLiteStatement;

/**
 * A statement on Android's SQLite.
 */
public class b_2 extends d_2 {
    public final SQLiteStatement a;

    public b_2(SQLiteStatement statement) {
        this.a = statement;
    }

    @Override
    public void a(int index, Number value) {
        if (value == null) {
            a.bindNull(index);
        } else {
            a.bindLong(index, value.longValue());
        }
    }

    @Override
    public void b(int index, String value) {
        if (value == null) {
            a.bindNull(index);
        } else {
            a.bindString(index, value);
        }
    }
}
