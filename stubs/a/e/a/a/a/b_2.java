// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.a;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Database definition: its table adapters by model class and, once opened, its SQLite database.
 */
public class b_2 {
    public final Map<Class<?>, a.e.a.a.f.d_2> modelAdapters = new LinkedHashMap<>();
    public SQLiteDatabase database;

    public void addModelAdapter(a.e.a.a.f.d_2 adapter) {
        modelAdapters.put(adapter.b(), adapter);
    }

    /** Opens the database, in memory or as a named file, and creates every table. */
    public void open(DatabaseConfig config) {
        database = config.inMemory ? SQLiteDatabase.create(null)
                : FlowManager.getContext().openOrCreateDatabase(config.databaseName + ".db", 0, null);
        for (a.e.a.a.f.d_2 adapter : modelAdapters.values()) {
            database.execSQL(adapter.l());
        }
    }
}
