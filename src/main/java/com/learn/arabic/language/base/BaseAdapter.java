/*
 * Generic RecyclerView adapter: onCreateViewHolder inflates the one layout a subclass names into a
 * bare holder, and onBindViewHolder passes the item at each position to the subclass's bindItem.
 * Item count and binding both read the list held since construction.
 */
package com.learn.arabic.language.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity context;
    private List<? extends T> items;

    public BaseAdapter(@NonNull final Activity context,
                       @NonNull List<? extends T> items) {
        this.context = context;
        this.items = items;
    }

    abstract public int getItemLayout();

    abstract public void bindItem(@NonNull final RecyclerView.ViewHolder holder,
                                  @NonNull final T item,
                                  final int position);

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindItem(holder, items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        final View view = LayoutInflater.from(context).inflate(getItemLayout(),
                parent,
                false);
        // The holder has no fields, so bindItem works from holder.itemView.
        return new ItemViewHolder(view);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull final View itemView) {
            super(itemView);
        }
    }
}
