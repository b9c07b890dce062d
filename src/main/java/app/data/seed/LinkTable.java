/*
 * Maps WikiLink objects to the `link` table in the same way as ImageTable: column descriptors, SQL
 * text, positional binding through bindColumns and reads by column name. Only playerId and
 * wikipedia sit beside the id, so the full insert uses three positions, the id-less insert two and
 * the update four.
 */
package app.data.seed;

import a.e.a.a.e.d.m;

public final class LinkTable extends a.e.a.a.f.d_2 {

    public static final a.e.a.a.e.d.n.b_2<Long> idColumn =
            new a.e.a.a.e.d.n.b_2<>(WikiLink.class, "id");

    public static final a.e.a.a.e.d.n.b_2<Integer> playerIdColumn =
            new a.e.a.a.e.d.n.b_2<>(WikiLink.class, "playerId");

    public static final a.e.a.a.e.d.n.b_2<String> wikipediaColumn =
            new a.e.a.a.e.d.n.b_2<>(WikiLink.class, "wikipedia");

    /**
     * Order matches the column list in k().
     */
    public static final a.e.a.a.e.d.n.a_2[] allColumns =
            new a.e.a.a.e.d.n.a_2[] { idColumn, playerIdColumn, wikipediaColumn };

    public LinkTable(a.e.a.a.a.b_2 databaseHolder) {
        super(databaseHolder);
    }

    @Override
    public final Class<WikiLink> b() {
        return WikiLink.class;
    }

    @Override
    public final String o() {
        return "`link`";
    }

    @Override
    public final String l() {
        // No NOT NULL or UNIQUE constraint, so one player can have several link rows.
        return "CREATE TABLE IF NOT EXISTS `link`" +
               "(`id` INTEGER PRIMARY KEY AUTOINCREMENT," + " `playerId` INTEGER," +
               " `wikipedia` TEXT)";
    }

    @Override
    public final String k() {
        // Filled by g: id at 1, playerId at 2, wikipedia at 3.
        return "INSERT INTO `link`(`id`,`playerId`,`wikipedia`) VALUES (?,?,?)";
    }

    @Override
    public final String n() {
        // Omits id so the table's AUTOINCREMENT key assigns it; f with startIndex 0 fills both
        // positions.
        return "INSERT INTO `link`(`playerId`,`wikipedia`) VALUES (?,?)";
    }

    @Override
    public final String p() {
        // Positions 1 to 3 are the SET values and 4 is the WHERE id, all filled by h.
        return "UPDATE `link` SET `id`=?,`playerId`=?,`wikipedia`=? WHERE `id`=?";
    }

    @Override
    public final a.e.a.a.e.g.c_2<WikiLink> i() {
        return new a.e.a.a.e.g.a_2<>();
    }

    @Override
    public void g(a.e.a.a.f.g.d_2 wrapper, Object model) {
        WikiLink link = (WikiLink) model;
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(1, link.id);
        bindColumns(wrapper, link, 1);
    }

    @Override
    public void h(a.e.a.a.f.g.d_2 wrapper, Object model) {
        WikiLink link = (WikiLink) model;
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(1, link.id);
        bindColumns(wrapper, link, 1);
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(4, link.id);
    }

    @Override
    public void f(a.e.a.a.f.g.d_2 wrapper, Object model, int startIndex) {
        bindColumns(wrapper, (WikiLink) model, startIndex);
    }

    /**
     * playerId goes to startIndex+1 and wikipedia to startIndex+2. k, n and p all depend on this
     * order.
     */
    public final void bindColumns(a.e.a.a.f.g.d_2 wrapper, WikiLink link, int startIndex) {
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(startIndex + 1, link.playerId);
        wrapper.b(startIndex + 2, link.wikipedia);
    }

    @Override
    public Number j(Object model) {
        return Long.valueOf(((WikiLink) model).id);
    }

    @Override
    public void s(Object model, Number value) {
        ((WikiLink) model).id = value.longValue();
    }

    @Override
    public boolean a(Object model, a.e.a.a.f.g.g_2 wrapper) {
        WikiLink link = (WikiLink) model;
        // LinkSeeder never sets id, so seeded links still hold 0 and return false here without a
        // query.
        if (link.id > 0L) {
            a.e.a.a.e.d.l select = a.c.b.b.AppHelpers.select();
            a.e.a.a.e.d.e_2 from = new a.e.a.a.e.d.e_2<>(select, WikiLink.class);
            a.e.a.a.e.d.k[] conditions = new a.e.a.a.e.d.k[1];
            a.e.a.a.e.d.j_2 condition = new a.e.a.a.e.d.j_2();
            a.b.a.a.a_2.i(link.id, LinkTable.idColumn, condition);
            conditions[0] = condition;
            if (new m<>(from, conditions).a(wrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d(a.e.a.a.f.g.h_2 cursor, Object model) {
        WikiLink link = (WikiLink) model;
        // Column names must match those in l().
        link.id = cursor.j("id");
        link.playerId = cursor.i("playerId");
        link.wikipedia = cursor.l("wikipedia");
    }

    @Override
    public a.e.a.a.e.d.j_2 c(Object model) {
        WikiLink link = (WikiLink) model;
        a.e.a.a.e.d.j_2 condition = new a.e.a.a.e.d.j_2();
        // Same id condition that a builds for its query.
        a.b.a.a.a_2.i(link.id, LinkTable.idColumn, condition);
        return condition;
    }

    @Override
    public Object e() {
        return new WikiLink();
    }

}
