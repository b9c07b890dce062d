/*
 * Plain row holder for the `coach` table, filled and read by CoachTable.
 */
package app.data.seed;

public class CoachEntity extends a.e.a.a.f.a_2 {

    public long id;
    public String name;
    public String teamId;
    public String number;
    public String position;
    public int viewOrder;
}
