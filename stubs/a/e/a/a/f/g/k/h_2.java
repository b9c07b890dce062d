// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f.g.k;

import android.database.sqlite.SQLiteDatabase;

/**
 * Runs one model transaction on a database inside a SQLite transaction.
 */
public class h_2 {
    public final c_2 builder;

    public h_2(c_2 builder) {
        this.builder = builder;
    }

    /** Runs it now; on an error nothing of it is stored. */
    public void a() {
        SQLiteDatabase database = builder.database.database;
        database.beginTransaction();
        try {
            builder.transaction.execute(database);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public static final class c_2 {
        public final d_2<?> transaction;
        public final a.e.a.a.a.b_2 database;

        public c_2(d_2<?> transaction, a.e.a.a.a.b_2 database) {
            this.transaction = transaction;
            this.database = database;
        }
    }
}
