// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f.g;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database that queries run on.
 */
public class g_2 {
    public final SQLiteDatabase database;

    public g_2(SQLiteDatabase database) {
        this.database = database;
    }
}
