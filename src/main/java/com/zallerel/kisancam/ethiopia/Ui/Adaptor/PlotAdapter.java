/*
 * Fills a RecyclerView with one row per Plot_Pojo, showing just the plot's name.
 * onCreateViewHolder inflates a row, and CustomHolder looks up its TextView once. onBindViewHolder
 * then writes the name of the item at the given position into that TextView.
 */
package com.zallerel.kisancam.ethiopia.Ui.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zallerel.kisancam.ethiopia.Model.Plot_Pojo;
import com.zallerel.kisancam.ethiopia.R;

import java.util.ArrayList;

public class PlotAdapter extends RecyclerView.Adapter<PlotAdapter.CustomHolder> {

    private final Context context;
    private final ArrayList<Plot_Pojo> plot_pojoArrayList;
    private View view;

    public PlotAdapter(Context context, ArrayList<Plot_Pojo> plot_pojoArrayList) {
        this.context = context;
        this.plot_pojoArrayList = plot_pojoArrayList;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the row is not attached here; RecyclerView adds the returned view
        // itself.
        view = LayoutInflater.from(context).inflate(R.layout.plot_adapter, null);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {
        Plot_Pojo plot_pojo = plot_pojoArrayList.get(position);

        holder.mtextViewPlot.setText(plot_pojo.getPlot_name());


    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed in by the caller, so the caller must notify the
        // adapter after changing that list.
        return plot_pojoArrayList.size();
    }

    class CustomHolder extends RecyclerView.ViewHolder {
        TextView mtextViewPlot;

        CustomHolder(View itemView) {
            super(itemView);

            mtextViewPlot = itemView.findViewById(R.id.tvPlotName);

        }

    }

}
