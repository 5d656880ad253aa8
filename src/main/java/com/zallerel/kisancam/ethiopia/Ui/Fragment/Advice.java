/*
 * Shows the advice screen by inflating its layout into the container and returning it;
 * onCreateView is the only lifecycle method overridden, so none of the declared fields is given a
 * value here.
 */
package com.zallerel.kisancam.ethiopia.Ui.Fragment;

import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.zallerel.kisancam.ethiopia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.UUID;

public class Advice extends Fragment {
    /**
     * Public request code of 0, so code outside this fragment can refer to it by name.
     */
    public  static final int RECORD_AUDIO = 0;
    CircleImageView ivAdviceCapture;
    LinearLayout Advicelinear;
    Button Record, Stop, Play;
    String text = "1234";
    String Random, OutputFile, SelectedProfileImage;
    UUID uuid;
    MediaRecorder mediaRecorder;
    public File newImage;
    static int userIdImage;
    private static final int CAMERA_REQUEST = 1888;
    private Bitmap bitmap;
    /**
     * The fragment framework recreates fragments through a public no-argument constructor, so this
     * one must stay public and empty.
     */
    public Advice() {
        // Required empty public constructor
    }

    /**
     * Passing false for attachToRoot leaves attaching the returned view to the fragment manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_advice, container, false);
        return view;

    }
}
