/*
 * Turns the shared category list into grid cells. getCount treats a null list as empty. getView
 * reuses a recycled cell when one is passed, then fills the name text, the count text and the
 * background from the category at that position. The list reference is held, not copied, so
 * changes to it show once the adapter is notified.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Adapter of the category grid. Each cell shows the category's name and recipe count on its
 * colour. A null list (before the first category load) is shown as an empty grid.
 */
public class CustomGrid extends BaseAdapter {

    private Context mContext;
    private ArrayList<category> catList;

    public CustomGrid(Context c, ArrayList<category> catList) {
        mContext = c;
        this.catList = catList;
    }

    @Override
    public int getCount() {
        return catList == null ? 0 : catList.size();
    }

    @Override
    public Object getItem(int position) {
        return catList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a cell only while the list order
        // stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid = convertView;
        if (grid == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            grid = inflater.inflate(R.layout.grid_single, parent, false);
        }
        category cat = catList.get(position);
        TextView name = (TextView) grid.findViewById(R.id.grid_text);
        TextView counter = (TextView) grid.findViewById(R.id.grid_counter);
        name.setText(cat.getIcon());
        counter.setText(cat.getCounter());
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot read, so
        // every category's bg must be a colour string it accepts.
        grid.setBackgroundColor(Color.parseColor(cat.getBg()));
        return grid;
    }
}
