package org.garrorex.apps.meditranianrecipes;

import android.support.v4.app.Fragment;

/**
 * Not shown anywhere yet; MainActivity implements its listener.
 */
public class FragmentTwo extends Fragment {

    public FragmentTwo() {
    }

    /**
     * MainActivity implements it. Nothing in this class calls it.
     */
    public interface OnFragmentInteractionListener {
        void fragmentBecameVisible();
    }
}
