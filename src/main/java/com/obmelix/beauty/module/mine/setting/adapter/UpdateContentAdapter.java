/*
 * Feeds a RecyclerView the update notes. onReference copies the given list into the adapter's own
 * and refreshes every row. Each row shows its 1-based position before the text, e.g. position 0
 * holding "Fix login" reads "1. Fix login".
 */
package com.obmelix.beauty.module.mine.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The new version's notes, one numbered line each.
 */
public class UpdateContentAdapter extends RecyclerView.Adapter<UpdateContentAdapter.ContentHolder> {

    private final Context context;
    /**
     * The adapter's own copy, so later changes to the caller's list show only after onReference is
     * called again.
     */
    private final List<String> list = new ArrayList<>();

    public UpdateContentAdapter(Context context) {
        this.context = context;
    }

    /** Replaces the notes; null keeps the current ones. */
    public void onReference(List<String> data) {
        if (data != null) {
            list.clear();
            list.addAll(data);
        }
        // Runs even when data is null, so a null call still rebinds the current rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_update_content, parent, false);
        return new ContentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ContentHolder holder, int position) {
        holder.content.setText((position + 1) + ". " + list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ContentHolder extends RecyclerView.ViewHolder {
        final TextView content;

        ContentHolder(View view) {
            super(view);
            content = view.findViewById(R.id.text_update_content);
        }
    }
}
