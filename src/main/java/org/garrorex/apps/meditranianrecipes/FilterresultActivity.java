/*
 * Shows the singleton's last filter result as a plain list of recipe names. Each name is copied
 * into a string list that an ArrayAdapter binds to the list view, and the empty view appears when
 * the result has no recipes.
 */
package org.garrorex.apps.meditranianrecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists by name the recipes the search dialogs found (the singleton's filter array).
 */
public class FilterresultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filterresult);

        // Names are copied once, in onCreate, so a later change to the filter array is not shown
        // by a screen already created.
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<FoodItem> filterArray = SingeltonPattern.getInstance().getFilterArray();
        for (int i = 0; i < filterArray.size(); i++) {
            names.add(filterArray.get(i).getRecipename());
        }

        ListView list = (ListView) findViewById(R.id.filter_result_list);
        list.setEmptyView(findViewById(R.id.filter_result_empty));
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    }
}
