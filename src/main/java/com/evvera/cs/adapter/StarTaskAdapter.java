/*
 * Shows TaskInfo tasks as item_star_task rows with an icon, a title, and either a star reward or a
 * done status. This is a plain RecyclerView adapter, so positions map straight to list indexes.
 * Every row tap goes through StarTaskClickListener to GetStarCoinPresenter.
 */
package com.evvera.cs.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.cs.R;
import com.evvera.cs.databinding.ItemStarTaskBinding;
import com.evvera.cs.model.TaskInfo;
import com.evvera.cs.presenter.GetStarCoinPresenter;
import com.evvera.cs.utils.android.ImageLoader;

import java.util.List;

public final class StarTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-private so StarTaskClickListener can reach the presenter.
     */
    GetStarCoinPresenter presenter;
    private List<TaskInfo> items;

    public StarTaskAdapter(GetStarCoinPresenter presenter) {
        this.presenter = presenter;
    }

    static final class StarTaskViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        StarTaskViewHolder(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }
    }

    public final void setItems(List<TaskInfo> list) {
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns zero while items is null, so onBindViewHolder is not reached before a list is set.
     */
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TaskInfo task = this.items.get(position);
        StarTaskViewHolder starTaskViewHolder = (StarTaskViewHolder) holder;
        ItemStarTaskBinding binding = (ItemStarTaskBinding) starTaskViewHolder.binding;
        if (!TextUtils.isEmpty(task.ico)) {
            ImageLoader.load(starTaskViewHolder.itemView.getContext(), task.ico, binding.ivTask);
        } else {
            // Clearing the image keeps a recycled row from showing an earlier task's icon.
            binding.ivTask.setImageDrawable(null);
        }
        binding.tvTaskTitle.setText(task.title);
        // Done tasks swap the reward label for the status layout. Both visibilities are set on
        // every bind because rows are recycled.
        if (task.isDone()) {
            binding.tvTaskStar.setVisibility(View.GONE);
            binding.llTaskStatus.setVisibility(View.VISIBLE);
        } else {
            binding.tvTaskStar.setVisibility(View.VISIBLE);
            binding.llTaskStatus.setVisibility(View.GONE);
            // A value of 5 reads "+5星力".
            binding.tvTaskStar.setText("+" + task.value + "星力");
        }
        // Set on every bind so the listener holds this row's task.
        holder.itemView.setOnClickListener(new StarTaskClickListener(this, task));
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new StarTaskViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_task, parent, false));
    }
}
