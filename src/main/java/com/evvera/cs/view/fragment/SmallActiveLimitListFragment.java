package com.evvera.cs.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvera.cs.R;
import com.evvera.cs.component.DaggerAppComponentImpl;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.Navigator;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentSmallActiveLimitListBinding;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.ListFilter;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.ContactListPresenter;
import com.evvera.cs.utils.android.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * The small-loan limit task list: the steps the server lists, each opening only when the earlier
 * ones are done; "next" opens the first step still to do.
 */
public class SmallActiveLimitListFragment extends LifeCycleFragment<ContactListPresenter> {
    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;
    @Inject
    AppConfig appConfig;
    /** Steps still to do, in the server's order. */
    List<ProductInfo.ChallengeItem> challengeItems;
    /**
     * The steps still to do as the step screens read them (saved as the user info): itemsSix the
     * queue, blockedNames the steps and parts not done yet.
     */
    ListFilter authStatus;
    private FragmentSmallActiveLimitListBinding binding;
    private LimitSection section;

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectSmallActiveLimitListFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_small_active_limit_list, container);
        getTitleBar().setTitle(R.string.small_active_limit_list_title);
        section = new LimitSection(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(section);
        binding.btnConfirm.setOnClickListener(new SmallActiveLimitListNextListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a step finished on another screen shows as done.
        resolvePresenter().loadChallengeItems().subscribe(this::showChallengeItems,
                ErrorHandler.create()::onError);
    }

    /**
     * Shows the server's steps, keeps those still to do for the "next" button and saves them as
     * the user info that the step screens take their next step from.
     */
    void showChallengeItems(ProductInfo info) {
        List<ProductInfo.ChallengeItem> items = info.items == null
                ? new ArrayList<ProductInfo.ChallengeItem>() : info.items;
        authStatus = new ListFilter();
        authStatus.blockedNames = new ArrayList<>();
        challengeItems = new ArrayList<>();
        for (ProductInfo.ChallengeItem item : items) {
            if (!"done".equals(item.challengeResult)) {
                challengeItems.add(item);
                authStatus.blockedNames.add(item.challengeItem);
                // A combined step waits for both of its parts.
                if ("ocr_face".equals(item.challengeItem)) {
                    authStatus.blockedNames.add("ocr");
                    authStatus.blockedNames.add("face");
                } else if ("base_relation".equals(item.challengeItem)) {
                    authStatus.blockedNames.add("base_info");
                    authStatus.blockedNames.add("relation");
                }
            }
        }
        authStatus.itemsSix = new ArrayList<>(challengeItems);
        userManager.saveUser(authStatus);
        section.items = items;
        section.notifyDataSetChanged();
    }

    private boolean isDone(ProductInfo.ChallengeItem item) {
        if ("ocr_face".equals(item.challengeItem)) {
            return authStatus.isNotBlocked("ocr") && authStatus.isNotBlocked("face");
        }
        if ("base_relation".equals(item.challengeItem)) {
            return authStatus.isNotBlocked("base_info") && authStatus.isNotBlocked("relation");
        }
        return authStatus.isNotBlocked(item.challengeItem);
    }

    /** Takes the step off the queue the step screens continue from and opens its screen. */
    void startChallenge(ProductInfo.ChallengeItem item) {
        challengeItems.remove(item);
        authStatus.itemsSix = new ArrayList<>(challengeItems);
        userManager.saveUser(authStatus);
        String type = item.challengeItem;
        if ("ocr_face".equals(type)) {
            userManager.setRegistered(false);
            if (!authStatus.isNotBlocked("ocr")) {
                navigator.openBill(getActivity());
            } else if (!authStatus.isNotBlocked("face")) {
                navigator.openLimit(getActivity());
            }
        } else if ("base_relation".equals(type)) {
            if (!authStatus.isNotBlocked("base_info")) {
                navigator.openSecurity(getActivity());
            } else if (!authStatus.isNotBlocked("relation")) {
                navigator.openPrivacy(getActivity());
            }
        } else if ("mobile_password".equals(type)) {
            userManager.setRegistered(false);
            navigator.openProfile(getActivity());
        } else if ("bank_card".equals(type)) {
            navigator.openVersion(getActivity());
        } else if (!TextUtils.isEmpty(item.actionValue)) {
            userManager.setRegistered(false);
            navigator.openUrlTitled(getActivity(), item.actionValue);
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
        }
    }

    static final class StepViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView stateText;

        StepViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_title);
            stateText = itemView.findViewById(R.id.text_state);
        }
    }

    /** The rows of the step list. */
    static final class LimitSection extends RecyclerView.Adapter<StepViewHolder> {
        final SmallActiveLimitListFragment this$0;
        List<ProductInfo.ChallengeItem> items = new ArrayList<>();

        LimitSection(SmallActiveLimitListFragment fragment) {
            this.this$0 = fragment;
        }

        @Override
        public StepViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StepViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_challenge, parent, false));
        }

        @Override
        public void onBindViewHolder(StepViewHolder holder, int position) {
            ProductInfo.ChallengeItem item = items.get(position);
            holder.titleText.setText(item.title);
            holder.stateText.setText(this$0.isDone(item)
                    ? R.string.small_active_limit_step_done : R.string.small_active_limit_step_todo);
            holder.itemView.setOnClickListener(
                    new SmallActiveLimitListItemClickListener(this, position, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
