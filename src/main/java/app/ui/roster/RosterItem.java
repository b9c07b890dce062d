package app.ui.roster;

/**
 * コーチ・選手一覧の行データ
 */
public abstract class RosterItem {
}
