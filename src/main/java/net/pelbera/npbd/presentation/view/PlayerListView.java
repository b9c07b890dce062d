/*
 * Shows roster rows (players and coaches) from a RosterAdapter in a ListView with non-selectable
 * footer spacing. A tap saves the list screen's scroll position in the Navigator under
 * PLAYER_LIST. It then pushes the player or coach detail screen, with the tapped model serialized
 * into a Bundle. Taps are ignored until a listener is set, and the listener must be a
 * PlayerListFragment because it is cast to read the position. Rows that are neither PlayerItem nor
 * CoachItem do nothing.
 */
package net.pelbera.npbd.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Space;

import f.a.a.c.model.Coach;
import f.a.a.c.model.Player;
import app.vision.Navigator;
import app.ui.roster.CoachItem;
import app.ui.roster.PlayerItem;
import app.ui.roster.RosterAdapter;
import app.ui.roster.RosterItem;
import app.ui.screen.CoachDetailFragment;
import app.ui.screen.PlayerDetailFragment;
import app.ui.screen.PlayerListFragment;

import net.pelbera.npbd.R;

public class PlayerListView extends ListView implements AdapterView.OnItemClickListener {
	/**
	 * Declares no methods; the listener is only cast to PlayerListFragment to read its scroll
	 * position.
	 */
	public interface PlayerSelectListener {}

	public PlayerSelectListener playerSelectListener;

	public RosterAdapter adapter;

	public PlayerListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		adapter = new RosterAdapter(getContext());
		setAdapter(adapter);

		setOnItemClickListener(this);

		Space footerSpace = new Space(getContext());
		footerSpace.setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.list_footer_padding));
		// The footer adds an extra row past the adapter's items; it is not selectable, so it is never
		// picked as an item.
		addFooterView(footerSpace, null, false);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The state is saved under PLAYER_LIST, the screen being left.
		Navigator.Screen screen = Navigator.Screen.PLAYER_LIST;

		if (playerSelectListener != null) {
			// No header views are added, so the click position indexes adapter.items directly.
			RosterItem item = adapter.items.get(position);
			if (item instanceof PlayerItem) {
				Player player = ((PlayerItem) item).player;

				// Remember the list position before leaving the list screen.
				Bundle listPositionY = ((PlayerListFragment) playerSelectListener).getListPositionY();
				Navigator navigator = Navigator.instance;
				// saveState is called before push, while the list is still the screen being left.
				navigator.saveState(screen, listPositionY);
				Bundle bundle = new Bundle();
				bundle.putSerializable(PlayerDetailFragment.BUNDLE_PLAYER_KEY, player);
				navigator.push(Navigator.Screen.PLAYER_DETAIL, bundle);
			} else if (item instanceof CoachItem) {
				Coach coach = ((CoachItem) item).coach;

				Bundle listPositionY = ((PlayerListFragment) playerSelectListener).getListPositionY();
				Navigator navigator = Navigator.instance;
				// Same save-then-push sequence as for players, but pushing COACH_DETAIL with the
				// coach under its own key.
				navigator.saveState(screen, listPositionY);
				Bundle bundle = new Bundle();
				bundle.putSerializable(CoachDetailFragment.BUNDLE_COACH_KEY, coach);
				navigator.push(Navigator.Screen.COACH_DETAIL, bundle);
			}
		}
	}

	public void setPlayerSelectListener(PlayerSelectListener playerSelectListener) {
		this.playerSelectListener = playerSelectListener;
	}
}
