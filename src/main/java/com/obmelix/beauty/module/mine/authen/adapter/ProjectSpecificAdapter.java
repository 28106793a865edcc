/*
 * Shows a list of projects as tappable rows and marks at most one of them with the ivSelect icon.
 * setData replaces the list, and onBindViewHolder fills each row from its ProjectBean. A row tap
 * reports the project's position, id, name and price to the SpecificListener, then moves the mark
 * to that row. The marked index lives in selectPosition, and setData does not reset it.
 */
package com.obmelix.beauty.module.mine.authen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmelix.beauty.R;
import com.obmelix.beauty.network.bean.Project;
import com.obmelix.beauty.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProjectSpecificAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The adapter keeps its own list; setData clears it and copies the elements in rather than
     * holding the caller's list.
     */
    private List<Project.ProjectBean> allList = new ArrayList<>(16);
    /**
     * -1 matches no position, so no row is marked until the first accepted tap.
     */
    private int selectPosition = -1;
    private SpecificListener listener;

    public ProjectSpecificAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * list must not be null, since addAll would throw; every row is then redrawn.
     */
    public void setData(List<Project.ProjectBean> list) {
        allList.clear();
        allList.addAll(list);
        notifyDataSetChanged();
    }

    public class ProjectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_project_specific)
        View viewTop;
        @BindView(R.id.tv_project_specific)
        TextView tvName;
        @BindView(R.id.iv_project_select)
        ImageView ivSelect;
        @BindView(R.id.ll_project_specific)
        LinearLayout llSpecific;

        public ProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_project_specific, null);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProjectViewHolder projectViewHolder = (ProjectViewHolder) holder;
        Project.ProjectBean projectBean = allList.get(position);

        // The first row hides viewTop, and every later row shows it.
        projectViewHolder.viewTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        projectViewHolder.tvName.setText(projectBean.getName());
        // INVISIBLE rather than GONE keeps the icon's space, so a row's layout does not shift when
        // the mark moves.
        projectViewHolder.ivSelect.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        projectViewHolder.llSpecific.setOnClickListener(view -> {
            // If StringUtils.isNotEmptyObject rejects the listener, the tap does nothing at all
            // and the mark stays where it was.
            if (StringUtils.isNotEmptyObject(listener)) {
                listener.onSpecificItemClick(position, projectBean.getId(), projectBean.getName(), projectBean.getPrice());
                selectPosition = position;
                // Redrawing every row is what clears the old mark: tapping row 2 while row 0 is
                // marked sets selectPosition to 2, and both rows rebind.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return allList.size();
    }

    public interface SpecificListener {
        void onSpecificItemClick(int position, String id, String name, int price);
    }

    public void setSpecificListener(SpecificListener listener) {
        this.listener = listener;
    }
}
