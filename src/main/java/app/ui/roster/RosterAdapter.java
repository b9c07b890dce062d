/*
 * Shows a mixed list of section headings, players and coaches in one adapter, picking a layout and
 * view holder from each row's RosterItem subtype. A recycled view is reused only when its tag
 * holds the holder type for the current row. Otherwise a fresh row is inflated and tagged, so the
 * three layouts never get mixed up.
 */
package app.ui.roster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import f.a.a.c.model.Coach;
import f.a.a.c.model.Player;

import java.util.ArrayList;
import java.util.List;

import net.pelbera.npbd.R;

public class RosterAdapter extends BaseAdapter {

    /**
     * The adapter reads this list in place without copying it, so whatever callers put here is
     * exactly what getCount and getView see.
     */
    public final List<RosterItem> items = new ArrayList<>();
    public final LayoutInflater inflater;

    public RosterAdapter(Context context) {
        super();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so a row's id changes whenever rows before it are
        // inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        RosterItem item = items.get(i);

        if (item instanceof PlayerItem) {
            Player player = ((PlayerItem) item).player;
            PlayerHolder holder;

            // A recycled view may come from another row type, so its holder class is checked
            // before reuse. With only a null check, a SectionHolder view would be cast to
            // PlayerHolder.
            if (view != null && getHolder(view) instanceof PlayerHolder) {
                holder = (PlayerHolder) view.getTag();
            } else {
                view = inflater.inflate(R.layout.list_item_player, viewGroup, false);
                holder = new PlayerHolder(view);
                view.setTag(holder);
            }
            holder.nameView.setText(player.name);
            holder.numberView.setText(player.number);
            holder.positionView.setText(player.position);
        } else if (item instanceof CoachItem) {
            Coach coach = ((CoachItem) item).coach;
            CoachHolder holder;

            if (view != null && getHolder(view) instanceof CoachHolder) {
                holder = (CoachHolder) view.getTag();
            } else {
                view = inflater.inflate(R.layout.list_item_coach, viewGroup, false);
                holder = new CoachHolder(view);
                view.setTag(holder);
            }

            // Removes every occurrence of コーチ ("coach") from the title, so 投手コーチ shows as 投手. A
            // null position throws NullPointerException.
            String position = coach.position.replace("コーチ", "");
            holder.nameView.setText(coach.name);
            holder.numberView.setText(coach.number);
            holder.positionView.setText(position);
        } else if (item instanceof SectionItem) {
            String label = ((SectionItem) item).title;
            SectionHolder holder;

            if (view != null && getHolder(view) instanceof SectionHolder) {
                holder = (SectionHolder) view.getTag();
            } else {
                view = inflater.inflate(R.layout.list_item_player_section, viewGroup, false);
                holder = new SectionHolder(view);
                view.setTag(holder);
            }
            holder.labelView.setText(label);
        }

        // For any other RosterItem subtype, the view that was passed in is returned unchanged.
        return view;
    }

    public final ViewHolder getHolder(View view) {
        // Every view this adapter inflates is tagged with a ViewHolder, which is what makes this
        // cast hold for recycled views.
        return (ViewHolder) view.getTag();
    }

    /**
     * A marker type that lets getHolder return any of the three holder classes for an instanceof
     * check.
     */
    public interface ViewHolder {}

    public static class SectionHolder implements ViewHolder {
        public final TextView labelView;

        public SectionHolder(View view) {

            labelView = view.findViewById(R.id.label);
        }
    }

    public static class PlayerHolder implements ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final TextView positionView;

        public PlayerHolder(View view) {

            nameView = view.findViewById(R.id.name);
            numberView = view.findViewById(R.id.number);
            positionView = view.findViewById(R.id.position);
        }
    }

    public static class CoachHolder implements ViewHolder {
        public final TextView nameView;
        public final TextView numberView;
        public final TextView positionView;

        public CoachHolder(View view) {

            nameView = view.findViewById(R.id.name);
            numberView = view.findViewById(R.id.number);
            positionView = view.findViewById(R.id.position);
        }
    }
}
