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
 * colour. A null list is shown as an empty grid.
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

        int bg = Color.LTGRAY;
        try {
            if (cat.getBg() != null) bg = Color.parseColor(cat.getBg().trim());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        grid.setBackgroundColor(bg);
        // dark text on light colours, white text on dark ones
        double luminance = 0.299 * Color.red(bg) + 0.587 * Color.green(bg) + 0.114 * Color.blue(bg);
        int textColor = luminance > 150 ? Color.BLACK : Color.WHITE;
        name.setTextColor(textColor);
        counter.setTextColor(textColor);
        return grid;
    }
}
