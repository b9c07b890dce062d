/*
 * A roster row that carries only a heading title, drawn as a section label.
 */
package app.ui.roster;

public class SectionItem extends RosterItem {

    public final String title;

    public SectionItem(String title) {
        this.title = title;
    }

}
