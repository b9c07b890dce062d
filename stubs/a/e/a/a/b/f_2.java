// Stand-in for DBFlow (not served by Maven Central): a small working ORM on android.database.sqlite.
package a.e.a.a.b;

import java.util.Date;

/**
 * Date converter: a Date is stored as its milliseconds.
 */
public class f_2 {
    public Long a(Date date) {
        return date == null ? null : date.getTime();
    }
}
