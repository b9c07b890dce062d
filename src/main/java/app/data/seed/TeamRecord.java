/*
 * Holds one team row: id, name, teamId and two background/text color string pairs.
 */
package app.data.seed;

public class TeamRecord extends a.e.a.a.f.a_2 {

    public long id;

    public String name;

    public String teamId;

    public String backgroundColorPrimary;

    public String textColorPrimary;

    public String backgroundColorSecondary;

    public String textColorSecondary;
}
