/*
 * Maps PlayerRow objects to and from the `player` table. Static property descriptors name the 21
 * columns, and the SQL strings create the table and insert or update rows in that same column
 * order. Reading goes through d, which sets every field from the row wrapper by column name,
 * builds birth as a Date from its long value and leaves career null when absent. Writing goes
 * through g (id first), f (caller-chosen offset) or h (update with id bound twice), which all bind
 * by position. PlayerRow.id is the only key: a, c, j and s all work on it alone.
 */
package app.data.seed;

import a.e.a.a.e.d.m;

import java.util.Date;
import java.util.Objects;

public final class PlayerTable extends a.e.a.a.f.d_2 {
    /**
     * Each descriptor pairs PlayerRow with a field name spelled exactly like its column in the SQL
     * strings below, so a rename must change both.
     */
    public static final a.e.a.a.e.d.n.b_2<Long> idProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "id");
    public static final a.e.a.a.e.d.n.b_2<Integer> playerIdProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "playerId");
    public static final a.e.a.a.e.d.n.b_2<String> nameProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "name");
    public static final a.e.a.a.e.d.n.b_2<String> otherNameProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "otherName");
    public static final a.e.a.a.e.d.n.b_2<String> kanaProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "kana");
    public static final a.e.a.a.e.d.n.b_2<String> teamIdProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "teamId");
    public static final a.e.a.a.e.d.n.b_2<String> numberProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "number");
    public static final a.e.a.a.e.d.n.b_2<String> positionProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "position");
    public static final a.e.a.a.e.d.n.b_2<String> batTypeProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "batType");
    public static final a.e.a.a.e.d.n.b_2<String> throwTypeProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "throwType");
    public static final a.e.a.a.e.d.n.b_2<Integer> heightProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "height");
    public static final a.e.a.a.e.d.n.b_2<Integer> weightProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "weight");
    /**
     * birth alone takes two type arguments, Long and Date, matching the INTEGER column in l() and
     * the Date field that d and the bind methods convert between.
     */
    public static final a.e.a.a.e.d.n.c_2<Long, Date> birthProperty = new a.e.a.a.e.d.n.c_2<>(PlayerRow.class, "birth", true,
            new a.e.a.a.e.d.n.c_2.a_2() {});
    public static final a.e.a.a.e.d.n.b_2<String> bioProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "bio");
    public static final a.e.a.a.e.d.n.b_2<String> draftProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "draft");
    public static final a.e.a.a.e.d.n.b_2<String> prefProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "pref");
    public static final a.e.a.a.e.d.n.b_2<String> twitterProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "twitter");
    public static final a.e.a.a.e.d.n.b_2<String> instagramProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "instagram");
    public static final a.e.a.a.e.d.n.b_2<Integer> careerProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "career");
    public static final a.e.a.a.e.d.n.b_2<String> bloodProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "blood");
    public static final a.e.a.a.e.d.n.b_2<String> birthplaceProperty = new a.e.a.a.e.d.n.b_2<>(PlayerRow.class, "birthplace");
    /**
     * Set once in the constructor; d requires it to be non-null, and the bind methods call it only
     * for a non-null birth.
     */
    public final a.e.a.a.b.f_2 dateConverter;
    /**
     * Same order as the columns in k(), l() and p(); adding a column means keeping this array,
     * those strings and the bind positions in step.
     */
    public static final a.e.a.a.e.d.n.a_2[] allProperties = new a.e.a.a.e.d.n.a_2[] {idProperty, playerIdProperty, nameProperty, otherNameProperty, kanaProperty, teamIdProperty, numberProperty, positionProperty, batTypeProperty, throwTypeProperty, heightProperty, weightProperty, birthProperty, bioProperty, draftProperty, prefProperty, twitterProperty, instagramProperty, careerProperty, bloodProperty, birthplaceProperty};

    @Override
    public boolean a(Object model, a.e.a.a.f.g.g_2 wrapper) {
        PlayerRow obj = (PlayerRow)model;
        // only a saved id can match a stored row; query for it by id
        if (obj.id > 0L) {
            a.e.a.a.e.d.l select = a.c.b.b.AppHelpers.select();
            a.e.a.a.e.d.e_2 from = new a.e.a.a.e.d.e_2<>(select, PlayerRow.class);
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
     * The Date converter must be looked up here, before any read or bind, because d and the bind
     * methods use the field directly.
     */
    public PlayerTable(a.e.a.a.a.c_2 databaseDefinition, a.e.a.a.a.b_2 holderDefinition) {
        super(holderDefinition);
        this.dateConverter = (a.e.a.a.b.f_2)databaseDefinition.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<PlayerRow> b() {
        return PlayerRow.class;
    }

    @Override
    public a.e.a.a.e.d.j_2 c(Object model) {
        PlayerRow obj = (PlayerRow)model;
        a.e.a.a.e.d.j_2 clause = new a.e.a.a.e.d.j_2();
        a.b.a.a.a_2.i(obj.id, idProperty, clause);
        return clause;
    }

    @Override
    public void d(a.e.a.a.f.g.h_2 wrapper, Object model) {
        PlayerRow obj = (PlayerRow)model;
        obj.id = wrapper.j("id");
        obj.playerId = wrapper.i("playerId");
        obj.name = wrapper.l("name");
        obj.otherName = wrapper.l("otherName");
        obj.kana = wrapper.l("kana");
        obj.teamId = wrapper.l("teamId");
        obj.number = wrapper.l("number");
        obj.position = wrapper.l("position");
        obj.batType = wrapper.l("batType");
        obj.throwType = wrapper.l("throwType");
        obj.height = wrapper.i("height");
        obj.weight = wrapper.i("weight");
        // birth is set only when the column exists and is not NULL; a stored 0 becomes new
        // Date(0), while a NULL or missing column gives null.
        final int index2 = wrapper.getColumnIndex("birth");
        if(index2 != -1 && !wrapper.isNull(index2)) {
            final a.e.a.a.b.f_2 converter = this.dateConverter;
            final Long value = wrapper.getLong(index2);
            // Throws NullPointerException if the constructor's converter lookup gave null; the
            // else branch makes the same check, so a row with NULL birth still fails.
            Objects.requireNonNull(converter);
            obj.birth = ((value == null) ? null : new Date((long)value));
        } else {
            Objects.requireNonNull(this.dateConverter);
            obj.birth = null;
        }
        obj.bio = wrapper.l("bio");
        obj.draft = wrapper.l("draft");
        obj.pref = wrapper.l("pref");
        obj.twitter = wrapper.l("twitter");
        obj.instagram = wrapper.l("instagram");
        // career is nullable: a missing or NULL column leaves it null
        final int index3 = wrapper.c.getColumnIndex("career");
        obj.career = (index3 != -1 && !wrapper.c.isNull(index3)) ? Integer.valueOf(wrapper.c.getInt(index3)) : null;
        obj.blood = wrapper.l("blood");
        obj.birthplace = wrapper.l("birthplace");
    }

    @Override
    public Object e() {
        return new PlayerRow();
    }

    @Override
    public void f(a.e.a.a.f.g.d_2 wrapper, Object model, int start) {
        this.bindFields(wrapper, (PlayerRow)model, start);
    }

    @Override
    public void g(a.e.a.a.f.g.d_2 wrapper, Object model) {
        PlayerRow obj = (PlayerRow)model;
        ((a.e.a.a.f.g.b_2)wrapper).a.bindLong(1, obj.id);
        this.bindFields(wrapper, obj, 1);
    }

    @Override
    public void h(a.e.a.a.f.g.d_2 wrapper, Object model) {
        final PlayerRow obj = (PlayerRow)model;
        a.e.a.a.f.g.b_2 stmt = (a.e.a.a.f.g.b_2)wrapper;
        stmt.a.bindLong(1, obj.id);
        stmt.a.bindLong(2, obj.playerId);
        wrapper.b(3, obj.name);
        wrapper.b(4, obj.otherName);
        wrapper.b(5, obj.kana);
        wrapper.b(6, obj.teamId);
        wrapper.b(7, obj.number);
        wrapper.b(8, obj.position);
        wrapper.b(9, obj.batType);
        wrapper.b(10, obj.throwType);
        stmt.a.bindLong(11, obj.height);
        stmt.a.bindLong(12, obj.weight);
        // A null birth binds null without calling the converter; a non-null one is bound as the
        // converter's result.
        wrapper.a(13, ((obj.birth != null) ? this.dateConverter.a((Date)obj.birth) : null));
        wrapper.b(14, obj.bio);
        wrapper.b(15, obj.draft);
        wrapper.b(16, obj.pref);
        wrapper.b(17, obj.twitter);
        wrapper.b(18, obj.instagram);
        wrapper.a(19, obj.career);
        wrapper.b(20, obj.blood);
        wrapper.b(21, obj.birthplace);
        // The last placeholder is the WHERE id; without it that parameter would be left unbound.
        stmt.a.bindLong(22, obj.id);
    }

    @Override
    public final a.e.a.a.e.g.c_2<PlayerRow> i() {
        return new a.e.a.a.e.g.a_2<>();
    }

    @Override
    public Number j(Object model) {
        return Long.valueOf(((PlayerRow)model).id);
    }

    @Override
    public void s(Object model, Number idValue) {
        ((PlayerRow)model).id = ((Number)idValue).longValue();
    }

    /**
     * Writes the 20 non-id fields at start+1 through start+20 in column order; with start 1,
     * playerId lands at 2 and birthplace at 21.
     */
    public final void bindFields(a.e.a.a.f.g.d_2 wrapper, PlayerRow obj, int start) {
        ((a.e.a.a.f.g.b_2)wrapper).a.bindLong(start + 1, obj.playerId);
        wrapper.b(start + 2, obj.name);
        wrapper.b(start + 3, obj.otherName);
        wrapper.b(start + 4, obj.kana);
        wrapper.b(start + 5, obj.teamId);
        wrapper.b(start + 6, obj.number);
        wrapper.b(start + 7, obj.position);
        wrapper.b(start + 8, obj.batType);
        wrapper.b(start + 9, obj.throwType);
        ((a.e.a.a.f.g.b_2)wrapper).a.bindLong(start + 10, obj.height);
        ((a.e.a.a.f.g.b_2)wrapper).a.bindLong(start + 11, obj.weight);
        wrapper.a(start + 12, ((obj.birth != null) ? this.dateConverter.a((Date)obj.birth) : null));
        wrapper.b(start + 13, obj.bio);
        wrapper.b(start + 14, obj.draft);
        wrapper.b(start + 15, obj.pref);
        wrapper.b(start + 16, obj.twitter);
        wrapper.b(start + 17, obj.instagram);
        wrapper.a(start + 18, obj.career);
        wrapper.b(start + 19, obj.blood);
        wrapper.b(start + 20, obj.birthplace);
    }

    @Override
    public final String k() {
        return "INSERT INTO `player`(`id`,`playerId`,`name`,`otherName`,`kana`,`teamId`,`number`,`position`,`batType`,`throwType`,`height`,`weight`,`birth`,`bio`,`draft`,`pref`,`twitter`,`instagram`,`career`,`blood`,`birthplace`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String l() {
        return "CREATE TABLE IF NOT EXISTS `player`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `playerId` INTEGER, `name` TEXT, `otherName` TEXT, `kana` TEXT, `teamId` TEXT, `number` TEXT, `position` TEXT, `batType` TEXT, `throwType` TEXT, `height` INTEGER, `weight` INTEGER, `birth` INTEGER, `bio` TEXT, `draft` TEXT, `pref` TEXT, `twitter` TEXT, `instagram` TEXT, `career` INTEGER, `blood` TEXT, `birthplace` TEXT)";
    }

    @Override
    public final String n() {
        return "INSERT INTO `player`(`playerId`,`name`,`otherName`,`kana`,`teamId`,`number`,`position`,`batType`,`throwType`,`height`,`weight`,`birth`,`bio`,`draft`,`pref`,`twitter`,`instagram`,`career`,`blood`,`birthplace`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String o() {
        return "`player`";
    }

    @Override
    public final String p() {
        return "UPDATE `player` SET `id`=?,`playerId`=?,`name`=?,`otherName`=?,`kana`=?,`teamId`=?,`number`=?,`position`=?,`batType`=?,`throwType`=?,`height`=?,`weight`=?,`birth`=?,`bio`=?,`draft`=?,`pref`=?,`twitter`=?,`instagram`=?,`career`=?,`blood`=?,`birthplace`=? WHERE `id`=?";
    }
}
