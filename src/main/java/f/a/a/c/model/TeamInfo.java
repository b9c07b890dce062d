/*
 * Team details held as strings: city, coach name, id, league, name and stadium.
 */
package f.a.a.c.model;

public class TeamInfo {
    public String city;
    public String coachName;
    public String id;
    public String league;
    public String name;
    public String stadium;
}
