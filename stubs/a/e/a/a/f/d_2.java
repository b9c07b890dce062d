// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.f;

import a.e.a.a.e.d.j_2;
import a.e.a.a.f.g.g_2;
import a.e.a.a.f.g.h_2;

/**
 * Table adapter: maps one model class to its table, its SQL and its statement bindings.
 */
public abstract class d_2 {
    public final a.e.a.a.a.b_2 databaseDefinition;

    public d_2(a.e.a.a.a.b_2 databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    /** True when the model's row is stored. */
    public abstract boolean a(Object model, g_2 wrapper);

    /** The model class. */
    public abstract Class<?> b();

    /** The condition that selects the model's row. */
    public abstract j_2 c(Object model);

    /** Loads the cursor's current row into the model. */
    public abstract void d(h_2 cursor, Object model);

    /** A new, empty model. */
    public abstract Object e();

    /** Binds the model's columns but id from start + 1 on, for the insert from n(). */
    public abstract void f(a.e.a.a.f.g.d_2 statement, Object model, int start);

    /** Binds id and the other columns, for the insert from k(). */
    public abstract void g(a.e.a.a.f.g.d_2 statement, Object model);

    /** Binds the update from p(). */
    public abstract void h(a.e.a.a.f.g.d_2 statement, Object model);

    public abstract a.e.a.a.e.g.c_2<?> i();

    /** The model's id. */
    public abstract Number j(Object model);

    /** INSERT with id. */
    public abstract String k();

    /** CREATE TABLE. */
    public abstract String l();

    /** INSERT without id. */
    public abstract String n();

    /** The quoted table name. */
    public abstract String o();

    /** UPDATE by id. */
    public abstract String p();

    /** Sets the id the database gave the model. */
    public abstract void s(Object model, Number id);
}
