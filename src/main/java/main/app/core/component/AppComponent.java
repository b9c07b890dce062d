/*
 * Holds one javax.inject Provider for each screen loader as a public, mutable field. All five
 * start null until a subclass assigns them.
 */
package main.app.core.component;

import f.a.a.c.loader.CoachDetailLoader;
import f.a.a.c.loader.CoachesLoader;
import f.a.a.c.loader.PlayerDetailLoader;
import f.a.a.c.loader.PlayerListLoader;
import f.a.a.c.loader.TeamListLoader;

import javax.inject.Provider;

/**
 * The loaders the screens take, one provider each.
 */
public abstract class AppComponent {
    public Provider<TeamListLoader> teamListUseCaseProvider;
    public Provider<PlayerListLoader> playerListUseCaseProvider;
    public Provider<CoachesLoader> coachListUseCaseProvider;
    /**
     * Despite the similar names, this field yields the detail loader, while
     * playerListUseCaseProvider yields the list loader.
     */
    public Provider<PlayerDetailLoader> playerUseCaseProvider;
    public Provider<CoachDetailLoader> coachUseCaseProvider;
}
