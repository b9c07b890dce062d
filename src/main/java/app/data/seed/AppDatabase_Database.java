package app.data.seed;

/**
 * The AppDatabase definition DBFlow's annotation processor generates: its five tables.
 */
public final class AppDatabase_Database extends a.e.a.a.a.b_2 {

    /**
     * Only PlayerTable gets the holder, whose converters include the one for Date.
     */
    public AppDatabase_Database(a.e.a.a.a.c_2 holder) {
        addModelAdapter(new TeamTable(this));
        addModelAdapter(new PlayerTable(holder, this));
        addModelAdapter(new LinkTable(this));
        addModelAdapter(new ImageTable(this));
        addModelAdapter(new CoachTable(this));
    }
}
