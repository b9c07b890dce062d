package app.ui.roster;

import f.a.a.c.model.Coach;

import java.util.Comparator;

/**
 * Orders coaches by ascending viewOrder; equal values compare as 0.
 */
public class CoachOrderComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
        Coach c1 = (Coach) o1;
        Coach c2 = (Coach) o2;

        return Integer.compare(c1.viewOrder, c2.viewOrder);
    }
}
