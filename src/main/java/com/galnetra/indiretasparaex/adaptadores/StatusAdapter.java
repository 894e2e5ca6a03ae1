/*
 * Maps each Status's type straight to a view type. onCreateViewHolder inflates the ad layout for 4
 * and the phrase layout for any other value, and onBindViewHolder fills in text only for type 1.
 * The list is kept by reference and not copied, so later changes to it show only after the adapter
 * is notified.
 */
package com.galnetra.indiretasparaex.adaptadores;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnetra.indiretasparaex.R;
import com.galnetra.indiretasparaex.modelos.Status;

import java.util.List;

/**
 * Shows each Status as a full page: a type-1 item shows its phrase, a type-4 item is the ad slot.
 */
public class StatusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<Status> list;
    private final Activity activity;

    public StatusAdapter(List<Status> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 4 gets the phrase layout, including 1 and the default 0. That
        // layout's root must be a TextView, because binding casts itemView to one.
        int layout = viewType == 4 ? R.layout.item_anuncio : R.layout.item_frase;
        View view = activity.getLayoutInflater().inflate(layout, parent, false);
        // An empty anonymous subclass is needed because ViewHolder is abstract; it caches no view
        // lookups.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Items of type 4 are not bound here, so the ad layout keeps whatever it was inflated
        // with.
        if (getItemViewType(position) == 1) {
            ((TextView) holder.itemView).setText(list.get(position).getText());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
