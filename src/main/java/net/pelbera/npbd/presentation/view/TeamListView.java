/*
 * Shows teams, as CoachFilter items from a TeamAdapter, in a ListView with non-selectable footer
 * spacing. A tap records the team list's scroll position under TEAM_LIST and pushes PLAYER_LIST
 * with the chosen team in a Bundle. Taps are ignored until a listener is set, and the listener
 * must be a TeamListFragment because it is cast to read the position.
 */
package net.pelbera.npbd.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Space;

import f.a.a.c.model.CoachFilter;
import app.vision.Navigator;
import app.ui.roster.TeamAdapter;
import app.ui.screen.PlayerListFragment;
import app.ui.screen.TeamListFragment;

import net.pelbera.npbd.R;

public class TeamListView extends ListView implements AdapterView.OnItemClickListener {
	public interface TeamSelectListener {}

	public TeamSelectListener teamSelectListener;

	public TeamAdapter adapter;

	public TeamListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		adapter = new TeamAdapter(getContext());
		setAdapter(adapter);

		setOnItemClickListener(this);

		Space footerSpace = new Space(getContext());
		footerSpace.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.list_footer_padding));
		// Because the footer is not selectable, clicks on it never reach onItemClick, so the
		// position always refers to an adapter item.
		addFooterView(footerSpace, null, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (teamSelectListener != null) {
			// No header views are added, so the click position maps straight to the adapter.
			CoachFilter team = adapter.getItem(position);
			// Remember the list position before leaving the team list.
			Bundle listPositionY = ((TeamListFragment) teamSelectListener).getListPositionY();
			Navigator navigator = Navigator.instance;
			navigator.saveState(Navigator.Screen.TEAM_LIST, listPositionY);
			Bundle bundle = new Bundle();
			bundle.putSerializable(PlayerListFragment.BUNDLE_TEAM_KEY, team);
			navigator.push(Navigator.Screen.PLAYER_LIST, bundle);
		}
	}

	public void setTeamSelectListener(TeamSelectListener teamSelectListener) {
		this.teamSelectListener = teamSelectListener;
	}
}
