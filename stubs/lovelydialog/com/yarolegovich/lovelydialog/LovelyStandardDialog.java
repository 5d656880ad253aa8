/*
 * Stand-in for the lovelydialog library (not served by Maven Central): a plain AlertDialog
 * with the builder calls the app makes. Colours and gravities are taken and not drawn.
 */
package com.yarolegovich.lovelydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class LovelyStandardDialog {

    public enum ButtonLayout { HORIZONTAL, VERTICAL }

    private final AlertDialog.Builder builder;

    /**
     * The button layout is ignored in this stub; the library uses it to arrange the buttons
     * horizontally or vertically.
     */
    public LovelyStandardDialog(Context context, ButtonLayout buttonLayout) {
        builder = new AlertDialog.Builder(context);
    }

    public LovelyStandardDialog setTopColorRes(int colorRes) {
        return this;
    }

    public LovelyStandardDialog setButtonsColorRes(int colorRes) {
        return this;
    }

    public LovelyStandardDialog setTitle(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public LovelyStandardDialog setTitleGravity(int gravity) {
        return this;
    }

    public LovelyStandardDialog setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public LovelyStandardDialog setMessageGravity(int gravity) {
        return this;
    }

    public LovelyStandardDialog setPositiveButton(int text, View.OnClickListener listener) {
        builder.setPositiveButton(text, click(listener));
        return this;
    }

    public LovelyStandardDialog setNeutralButton(int text, View.OnClickListener listener) {
        builder.setNeutralButton(text, click(listener));
        return this;
    }

    private static DialogInterface.OnClickListener click(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes null in this stub, where the library passes the clicked button view.
                listener.onClick(null);
            }
        };
    }

    public AlertDialog show() {
        return builder.show();
    }
}
