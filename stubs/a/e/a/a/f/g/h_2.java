// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f.g;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * A cursor read by column name; a missing or NULL column gives 0 or null.
 */
public class h_2 extends CursorWrapper {
    public final Cursor c;

    public h_2(Cursor cursor) {
        super(cursor);
        this.c = cursor;
    }

    public int i(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? getInt(index) : 0;
    }

    public long j(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? getLong(index) : 0L;
    }

    public String l(String column) {
        int index = getColumnIndex(column);
        return index != -1 && !isNull(index) ? getString(index) : null;
    }
}
