/*
 * RecyclerView adapter that shows advisory messages, each row with a title, creation time and
 * message text. Tapping a row opens a non-cancelable dialog with that advisory's title and
 * message. delete removes an item from the backing list and tells the RecyclerView to animate its
 * removal.
 */
package com.zallerel.kisancam.ethiopia.Ui.Adaptor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Model.Advisory;
import com.zallerel.kisancam.ethiopia.R;
import com.zallerel.kisancam.ethiopia.Storage.DataBase.MyDataBase;

import java.util.ArrayList;

public class Notification_Adapter extends RecyclerView.Adapter<Notification_Adapter.MyCustomAdapter> {

    MyDataBase myDataBase;

    /**
     * Holds only the most recently inflated row view.
     */
    View view;

    Activity activity;


    private final ArrayList<Advisory> plot_pojoArrayList;
    private Context context;

    public Notification_Adapter(Context context, ArrayList<Advisory> plot_pojoArrayList) {

        this.context = context;
        this.plot_pojoArrayList = plot_pojoArrayList;
    }

    /**
     * Position must lie inside the list or ArrayList.remove throws; the list change must come
     * before notifyItemRemoved so the adapter count already matches.
     */
    public void delete(int position) {
        plot_pojoArrayList.remove(position);
        notifyItemRemoved(position);
    }
    @Override
    public MyCustomAdapter onCreateViewHolder(ViewGroup parent, int viewType) {

        view = LayoutInflater.from(context).inflate(R.layout.notification_adapter,null);
        // A new database helper is created for each view holder and stored in the shared field.
        myDataBase = new MyDataBase(context,"db_data",null,1);

        return  new MyCustomAdapter(view);
    }

    @Override
    public void onBindViewHolder(final MyCustomAdapter holder, int position) {


        // Declared final so the click listener can capture this row's advisory.
        final Advisory plot_pojo = plot_pojoArrayList.get(position);

        holder.MessageTitle.setText(plot_pojo.getTitle());

        holder.MessageTime.setText(plot_pojo.getTimeCreated());

        holder.MessageContent.setText(plot_pojo.getRemindersMsg());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buildAlertMessage(plot_pojo.getTitle(),plot_pojo.getRemindersMsg());

            }
        });

    }

    @Override
    public int getItemCount() {
        return plot_pojoArrayList.size();
    }



    class MyCustomAdapter extends RecyclerView.ViewHolder {

        TextView MessageContent,MessageTime,MessageTitle;
        LinearLayout layout;


        MyCustomAdapter(View itemView) {
            super(itemView);
            MessageContent=(TextView) itemView.findViewById(R.id.MessageContent);
            MessageTime=(TextView) itemView.findViewById(R.id.MessageTime);
            MessageTitle=(TextView) itemView.findViewById(R.id.MessageTitle);
            layout=(LinearLayout) itemView.findViewById(R.id.layout);
        }


    }
    /**
     * Builds the dialog with the adapter's context, so that context needs to be an Activity with
     * an AppCompat theme for the androidx AlertDialog to show.
     */
    private void buildAlertMessage(String title, String content) {

        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setTitle(title);
        // setCancelable(false) means a back press or an outside tap will not close the dialog;
        // only the Ok button dismisses it.
        builder.setMessage(content).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                dialog.dismiss();

            }
        });


        // 3. Get the AlertDialog from create()
        AlertDialog dialog = builder.create();
        dialog.show();

    }
}
