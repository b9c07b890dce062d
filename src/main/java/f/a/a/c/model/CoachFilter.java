/*
 * Serializable name, position and teamId record, used both as a query filter and as a team record.
 */
package f.a.a.c.model;

import java.io.Serializable;

public class CoachFilter implements Serializable {
    public String name;
    public String position;
    public String teamId;
}
