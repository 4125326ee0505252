/*
 * Keeps a shopping list of strings that the user adds to from a text field and removes from by
 * tapping a row. The in-memory items list is the adapter's backing list, so every change is
 * followed by notifyDataSetChanged and then saveItems. saveItems writes the whole list as one JSON
 * array string to the fragment's private preferences. loadItems runs on each view creation and
 * replaces the in-memory contents with the saved ones.
 */
package org.garrorex.apps.meditranianrecipes;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The shopping list. Items are typed into the field and added with the Add button; a tap on an
 * item removes it. The list is kept in SharedPreferences, so it survives restarts.
 */
public class FragmentOne extends Fragment {

    static final String PREFS_NAME = "shopping_list";
    static final String KEY_ITEMS = "items";

    ArrayList<String> items = new ArrayList<String>();
    ArrayAdapter<String> adapter;
    EditText itemEdit;

    public FragmentOne() {
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one, container, false);
        itemEdit = (EditText) view.findViewById(R.id.shopping_item_edit);
        Button addButton = (Button) view.findViewById(R.id.shopping_add_button);
        ListView list = (ListView) view.findViewById(R.id.shopping_list);
        list.setEmptyView(view.findViewById(R.id.shopping_empty));

        // Loading comes before the adapter is built because the adapter wraps this same list
        // object; clear() in loadItems keeps that object rather than replacing it.
        loadItems();
        adapter = new ArrayAdapter<String>(inflater.getContext(), android.R.layout.simple_list_item_1, items);
        list.setAdapter(adapter);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String item = itemEdit.getText().toString().trim();
                // Blank or whitespace-only input is ignored, since trim leaves it empty.
                if (item.length() == 0) return;
                items.add(item);
                adapter.notifyDataSetChanged();
                itemEdit.setText("");
                saveItems();
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position equals the index in items because the adapter shows items in
                // their list order.
                items.remove(position);
                adapter.notifyDataSetChanged();
                saveItems();
            }
        });
        return view;
    }

    private SharedPreferences prefs() {
        return getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void loadItems() {
        items.clear();
        try {
            // A missing key falls back to "[]", giving an empty list. If the stored value cannot
            // be read, the catch keeps whatever was added before the error.
            JSONArray array = new JSONArray(prefs().getString(KEY_ITEMS, "[]"));
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveItems() {
        JSONArray array = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            array.put(items.get(i));
        }
        prefs().edit().putString(KEY_ITEMS, array.toString()).apply();
    }
}
