package com.raizlabs.android.dbflow.config;

import app.data.seed.AppDatabase;
import app.data.seed.AppDatabase_Database;

import java.util.Date;

/**
 * The registration DBFlow's annotation processor generates: the Date converter and AppDatabase
 * with its tables. FlowManager.init finds it by this name.
 */
public final class GeneratedDatabaseHolder extends a.e.a.a.a.c_2 {

    public GeneratedDatabaseHolder() {
        // Put in before the database is built, because that constructor hands this holder,
        // converters included, to PlayerTable.
        typeConverters.put(Date.class, new a.e.a.a.b.f_2());
        databases.put(AppDatabase.class, new AppDatabase_Database(this));
    }
}
