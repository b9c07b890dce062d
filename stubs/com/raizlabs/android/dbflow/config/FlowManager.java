// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

/**
 * Loads the generated database holder, opens each database as configured and finds the table
 * adapters by model class.
 */
public final class FlowManager {
    static Context context;
    static a.e.a.a.a.c_2 holder;

    public static void init(FlowConfig config) {
        context = config.context;
        try {
            holder = (a.e.a.a.a.c_2) Class.forName("com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The generated database holder is missing", e);
        }
        holder.databases.forEach((databaseClass, database) -> database.open(config.databaseConfigs.get(databaseClass)));
    }

    /**
     * Before init this stub returns null, where DBFlow throws IllegalStateException.
     */
    public static Context getContext() {
        return context;
    }

    /** The database defined by the given class. */
    public static a.e.a.a.a.b_2 d(Class<?> databaseClass) {
        return holder.databases.get(databaseClass);
    }

    /** The table adapter of the given model class. */
    public static a.e.a.a.f.d_2 g(Class<?> modelClass) {
        for (a.e.a.a.a.b_2 database : holder.databases.values()) {
            a.e.a.a.f.d_2 adapter = database.modelAdapters.get(modelClass);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("No table for " + modelClass.getName());
    }
}
