/*
 * Holds a single text value; PlayerDetailLoaderImpl attaches one to each player it loads.
 */
package f.a.a.c.model;

public class Label {
    public String text;
}
