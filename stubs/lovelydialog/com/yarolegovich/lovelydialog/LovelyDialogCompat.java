/*
 * Stand-in for the lovelydialog library (not served by Maven Central): turns a
 * DialogInterface listener into the View listener that LovelyStandardDialog takes.
 */
package com.yarolegovich.lovelydialog;

import android.content.DialogInterface;
import android.view.View;

public class LovelyDialogCompat {

    public static View.OnClickListener wrap(final DialogInterface.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(null, DialogInterface.BUTTON_POSITIVE);
            }
        };
    }
}
