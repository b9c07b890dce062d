/*
 * Creates the team, player and coach repositories once in the constructor and gives each provider
 * field a lambda that wraps them in a loader. Every loader made this way shares those same three
 * repository instances.
 */
package main.app.core.component;

import app.data.remote.CoachRepositoryImpl;
import app.data.remote.RosterRepositoryImpl;
import app.data.remote.TeamRepositoryImpl;

import f.a.a.c.loader.impl.CoachDetailLoaderImpl;
import f.a.a.c.loader.impl.CoachesLoaderImpl;
import f.a.a.c.loader.impl.PlayerDetailLoaderImpl;
import f.a.a.c.loader.impl.PlayerListLoaderImpl;
import f.a.a.c.loader.impl.TeamListLoaderImpl;
import f.a.a.c.repository.CoachDao;
import f.a.a.c.repository.PlayerDao;
import f.a.a.c.repository.TeamDao;

/**
 * Wires the three repositories into the five loaders; each get builds a new loader.
 */
public class AppComponentImpl extends AppComponent {

    public AppComponentImpl(ApplicationModule applicationModule, DataModule dataModule) {
        // These locals are captured by the lambdas below, so they live as long as the component
        // does.
        TeamDao teamDao = new TeamRepositoryImpl();
        PlayerDao playerDao = new RosterRepositoryImpl();
        CoachDao coachDao = new CoachRepositoryImpl();
        teamListUseCaseProvider = () -> new TeamListLoaderImpl(teamDao);
        playerListUseCaseProvider = () -> new PlayerListLoaderImpl(playerDao);
        coachListUseCaseProvider = () -> new CoachesLoaderImpl(coachDao);
        // The detail loaders take two repositories: the team one paired with the player or coach
        // one.
        playerUseCaseProvider = () -> new PlayerDetailLoaderImpl(teamDao, playerDao);
        coachUseCaseProvider = () -> new CoachDetailLoaderImpl(teamDao, coachDao);
    }
}
