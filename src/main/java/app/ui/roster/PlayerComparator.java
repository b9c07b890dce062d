/*
 * Orders players by how many digits their uniform number has, then by position, then by the
 * number's numeric value.
 */
package app.ui.roster;

import f.a.a.c.model.Player;

import java.util.Comparator;

public class PlayerComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Player p1 = (Player) o1;
        Player p2 = (Player) o2;
        // 背番号の桁数順に並べる
        var s1 = p1.number;
        var s2 = p2.number;

        // Example: "7" and "12" rank 1, "101" ranks 2 and "1234" ranks 99, so all one- and
        // two-digit numbers come before three-digit ones.
        int key1 = getNumberLengthRank(s1);
        int key2 = getNumberLengthRank(s2);
        int compared = Integer.compare(key1, key2);

        if (compared == 0) {
            // 桁数が同じならポジション順にソートする
            key1 = getRoleOrder(p1.position);
            key2 = getRoleOrder(p2.position);
            compared = Integer.compare(key1, key2);
        }

        if (compared == 0) {
            // ポジションも同じなら背番号順
            // An empty number sorts first.
            key1 = s1.isEmpty() ? -1 : Integer.parseInt(s1);
            // Non-empty numbers must be digit strings, because parseInt throws
            // NumberFormatException otherwise. For example, two pitchers numbered "" and "18"
            // compare as -1 and 18.
            key2 = s2.isEmpty() ? -1 : Integer.parseInt(s2);
            compared = Integer.compare(key1, key2);
        }

        return compared;
    }

    public final int getNumberLengthRank(String number) {
        switch (number.length()) {
            case 0: return 1;
            case 1: return 1;
            case 2: return 1;
            case 3: return 2;
            default: return 99;
        }
    }

    public final int getRoleOrder(String role) {
        if ("投手".equals(role)) {
            return 1;
        } else if ("捕手".equals(role)) {
            return 2;
        } else if ("内野手".equals(role)) {
            return 3;
        } else if ("外野手".equals(role)) {
            return 4;
        } else {
            // Positions other than pitcher (投手), catcher (捕手), infielder (内野手) and outfielder
            // (外野手) all share 99 and sort after those four.
            return 99;
        }
    }
}
