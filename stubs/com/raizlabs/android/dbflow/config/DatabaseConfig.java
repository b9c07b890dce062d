// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

public final class DatabaseConfig {
    public final Class<?> databaseClass;
    public final boolean inMemory;
    public final String databaseName;

    DatabaseConfig(Builder builder) {
        databaseClass = builder.databaseClass;
        inMemory = builder.inMemory;
        databaseName = builder.databaseName;
    }

    public static final class Builder {
        final Class<?> databaseClass;
        boolean inMemory;
        String databaseName;

        public Builder(Class<?> databaseClass) {
            this.databaseClass = databaseClass;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder databaseName(String name) {
            databaseName = name;
            return this;
        }

        public DatabaseConfig build() {
            return new DatabaseConfig(this);
        }
    }
}
