/*
 * Serializable coach model carrying the same six fields as CoachEntity.
 */
package f.a.a.c.model;

import java.io.Serializable;

public class Coach implements Serializable {
    public long id;
    public String name;
    public String number;
    public String position;
    public String teamId;
    public int viewOrder;
}
