/*
 * Plain row for the `link` table: id, playerId and wikipedia text.
 */
package app.data.seed;

public class WikiLink extends a.e.a.a.f.a_2 {

    public long id;

    public int playerId;

    public String wikipedia;

}
