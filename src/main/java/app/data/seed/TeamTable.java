/*
 * Maps TeamRecord objects to and from the `team` table with seven columns and no type converter,
 * built the same way as PlayerTable. Static descriptors name each column, d reads all seven fields
 * back by column name, and g, f and h bind values by position, sharing bindFields for the six
 * non-id columns. Only id identifies a row in a, c, j and s. The SQL strings create the table and
 * insert or update rows in the column order of allProperties.
 */
package app.data.seed;

import a.e.a.a.e.d.m;

public final class TeamTable extends a.e.a.a.f.d_2 {
    public static final a.e.a.a.e.d.n.b_2<Long> idProperty = new a.e.a.a.e.d.n.b_2<>(TeamRecord.class, "id");
    public static final a.e.a.a.e.d.n.b_2<String> nameProperty = new a.e.a.a.e.d.n.b_2<>(TeamRecord.class, "name");
    public static final a.e.a.a.e.d.n.b_2<String> teamIdProperty = new a.e.a.a.e.d.n.b_2<>(TeamRecord.class, "teamId");
    public static final a.e.a.a.e.d.n.b_2<String> backgroundColorPrimaryProperty = new a.e.a.a.e.d.n.b_2<>(TeamRecord.class, "backgroundColorPrimary");
    public static final a.e.a.a.e.d.n.b_2<String> textColorPrimaryProperty = new a.e.a.a.e.d.n.b_2<>(TeamRecord.class, "textColorPrimary");
    public static final a.e.a.a.e.d.n.b_2<String> backgroundColorSecondaryProperty = new a.e.a.a.e.d.n.b_2<>(TeamRecord.class, "backgroundColorSecondary");
    public static final a.e.a.a.e.d.n.b_2<String> textColorSecondaryProperty = new a.e.a.a.e.d.n.b_2<>(TeamRecord.class, "textColorSecondary");
    /**
     * Same order as the columns in k(), l() and p(); keep all of them and the bind positions in
     * step when adding a column.
     */
    public static final a.e.a.a.e.d.n.a_2[] allProperties = new a.e.a.a.e.d.n.a_2[] {idProperty, nameProperty, teamIdProperty, backgroundColorPrimaryProperty, textColorPrimaryProperty, backgroundColorSecondaryProperty, textColorSecondaryProperty};

    @Override
    public boolean a(Object model, a.e.a.a.f.g.g_2 wrapper) {
        TeamRecord obj = (TeamRecord)model;
        // only a saved id can match a stored row; query for it by id
        if (obj.id > 0L) {
            a.e.a.a.e.d.l select = a.c.b.b.AppHelpers.select();
            a.e.a.a.e.d.e_2 from = new a.e.a.a.e.d.e_2<>(select, TeamRecord.class);
            a.e.a.a.e.d.k[] conditions = new a.e.a.a.e.d.k[1];
            a.e.a.a.e.d.j_2 clause = new a.e.a.a.e.d.j_2();
            a.b.a.a.a_2.i(obj.id, idProperty, clause);
            conditions[0] = clause;
            if (new m<>(from, conditions).a(wrapper)) {
                return true;
            }
        }
        return false;
    }
    /**
     * Takes only the holder definition because no team column needs a type converter.
     */
    public TeamTable(a.e.a.a.a.b_2 holderDefinition) {
        super(holderDefinition);
    }

    @Override
    public final Class<TeamRecord> b() {
        return TeamRecord.class;
    }

    @Override
    public a.e.a.a.e.d.j_2 c(Object model) {
        TeamRecord obj = (TeamRecord)model;
        a.e.a.a.e.d.j_2 clause = new a.e.a.a.e.d.j_2();
        a.b.a.a.a_2.i(obj.id, idProperty, clause);
        return clause;
    }

    @Override
    public void d(a.e.a.a.f.g.h_2 wrapper, Object model) {
        TeamRecord obj = (TeamRecord)model;
        obj.id = wrapper.j("id");
        obj.name = wrapper.l("name");
        obj.teamId = wrapper.l("teamId");
        obj.backgroundColorPrimary = wrapper.l("backgroundColorPrimary");
        obj.textColorPrimary = wrapper.l("textColorPrimary");
        obj.backgroundColorSecondary = wrapper.l("backgroundColorSecondary");
        obj.textColorSecondary = wrapper.l("textColorSecondary");
    }

    @Override
    public Object e() {
        return new TeamRecord();
    }

    @Override
    public void f(a.e.a.a.f.g.d_2 wrapper, Object model, int start) {
        this.bindFields(wrapper, (TeamRecord)model, start);
    }

    @Override
    public void g(a.e.a.a.f.g.d_2 wrapper, Object model) {
        TeamRecord obj = (TeamRecord)model;
        ((a.e.a.a.f.g.b_2)wrapper).a.bindLong(1, obj.id);
        this.bindFields(wrapper, obj, 1);
    }

    @Override
    public void h(a.e.a.a.f.g.d_2 wrapper, Object model) {
        final TeamRecord obj = (TeamRecord)model;
        a.e.a.a.f.g.b_2 stmt = (a.e.a.a.f.g.b_2)wrapper;
        stmt.a.bindLong(1, obj.id);
        wrapper.b(2, obj.name);
        wrapper.b(3, obj.teamId);
        wrapper.b(4, obj.backgroundColorPrimary);
        wrapper.b(5, obj.textColorPrimary);
        wrapper.b(6, obj.backgroundColorSecondary);
        wrapper.b(7, obj.textColorSecondary);
        stmt.a.bindLong(8, obj.id);
    }

    @Override
    public final a.e.a.a.e.g.c_2<TeamRecord> i() {
        return new a.e.a.a.e.g.a_2<>();
    }

    @Override
    public Number j(Object model) {
        return Long.valueOf(((TeamRecord)model).id);
    }

    @Override
    public void s(Object model, Number idValue) {
        ((TeamRecord)model).id = ((Number)idValue).longValue();
    }

    /**
     * Writes name through textColorSecondary at start+1 to start+6 in column order; with start 1,
     * name lands at 2 and textColorSecondary at 7.
     */
    public final void bindFields(a.e.a.a.f.g.d_2 wrapper, TeamRecord obj, int start) {
        wrapper.b(start + 1, obj.name);
        wrapper.b(start + 2, obj.teamId);
        wrapper.b(start + 3, obj.backgroundColorPrimary);
        wrapper.b(start + 4, obj.textColorPrimary);
        wrapper.b(start + 5, obj.backgroundColorSecondary);
        wrapper.b(start + 6, obj.textColorSecondary);
    }

    @Override
    public final String k() {
        return "INSERT INTO `team`(`id`,`name`,`teamId`,`backgroundColorPrimary`,`textColorPrimary`,`backgroundColorSecondary`,`textColorSecondary`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String l() {
        // Runs only when the table is absent, so an existing table keeps its schema; id is an
        // AUTOINCREMENT primary key.
        return "CREATE TABLE IF NOT EXISTS `team`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `teamId` TEXT, `backgroundColorPrimary` TEXT, `textColorPrimary` TEXT, `backgroundColorSecondary` TEXT, `textColorSecondary` TEXT)";
    }

    @Override
    public final String n() {
        // Leaves id out so the database assigns it through AUTOINCREMENT.
        return "INSERT INTO `team`(`name`,`teamId`,`backgroundColorPrimary`,`textColorPrimary`,`backgroundColorSecondary`,`textColorSecondary`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String o() {
        return "`team`";
    }

    @Override
    public final String p() {
        return "UPDATE `team` SET `id`=?,`name`=?,`teamId`=?,`backgroundColorPrimary`=?,`textColorPrimary`=?,`backgroundColorSecondary`=?,`textColorSecondary`=? WHERE `id`=?";
    }
}
