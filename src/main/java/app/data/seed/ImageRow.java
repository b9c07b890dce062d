package app.data.seed;

/**
 * Persisted row for the image table; its fields follow the column order in ImageTable.
 */
public class ImageRow extends a.e.a.a.f.a_2 {

    public long id;
    /**
     * playerId is an int, like PlayerRow.playerId, while id is a long.
     */
    public int playerId;
    public String license;
    public String title;
    public String author;
    public String url;
    public String infoUrl;
    public String licenseUrl;
}
