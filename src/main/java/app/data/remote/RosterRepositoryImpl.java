/*
 * Looks up players, team details and a link label for a player. Each lookup builds a condition on
 * one table column and maps the matched row into a domain object. The list and by-id player
 * lookups mirror the coach repository. findTeam and findLabel return null when no row matches.
 */
package app.data.remote;

import a.c.b.b.AppHelpers;
import a.e.a.a.e.d.e_2;
import a.e.a.a.e.d.k;
import a.e.a.a.e.d.l;
import a.e.a.a.e.d.m;

import app.data.seed.ImageRow;
import app.data.seed.ImageTable;
import app.data.seed.LinkTable;
import app.data.seed.PlayerRow;
import app.data.seed.PlayerTable;
import app.data.seed.WikiLink;

import f.a.a.c.model.CoachFilter;
import f.a.a.c.model.Label;
import f.a.a.c.model.Player;
import f.a.a.c.model.TeamInfo;
import f.a.a.c.repository.PlayerDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RosterRepositoryImpl implements PlayerDao {
    @Override
    public List<Player> findPlayers(CoachFilter teamFilter) {
        var config = new l();
        var condition = PlayerTable.teamIdProperty.a(teamFilter.teamId);
        var players = new m<>(new e_2<PlayerRow>(config, PlayerRow.class), condition).d();
        List<Player> playerItems = new ArrayList<>();
        for (PlayerRow row: players) {
            Player item = AppHelpers.toPlayer(row);
            playerItems.add(item);
        }

        return playerItems;
    }

    @Override
    public Player findPlayerById(long id) {
        var config = new l();
        var condition = PlayerTable.idProperty.a(id);

        // If no row matches, requireNonNull throws NullPointerException instead of returning null.
        var player = AppHelpers.toPlayer(Objects.requireNonNull(new m<>(new e_2<PlayerRow>(config, PlayerRow.class), condition).f()));
        return player;
    }

    @Override
    public TeamInfo findTeam(int playerId) {
        l config = new l();
        k ce = ImageTable.playerIdColumn.a(playerId);
        ImageRow row = new m<>(new e_2<ImageRow>(config, ImageRow.class), ce).f();
        // This stays null unless a row is found, so callers must handle a null TeamInfo.
        TeamInfo teamInfo = null;

        if (row != null) {
            // Each ImageRow column is copied into a differently named TeamInfo field, for example
            // license becomes id and licenseUrl becomes coachName. A change on either side needs
            // this mapping updated.
            teamInfo = new TeamInfo();
            teamInfo.id = row.license;
            teamInfo.name = row.title;
            teamInfo.city = row.author;
            teamInfo.stadium = row.url;
            teamInfo.league = row.infoUrl;
            teamInfo.coachName = row.licenseUrl;
        }

        return teamInfo;
    }

    @Override
    public Label findLabel(int playerId) {
        l config = new l();
        k ce = LinkTable.playerIdColumn.a(playerId);
        WikiLink wikiLink = new m<>(new e_2<WikiLink>(config, WikiLink.class), ce).f();
        Label label = null;

        if (wikiLink != null) {
            label = new Label();
            // The stored wikipedia value is appended as-is to a fixed article address, with no
            // encoding applied.
            label.text = "https://ja.wikipedia.org/wiki/" + wikiLink.wikipedia;
        }

        return label;
    }
}
