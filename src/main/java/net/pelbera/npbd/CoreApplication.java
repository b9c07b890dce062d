/*
 * Sets up process-wide services at application start. It plants a logcat tree into LogRouter,
 * initializes mobile ads and configures an in-memory DBFlow database. It then seeds that database
 * and finally builds the dependency component stored in component. Seeding comes after
 * FlowManager.init, and a seeding failure is logged rather than stopping startup.
 */
package net.pelbera.npbd;

import android.app.Application;

import app.logging.LogRouter;

import com.google.android.gms.ads.MobileAds;
import com.raizlabs.android.dbflow.config.DatabaseConfig;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.IOException;
import java.util.List;

import main.app.core.component.AppComponent;
import main.app.core.component.AppComponentImpl;
import main.app.core.component.ApplicationModule;
import main.app.core.component.DataModule;
import app.data.seed.AppDatabase;
import app.data.seed.DataSeeder;
import main.app.core.logging.LogcatTree;

public class CoreApplication extends Application {
	public AppComponent component;

	@Override
	public void onCreate() {
		super.onCreate();

		// Plant the logcat tree into the log router.
		LogcatTree logcatTree = new LogcatTree();
		if (logcatTree == LogRouter.broadcastTree)
			throw new IllegalArgumentException("Cannot plant Timber into itself.");
		List<LogRouter.LogTree> trees = LogRouter.trees;
		// Locking the list keeps the add and the rebuilt plantedTrees snapshot consistent with
		// each other.
		synchronized (trees) {
			trees.add(logcatTree);
			LogRouter.plantedTrees = trees.toArray(new LogRouter.LogTree[trees.size()]);
		}

		MobileAds.initialize(this);

        // Because the database is in memory, its contents last only for the process, so it is
        // seeded on every onCreate.
        DatabaseConfig config = new DatabaseConfig.Builder(AppDatabase.class).inMemory().databaseName
                ("DictionaryDatabase").build();

		FlowManager.init(new FlowConfig.Builder(getApplicationContext()).addDatabaseConfig(config).build());

		try {
			new DataSeeder().seedAll(getApplicationContext());
		} catch (IOException e) {
			// Goes through broadcastTree, which at this point includes the logcat tree planted
			// above; component is still built afterwards.
			LogRouter.broadcastTree.error(e);
		}

		ApplicationModule appModule = new ApplicationModule();
		DataModule dataModule = new DataModule();

		component = new AppComponentImpl(appModule, dataModule);
	}
}
