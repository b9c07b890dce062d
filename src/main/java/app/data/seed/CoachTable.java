/*
 * Maps CoachEntity objects to the `coach` SQL table. It holds one property handle per column, the
 * create, insert and update SQL strings, and methods that copy cursor columns into an entity or
 * bind entity fields into statements. Every bind position must match the column order used in the
 * SQL strings: id, name, teamId, number, position, viewOrder. One insert string includes id and
 * one leaves it out, and bindFields serves both by taking an offset.
 */
package app.data.seed;

import a.e.a.a.e.d.m;

public final class CoachTable extends a.e.a.a.f.d_2 {
    public static final a.e.a.a.e.d.n.b_2<Long> idProperty = new a.e.a.a.e.d.n.b_2<>(CoachEntity.class, "id");
    public static final a.e.a.a.e.d.n.b_2<String> nameProperty = new a.e.a.a.e.d.n.b_2<>(CoachEntity.class, "name");
    public static final a.e.a.a.e.d.n.b_2<String> teamIdProperty = new a.e.a.a.e.d.n.b_2<>(CoachEntity.class, "teamId");
    public static final a.e.a.a.e.d.n.b_2<String> numberProperty = new a.e.a.a.e.d.n.b_2<>(CoachEntity.class, "number");
    public static final a.e.a.a.e.d.n.b_2<String> positionProperty = new a.e.a.a.e.d.n.b_2<>(CoachEntity.class, "position");
    public static final a.e.a.a.e.d.n.b_2<Integer> viewOrderProperty = new a.e.a.a.e.d.n.b_2<>(CoachEntity.class, "viewOrder");

    /**
     * Listed in the same order as the table's columns.
     */
    public static final a.e.a.a.e.d.n.a_2[] allProperties = {idProperty, nameProperty, teamIdProperty, numberProperty, positionProperty, viewOrderProperty};

    public CoachTable(a.e.a.a.a.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    // True when a row with the model's id is already stored
    @Override
    public boolean a(Object o, a.e.a.a.f.g.g_2 databaseWrapper) {
        CoachEntity model = (CoachEntity) o;
        // An id of zero or below skips the query and gives false, so an entity whose id is still
        // the default 0 never counts as stored.
        if (model.id > 0L) {
            a.e.a.a.e.d.l select = a.c.b.b.AppHelpers.select();
            a.e.a.a.e.d.e_2 from = new a.e.a.a.e.d.e_2<>(select, CoachEntity.class);
            a.e.a.a.e.d.k[] conditions = new a.e.a.a.e.d.k[1];
            a.e.a.a.e.d.j_2 idCondition = new a.e.a.a.e.d.j_2();
            // Passes model.id, idProperty and idCondition to the same helper that c uses to build
            // its key condition.
            a.b.a.a.a_2.i(model.id, idProperty, idCondition);
            conditions[0] = idCondition;
            if (new m<>(from, conditions).a(databaseWrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Class<CoachEntity> b() {
        return CoachEntity.class;
    }

    /**
     * Builds a condition from the model's id alone, with the same helper call as a.
     */
    @Override
    public a.e.a.a.e.d.j_2 c(Object o) {
        CoachEntity model = (CoachEntity) o;
        a.e.a.a.e.d.j_2 idCondition = new a.e.a.a.e.d.j_2();
        a.b.a.a.a_2.i(model.id, idProperty, idCondition);
        return idCondition;
    }

    @Override
    public void d(a.e.a.a.f.g.h_2 cursor, Object o) {
        CoachEntity model = (CoachEntity) o;
        // Columns are read by name, so their order in the result does not matter; id is read as a
        // long, viewOrder as an int and the rest as strings.
        model.id = cursor.j("id");
        model.name = cursor.l("name");
        model.teamId = cursor.l("teamId");
        model.number = cursor.l("number");
        model.position = cursor.l("position");
        model.viewOrder = cursor.i("viewOrder");
    }

    @Override
    public Object e() {
        return new CoachEntity();
    }

    /**
     * Binds only the five non-id fields, from the caller's offset on; with an offset of 0 they
     * land at 1 to 5, which matches the five placeholders of n().
     */
    @Override
    public void f(a.e.a.a.f.g.d_2 statement, Object o, int start) {
        bindFields(statement, (CoachEntity) o, start);
    }

    /**
     * Binds id at position 1 and the other five fields at 2 to 6, which matches the six
     * placeholders of k().
     */
    @Override
    public void g(a.e.a.a.f.g.d_2 statement, Object o) {
        CoachEntity model = (CoachEntity) o;
        ((a.e.a.a.f.g.b_2) statement).a.bindLong(1, model.id);
        bindFields(statement, model, 1);
    }

    @Override
    public void h(a.e.a.a.f.g.d_2 statement, Object o) {
        CoachEntity model = (CoachEntity) o;
        ((a.e.a.a.f.g.b_2) statement).a.bindLong(1, model.id);
        statement.b(2, model.name);
        statement.b(3, model.teamId);
        statement.b(4, model.number);
        statement.b(5, model.position);
        a.e.a.a.f.g.b_2 androidStatement = (a.e.a.a.f.g.b_2) statement;
        androidStatement.a.bindLong(6, model.viewOrder);
        // Positions 1 to 6 fill the SET list of p(), and id is bound again at 7 for the WHERE
        // clause. For example, id 5 is bound at both 1 and 7, so the row with id 5 is updated in
        // place.
        androidStatement.a.bindLong(7, model.id);
    }

    @Override
    public final a.e.a.a.e.g.c_2<CoachEntity> i() {
        return new a.e.a.a.e.g.a_2<>();
    }

    @Override
    public Number j(Object o) {
        return ((CoachEntity) o).id;
    }

    /**
     * j returns the id boxed as a Number, and s writes it back through longValue, so any Number
     * given here is narrowed to a long.
     */
    @Override
    public void s(Object o, Number value) {
        ((CoachEntity) o).id = value.longValue();
    }

    /**
     * Binds name, teamId, number, position and viewOrder at start+1 to start+5. With start 1 they
     * follow id at 2 to 6, and with start 0 they fill 1 to 5.
     */
    public final void bindFields(a.e.a.a.f.g.d_2 statement, CoachEntity model, int start) {
        statement.b(start + 1, model.name);
        statement.b(start + 2, model.teamId);
        statement.b(start + 3, model.number);
        statement.b(start + 4, model.position);
        ((a.e.a.a.f.g.b_2) statement).a.bindLong(start + 5, model.viewOrder);
    }

    @Override
    public final String k() {
        return "INSERT INTO `coach`(`id`,`name`,`teamId`,`number`,`position`,`viewOrder`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String l() {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it when a row is inserted
        // without one.
        return "CREATE TABLE IF NOT EXISTS `coach`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `teamId` TEXT, `number` TEXT, `position` TEXT, `viewOrder` INTEGER)";
    }

    @Override
    public final String n() {
        // Leaves out id, so the database picks it; there are five placeholders.
        return "INSERT INTO `coach`(`name`,`teamId`,`number`,`position`,`viewOrder`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String o() {
        return "`coach`";
    }

    @Override
    public final String p() {
        // id appears twice, in the SET list and in the WHERE clause, which is why h binds seven
        // values.
        return "UPDATE `coach` SET `id`=?,`name`=?,`teamId`=?,`number`=?,`position`=?,`viewOrder`=? WHERE `id`=?";
    }
}
