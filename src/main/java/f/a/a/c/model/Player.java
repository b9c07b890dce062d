package f.a.a.c.model;

import java.io.Serializable;
import java.util.Date;

/**
 * One player as the screens show it; label and team are filled in by the detail loader.
 */
public class Player implements Serializable {
    /**
     * Serializable so an instance can travel in a Bundle; every non-transient field, label and
     * team too, must be Serializable as well.
     */
    public long id;
    public int playerId;
    public String teamId;
    public String name;
    public String fullName;
    public String subtitle;
    public String number;
    public String position;
    public String throwing;
    public String batting;
    public int height;
    public int weight;
    public Date birthday;
    public String history;
    public String bloodType;
    public String draft;
    public Integer career;
    public String birthplace;
    public String twitter;
    public String instagram;
    /**
     * AppHelpers.toPlayer leaves label and team null.
     */
    public Label label;
    public TeamInfo team;
}
