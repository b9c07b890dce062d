package a.b.a.a;

/**
 * Condition helpers for the table adapters.
 */
public final class a_2 {

    /**
     * Adds "property = id" to the group.
     */
    public static void i(long id, a.e.a.a.e.d.n.b_2<Long> property, a.e.a.a.e.d.j_2 group) {
        // Each call adds one more condition to the same group.
        group.and(property.a(id));
    }
}
