package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obmelix.beauty.R;
import com.obmelix.beauty.module.mine.authen.activity.ProjectSecondActivity;
import com.obmelix.beauty.module.mine.authen.view.sort.CharacterParser;
import com.obmelix.beauty.network.bean.Project;

import java.util.ArrayList;
import java.util.List;

/**
 * First-level projects, sorted by the caller, with a letter title above the first project of each
 * letter. A tap reports the project's name and opens its second-level list.
 */
public class ProjectAdapter extends RecyclerView.Adapter<ProjectAdapter.ProjectHolder> {

    private final Context context;
    private final List<Project.DataBean> list = new ArrayList<>(16);
    private final CharacterParser charParser = new CharacterParser();
    private ProjectFirstListener listener;

    public ProjectAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<Project.DataBean> data) {
        list.clear();
        list.addAll(data);
        // A list too short to be compared by the sort has no sort letters yet.
        for (Project.DataBean bean : list) {
            if (bean.getSortLetters() == null || bean.getSortLetters().isEmpty()) {
                bean.setSortLetters(charParser.getSortKey(bean.getName()));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Position of the first project whose letter is the given one, or -1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @NonNull
    @Override
    public ProjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_first, parent, false);
        return new ProjectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectHolder holder, int position) {
        Project.DataBean bean = list.get(position);
        String letter = bean.getSortLetters();
        if (position == getPositionForSection(letter.toUpperCase().charAt(0))) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(letter);
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvName.setText(bean.getName());
        holder.tvName.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProjectFirstItemClick(bean.getName());
            }
            ProjectSecondActivity.startActivity(context, bean);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setProjectFirstListener(ProjectFirstListener listener) {
        this.listener = listener;
    }

    public interface ProjectFirstListener {
        void onProjectFirstItemClick(String firstName);
    }

    static class ProjectHolder extends RecyclerView.ViewHolder {
        TextView tvLetter;
        TextView tvName;

        ProjectHolder(View itemView) {
            super(itemView);
            tvLetter = itemView.findViewById(R.id.tv_project_letter);
            tvName = itemView.findViewById(R.id.tv_project_name);
        }
    }
}
