/*
 * Subclasses create holders and bind items, while the base owns the item list, binds by position,
 * and gives each new holder one click handler.
 */
package com.ralrazo.widget.month;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// A list adapter that tells its listener which item was tapped.
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    /**
     * getItems returns this live list, so changes made through it need the caller's own notify
     * calls.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, long id);
    }

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    protected abstract RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent);

    protected abstract void onBindItem(RecyclerView.ViewHolder holder, T item, int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateItemHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time and may be RecyclerView.NO_POSITION if the
                // item was removed; the id is NO_ID unless stable ids are on.
                listener.onItemClick(holder.getBindingAdapterPosition(), holder.getItemId());
            }
        });
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItem(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public final T getItem(int position) {
        // Positions out of range, including NO_POSITION, return null instead of throwing.
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    public final List<T> getItems() {
        return items;
    }

    public final void addItem(T item) {
        items.add(item);
        // The new item's index is the old size; for example, adding to a list of three notifies
        // index 3.
        notifyItemInserted(items.size() - 1);
    }
}
