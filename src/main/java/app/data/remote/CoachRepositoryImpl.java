/*
 * Builds coach lists and single coaches by passing a CoachTable condition to the m, e_2 and l
 * helpers, then converts each returned CoachEntity with AppHelpers.toCoach.
 */
package app.data.remote;

import a.c.b.b.AppHelpers;
import a.e.a.a.e.d.e_2;
import a.e.a.a.e.d.l;
import a.e.a.a.e.d.m;

import app.data.seed.CoachEntity;
import app.data.seed.CoachTable;

import f.a.a.c.model.Coach;
import f.a.a.c.model.CoachFilter;
import f.a.a.c.repository.CoachDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Reads coaches from the local table and maps each row through AppHelpers.toCoach into the domain
 * Coach model.
 */
public class CoachRepositoryImpl implements CoachDao {

    @Override
    public List<Coach> findCoaches(CoachFilter teamFilter) {
        var config = new l();
        // Only the filter's teamId is used to select rows; its other fields are ignored here.
        var condition = CoachTable.teamIdProperty.a(teamFilter.teamId);
        var coaches = new m<>(new e_2<CoachEntity>(config, CoachEntity.class), condition).d();
        // When no rows match, the result is an empty list, never null.
        List<Coach> coachItems = new ArrayList<>();
        for (CoachEntity row: coaches) {
            Coach item = AppHelpers.toCoach(row);
            coachItems.add(item);
        }

        return coachItems;
    }

    @Override
    public Coach findCoachById(long id) {
        var config = new l();
        var condition = CoachTable.idProperty.a(id);

        // If no row matches the id, Objects.requireNonNull throws NullPointerException, so callers
        // get an exception rather than a null Coach.
        var coach = AppHelpers.toCoach(Objects.requireNonNull(new m<>(new e_2<CoachEntity>(config, CoachEntity.class), condition).f()));
        return coach;
    }
}
