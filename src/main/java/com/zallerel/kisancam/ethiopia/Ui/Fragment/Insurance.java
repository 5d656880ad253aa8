/*
 * Shows the insurance screen: onCreateView inflates fragment_insurance without attaching it and
 * returns it for the framework to add, and the class holds no state.
 */
package com.zallerel.kisancam.ethiopia.Ui.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zallerel.kisancam.ethiopia.R;

public class Insurance extends Fragment {


    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public Insurance() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_insurance, container, false);
        return view;
    }
}
