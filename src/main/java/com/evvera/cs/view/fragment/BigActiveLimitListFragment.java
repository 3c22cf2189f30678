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
import com.evvera.cs.core.StatisticsManager;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentBigActiveLimitListBinding;
import com.evvera.cs.error.ErrorHandler;
import com.evvera.cs.model.FilterLists;
import com.evvera.cs.model.ProductInfo;
import com.evvera.cs.presenter.AuthStatusPresenter;
import com.evvera.cs.utils.android.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import android.widget.Toast;

/**
 * "大" 激活流程的额度任务列表: the steps the server lists, each opening only when the earlier ones
 * are done; "next" opens the first step still to do.
 */
public class BigActiveLimitListFragment extends LifeCycleFragment<AuthStatusPresenter> {
    @Inject
    Navigator navigator;
    @Inject
    UserManager userManager;
    @Inject
    AppConfig appConfig;
    /** Steps still to do, in the server's order. */
    List<ProductInfo.ChallengeItem> limitItems;
    /** The server's step list with the done state of each step. */
    ProductInfo authProgress;
    /**
     * The steps still to do as the step screens read them (saved as the account info): itemsSix
     * the queue, fifthNames their names, blockedNames every listed step and part not done yet.
     */
    FilterLists accountInfo;
    private static final List<String> PARTS = java.util.Arrays.asList("ocr", "face", "job", "relation", "password");
    private FragmentBigActiveLimitListBinding binding;
    private LimitAdapter adapter;

    @Override
    protected final void injectDependencies() {
        DaggerAppComponentImpl.builder()
                .appComponent(getAppComponent())
                .fragmentModule(newProvider())
                .build()
                .injectBigActiveLimitListFragment(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_big_active_limit_list, container);
        getTitleBar().setTitle(R.string.big_active_limit_list_title);
        adapter = new LimitAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(new LimitListClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so a step finished on another screen shows as done.
        resolvePresenter().loadChallengeItems().subscribe(this::showLimitItems,
                ErrorHandler.create()::onError);
    }

    /**
     * Shows the server's steps, keeps those still to do for the "next" button and saves them as
     * the account info that the step screens take their next step from.
     */
    void showLimitItems(ProductInfo info) {
        authProgress = info;
        List<ProductInfo.ChallengeItem> items = info.items == null
                ? new ArrayList<ProductInfo.ChallengeItem>() : info.items;
        limitItems = new ArrayList<>();
        accountInfo = new FilterLists();
        accountInfo.blockedNames = new ArrayList<>();
        accountInfo.fifthNames = new ArrayList<>();
        List<ProductInfo.ChallengeItem> rows = new ArrayList<>();
        for (ProductInfo.ChallengeItem item : items) {
            if (!authProgress.isItemDone(item.challengeItem)) {
                accountInfo.blockedNames.add(item.challengeItem);
            }
            // ocr, face, job and relation are the parts of ocr_face and base_relation, and password
            // the pay password the last step asks for: not rows
            if (!PARTS.contains(item.challengeItem)) {
                rows.add(item);
                if (!isDone(item)) {
                    limitItems.add(item);
                    accountInfo.fifthNames.add(item.challengeItem);
                }
            }
        }
        accountInfo.itemsSix = new ArrayList<>(limitItems);
        userManager.saveAccount(accountInfo);
        adapter.items = rows;
        adapter.notifyDataSetChanged();
    }

    /** ocr_face needs ocr and face, base_relation needs job and relation. */
    private boolean isDone(ProductInfo.ChallengeItem item) {
        if ("ocr_face".equals(item.challengeItem)) {
            return authProgress.isItemDone("ocr") && authProgress.isItemDone("face");
        }
        if ("base_relation".equals(item.challengeItem)) {
            return authProgress.isItemDone("job") && authProgress.isItemDone("relation");
        }
        return authProgress.isItemDone(item.challengeItem);
    }

    /** Takes the step off the queue the step screens continue from and opens its screen. */
    void openLimitItem(ProductInfo.ChallengeItem item) {
        limitItems.remove(item);
        accountInfo.itemsSix = new ArrayList<>(limitItems);
        userManager.saveAccount(accountInfo);
        String name = item.challengeItem;
        if ("ocr_face".equals(name)) {
            // The face screens take the big flow while this flag is set.
            if (!authProgress.isItemDone("ocr")) {
                StatisticsManager.trackEvent("1000268");
                userManager.setRegistered(true);
                navigator.openBill(getActivity());
            } else if (!authProgress.isItemDone("face")) {
                StatisticsManager.trackEvent("1000268");
                userManager.setRegistered(true);
                navigator.openLimit(getActivity());
            }
        } else if ("base_relation".equals(name)) {
            if (!authProgress.isItemDone("job")) {
                StatisticsManager.trackEvent("1000269");
                navigator.openSettings(getActivity());
            } else if (!authProgress.isItemDone("relation")) {
                StatisticsManager.trackEvent("1000269");
                navigator.openLoan(getActivity());
            }
        } else if ("mobile_password".equals(name)) {
            StatisticsManager.trackEvent("1000270");
            navigator.openRepay(getActivity());
        } else if ("agreement_zhima".equals(name)) {
            navigator.openBank(getActivity());
        } else if ("bank_card".equals(name)) {
            StatisticsManager.trackEvent("1000272");
            navigator.openMessage(getActivity());
        } else if (!TextUtils.isEmpty(item.actionValue)) {
            userManager.setRegistered(true);
            navigator.openUrlTitled(getActivity(), item.actionValue);
        } else {
            ToastUtils.show(Toast.LENGTH_LONG, "跳转链接失效！");
        }
    }

    static final class LimitViewHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView stateText;

        LimitViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.text_title);
            stateText = itemView.findViewById(R.id.text_state);
        }
    }

    /** The rows of the step list. */
    static final class LimitAdapter extends RecyclerView.Adapter<LimitViewHolder> {
        final BigActiveLimitListFragment fragment;
        List<ProductInfo.ChallengeItem> items = new ArrayList<>();

        LimitAdapter(BigActiveLimitListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public LimitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LimitViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_challenge, parent, false));
        }

        @Override
        public void onBindViewHolder(LimitViewHolder holder, int position) {
            ProductInfo.ChallengeItem item = items.get(position);
            holder.titleText.setText(item.title);
            holder.stateText.setText(fragment.isDone(item)
                    ? R.string.small_active_limit_step_done : R.string.small_active_limit_step_todo);
            holder.itemView.setOnClickListener(new LimitItemClickListener(this, position, item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
