/*
 * Converts persisted rows into the model objects the screens use, returns the application's
 * component and builds query objects. toCoach and toPlayer copy field by field into new objects,
 * renaming columns where the models differ, and appComponent depends on the application object
 * being a CoreApplication.
 */
package a.c.b.b;

import android.content.Context;

import app.data.seed.CoachEntity;
import app.data.seed.PlayerRow;

import f.a.a.c.model.Coach;
import f.a.a.c.model.Player;

import main.app.core.component.AppComponent;

import net.pelbera.npbd.CoreApplication;

/**
 * Static helpers shared by the screens and the data layer.
 */
public final class AppHelpers {

    /**
     * The application's component, which the screens take their loaders from.
     */
    public static AppComponent appComponent(Context context) {
        // The cast throws ClassCastException unless the application object is a CoreApplication.
        return ((CoreApplication) context.getApplicationContext()).component;
    }

    public static a.e.a.a.e.d.l select() {
        // Builds a new instance on every call, so callers never share one.
        return new a.e.a.a.e.d.l();
    }

    public static Coach toCoach(CoachEntity row) {
        Coach coach = new Coach();
        coach.id = row.id;
        coach.name = row.name;
        coach.number = row.number;
        coach.position = row.position;
        coach.teamId = row.teamId;
        coach.viewOrder = row.viewOrder;
        return coach;
    }

    public static Player toPlayer(PlayerRow row) {
        Player player = new Player();
        player.id = row.id;
        player.playerId = row.playerId;
        player.teamId = row.teamId;
        player.name = row.name;
        // Row and model names differ here: kana goes to fullName and otherName to subtitle, and
        // further down bio goes to history and blood to bloodType.
        player.fullName = row.kana;
        player.subtitle = row.otherName;
        player.number = row.number;
        player.position = row.position;
        player.throwing = row.throwType;
        player.batting = row.batType;
        player.height = row.height;
        player.weight = row.weight;
        // This copies the reference, so the Player and the row share one Date object, and changing
        // it through either one changes both.
        player.birthday = row.birth;
        player.history = row.bio;
        player.bloodType = row.blood;
        player.draft = row.draft;
        player.career = row.career;
        player.birthplace = row.birthplace;
        player.twitter = row.twitter;
        player.instagram = row.instagram;
        return player;
    }
}
