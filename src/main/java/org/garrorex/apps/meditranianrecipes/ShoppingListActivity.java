package org.garrorex.apps.meditranianrecipes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the shopping list (FragmentOne) on its own screen.
 */
public class ShoppingListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold R.id.shopping_container, the fragment's host.
        setContentView(R.layout.activity_shopping_list);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.shopping_container, new FragmentOne()).commit();
        }
    }
}
