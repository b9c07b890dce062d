package app.data.seed;

import java.util.Date;

/**
 * Persisted row for the player table; its fields follow the column order in PlayerTable.
 */
public class PlayerRow extends a.e.a.a.f.a_2 {

    public long id;
    public int playerId;
    public String name;
    public String otherName;
    public String kana;
    public String teamId;
    public String number;
    public String position;
    public String batType;
    public String throwType;
    /**
     * height and weight are ints and read 0 when unset; career is an Integer and can be null.
     */
    public int height;
    public int weight;
    public Date birth;
    public String bio;
    public String draft;
    public String pref;
    public String twitter;
    public String instagram;
    public Integer career;
    public String blood;
    public String birthplace;
}
