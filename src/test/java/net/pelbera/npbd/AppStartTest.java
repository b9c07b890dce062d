/*
 * Checks that the first screen lists the teams of the bundled team.tsv asset in file order, using
 * AppStart to launch the app and read the rows.
 */
package net.pelbera.npbd;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import net.pelbera.npbd.presentation.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startShowsTheTeamsOfTeamTsvInFileOrder() throws Exception {
        MainActivity activity = AppStart.start();
        List<String> expected;
        try (var reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("team.tsv"), StandardCharsets.UTF_8))) {
            // Skips blank lines and lines starting with "#", then takes the second tab-separated
            // field as the expected name. A line with no tab throws
            // ArrayIndexOutOfBoundsException.
            expected = reader.lines().filter(line -> !line.startsWith("#") && !line.isEmpty())
                    .map(line -> line.split("\t")[1]).collect(Collectors.toList());
        }
        assertEquals(expected, AppStart.rows(activity));
    }
}
