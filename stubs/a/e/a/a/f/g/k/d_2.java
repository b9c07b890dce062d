// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f.g.k;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Inserts many models of one table through one compiled statement.
 */
public class d_2<T> {
    public final a_2<T> builder;

    public d_2(a_2<T> builder) {
        this.builder = builder;
    }

    /** An insert of models through the given table adapter. */
    public static <T> a_2<T> b(a.e.a.a.f.d_2 adapter) {
        return new a_2<>(adapter);
    }

    /** Inserts every model and sets the id the database gave it. */
    public void execute(SQLiteDatabase database) {
        a.e.a.a.f.d_2 adapter = builder.adapter;
        try (SQLiteStatement statement = database.compileStatement(adapter.n())) {
            a.e.a.a.f.g.b_2 wrapper = new a.e.a.a.f.g.b_2(statement);
            for (T model : builder.models) {
                statement.clearBindings();
                adapter.f(wrapper, model, 0);
                adapter.s(model, statement.executeInsert());
            }
        }
    }

    public static final class a_2<T> {
        public final a.e.a.a.f.d_2 adapter;
        public final List<T> models = new ArrayList<>();

        a_2(a.e.a.a.f.d_2 adapter) {
            this.adapter = adapter;
        }

        public a_2<T> a(Collection<? extends T> models) {
            this.models.addAll(models);
            return this;
        }
    }
}
