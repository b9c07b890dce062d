/*
 * Loads five tab-separated asset files into record lists, handing each list on in one batch once
 * its file is read. readAssetLines decodes an asset as UTF-8, passes each line to a LineConsumer's
 * onLine, then calls finish once, and closes the reader chain whether or not reading fails.
 * seedAll runs the consumers in fixed order (teams, players, links, images, coaches) and finishes
 * each file before opening the next. Consumers skip lines starting with # and empty lines, split
 * the rest on tabs and map fields by position. A short row or a non-numeric required number
 * throws, leaving later files unread.
 */
package app.data.seed;

import android.content.Context;
import android.text.TextUtils;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DataSeeder {

    /**
     * Receives every raw line, comment and blank lines included, with its line terminator removed.
     * finish follows only if all lines were read and handled without an exception.
     */
    public interface LineConsumer {

        void onLine(String line);

        void finish();
    }

    /**
     * Opens the asset through the context's AssetManager. An IOException from opening or reading,
     * or any exception thrown by the consumer, reaches the caller after any opened streams are
     * closed.
     */
    public static void readAssetLines(Context context, String assetFile, LineConsumer consumer) throws IOException {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            is = context.getAssets().open(assetFile);
            isr = new InputStreamReader(is, StandardCharsets.UTF_8);
            br = new BufferedReader(isr);
            String line = null;

            // readLine returns null only at end of stream, so a final line without a newline is
            // still delivered. It treats \n, \r and \r\n alike, so the last tab field never
            // carries a stray \r.
            while ((line = br.readLine()) != null) {
                consumer.onLine(line);
            }

            consumer.finish();
        } finally {
            // Each close is guarded on its own, so a failure closing one does not skip the others.
            // Swallowing it also keeps any exception from the try block as the one thrown.
            if (br != null) {
                try {
                    br.close();
                } catch (Exception ignore) {
                }
            }
            if (isr != null) {
                try {
                    isr.close();
                } catch (Exception ignore) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * Used by PlayerSeeder for the birthday column, e.g. 1990/04/05. SimpleDateFormat is lenient
     * by default, so 2000/13/01 rolls over to 2001/01/01 instead of failing.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN);

    /**
     * PlayerSeeder is an inner class and is created against this instance so it can reach
     * dateFormat; the other four need no instance. An exception stops the sequence here, and files
     * already finished stay handled.
     */
    public void seedAll(Context context) throws IOException {
        readAssetLines(context, "team.tsv", new TeamSeeder());
        readAssetLines(context, "player.tsv", new PlayerSeeder());
        readAssetLines(context, "link.tsv", new LinkSeeder());
        readAssetLines(context, "image.tsv", new ImageSeeder());
        readAssetLines(context, "coach.tsv", new CoachSeeder());
    }

    /**
     * Needs six tab-separated fields per row. Because split drops trailing empty strings, a row
     * whose last column is empty has only five elements, and data[5] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static class TeamSeeder implements LineConsumer {

        public final List<TeamRecord> teams = new ArrayList<TeamRecord>();

        @Override
        public void onLine(String line) {
            // コメントは無視する
            if (line.startsWith("#")) {
                return;
            }
            // Only a zero-length line is skipped. A line holding only spaces or tabs is split and
            // then throws for want of fields.
            if (TextUtils.isEmpty(line)) {
                return;
            }

            // レコードに分解する
            String[] data = line.split("\t");

            TeamRecord r = new TeamRecord();
            r.teamId = data[0];
            r.name = data[1];
            r.backgroundColorPrimary = data[2];
            r.textColorPrimary = data[3];
            r.backgroundColorSecondary = data[4];
            r.textColorSecondary = data[5];

            teams.add(r);
        }

        @Override
        public void finish() {
            // まとめて保存する
            a.e.a.a.f.g.k.d_2.a_2 storeBuilder = a.e.a.a.f.g.k.d_2.b(FlowManager.g(TeamRecord.class));
            storeBuilder.a(teams);
            a.e.a.a.f.g.k.d_2 storeTransaction = new a.e.a.a.f.g.k.d_2<>(storeBuilder);
            a.e.a.a.a.b_2 database = FlowManager.d(AppDatabase.class);
            a.e.a.a.f.g.k.h_2.c_2 transactionBuilder = new a.e.a.a.f.g.k.h_2.c_2(storeTransaction, database);
            new a.e.a.a.f.g.k.h_2(transactionBuilder).a();
        }

    }

    /**
     * Not static, unlike the other seeders, because onLine parses birthdays with the enclosing
     * DataSeeder's dateFormat.
     */
    public class PlayerSeeder implements LineConsumer {

        public final List<PlayerRow> players = new ArrayList<PlayerRow>();

        @Override
        public void onLine(String line) {
            // コメントは無視する
            if (line.startsWith("#")) {
                return;
            }
            if (TextUtils.isEmpty(line)) {
                return;
            }

            // レコードに分解する
            String[] data = line.split("\t");

            PlayerRow p = new PlayerRow();
            // playerId, height and weight must be integers; a non-numeric value throws
            // NumberFormatException and stops the run.
            p.playerId = Integer.parseInt(data[0]);
            p.name = data[1];
            p.otherName = data[2];
            p.kana = data[3];
            p.teamId = data[4];
            // number is kept as text, so a value such as 00 keeps its leading zero.
            p.number = data[5];
            p.position = data[6];
            p.batType = data[7];
            p.throwType = data[8];
            p.height = Integer.parseInt(data[9]);
            p.weight = Integer.parseInt(data[10]);
            // Fields 0 to 11 are required. Fields 12 to 19 are optional and default to an empty
            // string, or to null for career.
            String dateStr = data[11];
            Date birthday = null;
            try {
                // parse reads a date from the start of the text and ignores anything after it, so
                // "1990/04/05 extra" still yields a date, while an empty or "-" column leaves
                // birth null.
                birthday = dateFormat.parse(dateStr);
            } catch (ParseException e) {
                // 解析できない日付は null のままにする
            }
            p.birth = birthday;
            // String.split drops trailing empty strings, so empty optional columns at the end of a
            // row look like missing columns and also become "".
            p.bio = data.length >= 13 ? data[12] : "";
            p.draft = data.length >= 14 ? data[13] : "";
            p.pref = data.length >= 15 ? data[14] : "";
            p.twitter = data.length >= 16 ? data[15] : "";
            p.instagram = data.length >= 17 ? data[16] : "";
            Integer career = null;
            try {
                // Example: a row with 18 fields and "65" at index 17 gives career 65; "-" or
                // an absent column gives null.
                career = data.length >= 18 ? Integer.parseInt(data[17]) : null;
            } catch (NumberFormatException ignore) {
                // 数値でない場合は null のままにする
            }
            p.career = career;
            // Like the other optional text fields, these become "" rather than null when absent,
            // unlike the optional URLs in ImageSeeder.
            p.blood = data.length >= 19 ? data[18] : "";
            p.birthplace = data.length >= 20 ? data[19] : "";

            players.add(p);
        }

        @Override
        public void finish() {
            // まとめて保存する
            a.e.a.a.f.g.k.d_2.a_2 storeBuilder = a.e.a.a.f.g.k.d_2.b(FlowManager.g(PlayerRow.class));
            // Same finishing chain as TeamSeeder.finish, applied to the player list.
            storeBuilder.a(players);
            a.e.a.a.f.g.k.d_2 storeTransaction = new a.e.a.a.f.g.k.d_2<>(storeBuilder);
            a.e.a.a.a.b_2 database = FlowManager.d(AppDatabase.class);
            a.e.a.a.f.g.k.h_2.c_2 transactionBuilder = new a.e.a.a.f.g.k.h_2.c_2(storeTransaction, database);
            new a.e.a.a.f.g.k.h_2(transactionBuilder).a();
        }

    }

    /**
     * Rows need a numeric playerId and a wikipedia field. The id is never set here, so every
     * WikiLink built by this seeder holds id 0.
     */
    public static class LinkSeeder implements LineConsumer {

        public final List<WikiLink> links = new ArrayList<WikiLink>();

        @Override
        public void onLine(String line) {
            // コメントは無視する
            if (line.startsWith("#")) {
                return;
            }
            if (TextUtils.isEmpty(line)) {
                return;
            }

            // レコードに分解する
            String[] data = line.split("\t");

            WikiLink r = new WikiLink();
            r.playerId = Integer.parseInt(data[0]);
            r.wikipedia = data[1];

            links.add(r);
        }

        @Override
        public void finish() {
            // まとめて保存する
            a.e.a.a.f.g.k.d_2.a_2 storeBuilder = a.e.a.a.f.g.k.d_2.b(FlowManager.g(WikiLink.class));
            // Same chain as TeamSeeder.finish for the link list.
            storeBuilder.a(links);
            a.e.a.a.f.g.k.d_2 storeTransaction = new a.e.a.a.f.g.k.d_2<>(storeBuilder);
            a.e.a.a.a.b_2 database = FlowManager.d(AppDatabase.class);
            a.e.a.a.f.g.k.h_2.c_2 transactionBuilder = new a.e.a.a.f.g.k.h_2.c_2(storeTransaction, database);
            new a.e.a.a.f.g.k.h_2(transactionBuilder).a();
        }

    }

    public static class ImageSeeder implements LineConsumer {

        public final List<ImageRow> images = new ArrayList<ImageRow>();

        @Override
        public void onLine(String line) {
            // コメントは無視する
            if (line.startsWith("#")) {
                return;
            }
            if (TextUtils.isEmpty(line)) {
                return;
            }

            // レコードに分解する
            String[] data = line.split("\t");

            ImageRow r = new ImageRow();
            r.playerId = Integer.parseInt(data[0]);
            r.license = data[1];
            r.title = data[2];
            r.author = data[3];
            r.url = data[4];
            // Absent URLs stay null, not "". With six fields, infoUrl is data[5] and licenseUrl is
            // null; an empty infoUrl followed by a licenseUrl is kept as "".
            r.infoUrl = data.length > 5 ? data[5] : null;
            r.licenseUrl = data.length > 6 ? data[6] : null;

            images.add(r);
        }

        @Override
        public void finish() {
            // まとめて保存する
            a.e.a.a.f.g.k.d_2.a_2 storeBuilder = a.e.a.a.f.g.k.d_2.b(FlowManager.g(ImageRow.class));
            storeBuilder.a(images);
            a.e.a.a.f.g.k.d_2 storeTransaction = new a.e.a.a.f.g.k.d_2<>(storeBuilder);
            a.e.a.a.a.b_2 database = FlowManager.d(AppDatabase.class);
            a.e.a.a.f.g.k.h_2.c_2 transactionBuilder = new a.e.a.a.f.g.k.h_2.c_2(storeTransaction, database);
            new a.e.a.a.f.g.k.h_2(transactionBuilder).a();
        }

    }

    public static class CoachSeeder implements LineConsumer {

        public final List<CoachEntity> coaches = new ArrayList<CoachEntity>();

        @Override
        public void onLine(String line) {
            // コメントは無視する
            if (line.startsWith("#")) {
                return;
            }
            if (TextUtils.isEmpty(line)) {
                return;
            }

            // レコードに分解する
            String[] data = line.split("\t");

            CoachEntity r = new CoachEntity();
            r.teamId = data[0];
            // viewOrder must parse as an integer, while number stays text; five fields are
            // required.
            r.viewOrder = Integer.parseInt(data[1]);
            r.position = data[2];
            r.number = data[3];
            r.name = data[4];

            coaches.add(r);
        }

        @Override
        public void finish() {
            // まとめて保存する
            a.e.a.a.f.g.k.d_2.a_2 storeBuilder = a.e.a.a.f.g.k.d_2.b(FlowManager.g(CoachEntity.class));
            storeBuilder.a(coaches);
            a.e.a.a.f.g.k.d_2 storeTransaction = new a.e.a.a.f.g.k.d_2<>(storeBuilder);
            a.e.a.a.a.b_2 database = FlowManager.d(AppDatabase.class);
            a.e.a.a.f.g.k.h_2.c_2 transactionBuilder = new a.e.a.a.f.g.k.h_2.c_2(storeTransaction, database);
            new a.e.a.a.f.g.k.h_2(transactionBuilder).a();
        }

    }

}
