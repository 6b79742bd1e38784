/*
 * Supplies the main screen's first pager page by inflating fragment_home; the page has no logic of
 * its own.
 */
package app.glitch.intro.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.selvolor.elangosaravanan.GlitchSelvolor.R;

/**
 * The main screen's first page.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }
}
