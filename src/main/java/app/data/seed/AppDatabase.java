/*
 * Empty class whose Class object the seeders pass to FlowManager.d.
 */
package app.data.seed;

public class AppDatabase {

}
