/*
 * Displays one CoachFilter entry per team by its name. Recycled rows are reused through a
 * TeamHolder kept in each view's tag.
 */
package app.ui.roster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import f.a.a.c.model.CoachFilter;

import net.pelbera.npbd.R;

/**
 * チーム一覧を表示するリスト
 */
public class TeamAdapter extends ArrayAdapter<CoachFilter> {

    public final LayoutInflater inflater;

    public TeamAdapter(Context context) {
        super(context, R.layout.list_item_team);
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        TeamHolder holder;

        // Only this adapter's rows come back for recycling, so any non-null view already carries a
        // TeamHolder tag.
        if (view != null) {
            holder = (TeamHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.list_item_team, viewGroup, false);
            holder = new TeamHolder(view);
            view.setTag(holder);
        }

        CoachFilter item = getItem(i);
        // A null entry skips setText, so a recycled row keeps whatever name it showed before.
        if (item != null) {
            holder.nameView.setText(item.name);
        }

        return view;
    }

    public static class TeamHolder {
        public final TextView nameView;

        public TeamHolder(View view) {

            nameView = view.findViewById(R.id.name);
        }
    }
}
