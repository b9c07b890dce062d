/*
 * A roster row that wraps one Coach for RosterAdapter to draw as a coach line.
 */
package app.ui.roster;

import f.a.a.c.model.Coach;

public class CoachItem extends RosterItem {

    public final Coach coach;

    public CoachItem(Coach coach) {
        this.coach = coach;
    }

}
