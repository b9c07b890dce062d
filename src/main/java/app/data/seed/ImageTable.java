/*
 * Maps ImageRow objects to the `image` table through static column descriptors and SQL text for
 * creating the table, inserting with and without id, and updating by id. Other methods bind
 * ImageRow fields to statement positions and read them back by column name. All field binding goes
 * through bindColumns, which places the seven non-id fields right after a start index; the id is
 * bound separately wherever the SQL needs it. The id check runs a query only for positive ids.
 */
package app.data.seed;

import a.e.a.a.e.d.m;

public final class ImageTable extends a.e.a.a.f.d_2 {

    public static final a.e.a.a.e.d.n.b_2<Long> idColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "id");

    public static final a.e.a.a.e.d.n.b_2<Integer> playerIdColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "playerId");

    public static final a.e.a.a.e.d.n.b_2<String> licenseColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "license");

    public static final a.e.a.a.e.d.n.b_2<String> titleColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "title");

    public static final a.e.a.a.e.d.n.b_2<String> authorColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "author");

    public static final a.e.a.a.e.d.n.b_2<String> urlColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "url");

    public static final a.e.a.a.e.d.n.b_2<String> infoUrlColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "infoUrl");

    public static final a.e.a.a.e.d.n.b_2<String> licenseUrlColumn =
            new a.e.a.a.e.d.n.b_2<>(ImageRow.class, "licenseUrl");

    /**
     * Listed in the same order as the column list of k(), id first.
     */
    public final static a.e.a.a.e.d.n.a_2[] allColumns = { ImageTable.idColumn,
                                                           ImageTable.playerIdColumn,
                                                           ImageTable.licenseColumn,
                                                           ImageTable.titleColumn,
                                                           ImageTable.authorColumn,
                                                           ImageTable.urlColumn,
                                                           ImageTable.infoUrlColumn,
                                                           ImageTable.licenseUrlColumn };

    public ImageTable(a.e.a.a.a.b_2 databaseDefinition) {
        super(databaseDefinition);
    }

    @Override
    public final String k() {
        return "INSERT INTO `image`" +
               "(`id`,`playerId`,`license`,`title`,`author`,`url`,`infoUrl`,`licenseUrl`) VALUES" +
               " (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String l() {
        // id is an AUTOINCREMENT primary key and no other column is constrained, so several rows
        // may share a playerId.
        return "CREATE TABLE IF NOT EXISTS `image`" +
               "(`id` INTEGER PRIMARY KEY AUTOINCREMENT," + " `playerId` INTEGER," +
               " `license` TEXT," +
               " `title` TEXT," +
               " `author` TEXT," +
               " `url` TEXT," +
               " `infoUrl` TEXT," +
               " `licenseUrl` TEXT)";
    }

    @Override
    public final String n() {
        // Leaves id out so the database assigns it. Its seven placeholders match f with startIndex
        // 0.
        return "INSERT INTO `image`" + "(`playerId`,`license`,`title`,`author`,`url`,`infoUrl`," +
               "`licenseUrl`) VALUES" + " (?,?,?,?,?,?,?)";
    }

    @Override
    public final Class<ImageRow> b() {
        return ImageRow.class;
    }

    @Override
    public final String o() {
        return "`image`";
    }

    @Override
    public final String p() {
        // Nine placeholders: eight SET values, id included, then the id again for the WHERE
        // clause.
        return "UPDATE `image` SET `id`=?,`playerId`=?,`license`=?,`title`=?,`author`=?," +
               "`url`=?,`infoUrl`=?,`licenseUrl`=? WHERE `id`=?";
    }

    @Override
    public final a.e.a.a.e.g.c_2<ImageRow> i() {
        return new a.e.a.a.e.g.a_2<>();
    }

    @Override
    public void g(a.e.a.a.f.g.d_2 wrapper, Object model) {
        // Position 1 takes id, and bindColumns with start 1 fills positions 2 to 8, matching the
        // eight placeholders of k().
        ImageRow image = (ImageRow) model;
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(1, image.id);
        bindColumns(wrapper, image, 1);
    }

    @Override
    public void h(a.e.a.a.f.g.d_2 wrapper, Object model) {
        // Binds positions 1 to 8 as in g, then position 9 for the WHERE id of p().
        ImageRow image = (ImageRow) model;
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(1, image.id);
        bindColumns(wrapper, image, 1);
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(9, image.id);
    }

    @Override
    public void f(a.e.a.a.f.g.d_2 wrapper, Object model, int startIndex) {
        // With startIndex 0 this fills positions 1 to 7 for n().
        bindColumns(wrapper, (ImageRow) model, startIndex);
    }

    /**
     * Writes playerId at startIndex+1 through licenseUrl at startIndex+7, in allColumns order
     * without id. Adding or moving a column means changing k, n, p, l and these offsets together.
     */
    public final void bindColumns(a.e.a.a.f.g.d_2 wrapper, ImageRow image, int startIndex) {
        ((a.e.a.a.f.g.b_2) wrapper).a.bindLong(startIndex + 1, image.playerId);
        wrapper.b(startIndex + 2, image.license);
        wrapper.b(startIndex + 3, image.title);
        wrapper.b(startIndex + 4, image.author);
        wrapper.b(startIndex + 5, image.url);
        wrapper.b(startIndex + 6, image.infoUrl);
        wrapper.b(startIndex + 7, image.licenseUrl);
    }

    @Override
    public Number j(Object model) {
        return ((ImageRow) model).id;
    }

    /**
     * Any Number is narrowed with longValue before being stored as id.
     */
    @Override
    public void s(Object model, Number value) {
        ((ImageRow) model).id = value.longValue();
    }

    @Override
    public boolean a(Object model, a.e.a.a.f.g.g_2 wrapper) {
        ImageRow image = (ImageRow) model;
        // Ids of 0 or below skip the query and return false.
        if (image.id > 0L) {
            // Builds a select over ImageRow with a single condition made from id and idColumn. Its
            // a call on wrapper decides the result.
            a.e.a.a.e.d.l select = a.c.b.b.AppHelpers.select();
            a.e.a.a.e.d.e_2 from = new a.e.a.a.e.d.e_2<>(select, ImageRow.class);
            a.e.a.a.e.d.k[] conditions = new a.e.a.a.e.d.k[1];
            a.e.a.a.e.d.j_2 condition = new a.e.a.a.e.d.j_2();
            a.b.a.a.a_2.i(image.id, ImageTable.idColumn, condition);
            conditions[0] = condition;
            if (new m<>(from, conditions).a(wrapper)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void d(a.e.a.a.f.g.h_2 cursor, Object model) {
        ImageRow image = (ImageRow) model;
        // Each field is looked up by the same column name strings used in l(), so renaming a
        // column needs both changed.
        image.id = cursor.j("id");
        image.playerId = cursor.i("playerId");
        image.license = cursor.l("license");
        image.title = cursor.l("title");
        image.author = cursor.l("author");
        image.url = cursor.l("url");
        image.infoUrl = cursor.l("infoUrl");
        image.licenseUrl = cursor.l("licenseUrl");
    }

    @Override
    public a.e.a.a.e.d.j_2 c(Object model) {
        ImageRow image = (ImageRow) model;
        a.e.a.a.e.d.j_2 condition = new a.e.a.a.e.d.j_2();
        a.b.a.a.a_2.i(image.id, ImageTable.idColumn, condition);
        return condition;
    }

    @Override
    public Object e() {
        return new ImageRow();
    }

}
