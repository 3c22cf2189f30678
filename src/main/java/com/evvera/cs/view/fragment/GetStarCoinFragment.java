/*
 * Shows the user's star coin balance and two four-column grids of tasks, and turns a tap on a task
 * into an action. showSummary fills in the balance and shows or hides each grid's section
 * depending on whether its task list is empty. Both adapters are created in onCreateView and
 * receive the presenter. onTaskClick remembers the task and, by its type, code and url, opens a
 * link or an in-app screen, runs the daily check request, marks a download task complete, or opens
 * the download page for a result. onActivityResult picks those results up by request code 1001 or
 * 1002 and completes the matching task once the app is installed.
 */
package com.evvera.cs.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.cs.R;
import com.evvera.cs.adapter.StarCoinTaskAdapter;
import com.evvera.cs.core.AppConfig;
import com.evvera.cs.core.CoreComponent;
import com.evvera.cs.core.UserManager;
import com.evvera.cs.databinding.FragmentGetStarCoinBinding;
import com.evvera.cs.injection.component.ComponentFactory;
import com.evvera.cs.model.GetStarCoinInfo;
import com.evvera.cs.model.StarCoinTask;
import com.evvera.cs.model.StarCoinTaskGroups;
import com.evvera.cs.presenter.DailyCheckObserver;
import com.evvera.cs.presenter.GetStarCoinPresenter;
import com.evvera.cs.rx.ActionConsumers;
import com.evvera.cs.utils.android.AppInstallChecker;
import com.evvera.cs.view.GetStarCoinView;

import javax.inject.Inject;

public class GetStarCoinFragment extends LifeCycleFragment<GetStarCoinPresenter> implements
        GetStarCoinView {

    /**
     * Feeds the time grid with regular tasks; it is created in onCreateView and filled by
     * showSummary.
     */
    StarCoinTaskAdapter timeAdapter;
    /**
     * Feeds the only grid with the other tasks.
     */
    StarCoinTaskAdapter onlyAdapter;

    FragmentGetStarCoinBinding binding;

    /**
     * Remembers the last tapped task.
     */
    StarCoinTask currentTask;

    @Inject
    CoreComponent coreComponent;

    @Inject
    AppConfig appConfig;

    @Inject
    UserManager userManager;

    @Override
    public final void reloadData() {

        // Delegates the whole reload to the presenter's loadData.
        getPresenter().loadData();
    }

    @Override
    public final void showSummary(GetStarCoinInfo getStarCoinInfo) {

        // A null info, or null task groups, leaves the screen as it was.
        if (getStarCoinInfo != null) {
            binding.starCoinText.setText(getStarCoinInfo.starCoinAmount);

            StarCoinTaskGroups starCoinTaskGroups = getStarCoinInfo.taskGroups;
            if (starCoinTaskGroups != null) {
                // Example: three regular tasks make regularLayout visible and give timeAdapter
                // those three; a null or empty list hides the section but leaves the adapter's
                // previous data in place.
                if (starCoinTaskGroups.regularTasks != null && starCoinTaskGroups.regularTasks.size() > 0) {

                    binding.regularLayout.setVisibility(View.VISIBLE);
                    timeAdapter.setData(starCoinTaskGroups.regularTasks);
                } else {
                    binding.regularLayout.setVisibility(View.GONE);
                }

                if (starCoinTaskGroups.otherTasks != null && starCoinTaskGroups.otherTasks.size() > 0) {

                    binding.otherLayout.setVisibility(View.VISIBLE);

                    onlyAdapter.setData(starCoinTaskGroups.otherTasks);
                } else {
                    binding.otherLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onTaskClick(StarCoinTask task) {

        currentTask = task;

        // Any type other than the exact string native, null included, takes the plain-link branch.
        boolean isNative = "native".equals(task.type);

        if (!isNative) {

            // A non-native task with no url does nothing.
            if (!TextUtils.isEmpty(task.url)) {
                coreComponent.openUrl(getContext(), task.url);
            }
        } else {

            // A native task without a url is dispatched on its code; a code matching none of the
            // four branches does nothing.
            if (TextUtils.isEmpty(task.url)) {

                if("invite_user".equals(task.code)) {
                    coreComponent.openInvite(getActivity());
                } else if("daily_check".equals(task.code)) {

                    GetStarCoinPresenter presenter = getPresenter();
                    // Calls the daily check API directly through the presenter's fields. The
                    // request is dropped when the fragment's view is destroyed and its results are
                    // observed on the presenter's scheduler. Success goes to DailyCheckObserver
                    // and errors go to presenter.handleError.
                    presenter.apiService.userDailyCheck()
                            .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .observeOn(presenter.scheduler)
                            .subscribe(new DailyCheckObserver(presenter),
                                    ActionConsumers.create(throwable -> presenter.handleError(throwable))::handle);
                } else if ("cash_loan".equals(task.code)) {
                    coreComponent.openCashLoan(getActivity());
                } else if ("cash_repay".equals(task.code)) {
                    coreComponent.openCashRepay(getActivity());
                }
            } else {
                if ("download_xyf".equals(task.code)) {

                    // If the app is already installed, the task is completed at once; otherwise
                    // its url is opened for a result under request code 1001.
                    if (AppInstallChecker.isAppInstalled(getActivity(), "com.evvera.xyf")) {

                        getPresenter().completeTask(task.code);
                    } else if (!TextUtils.isEmpty(task.url)) {
                        // 1001 must match the code onActivityResult checks for this task.
                        coreComponent.openUrlForResult(getContext(), task.url, null, null, 1001);
                    }
                } else if ("download_sfy".equals(task.code)) {

                    // Same flow as the previous task, with request code 1002.
                    if (AppInstallChecker.isAppInstalled(getActivity(), "com.shoufuyou.sfy")) {

                        getPresenter().completeTask(task.code);
                    } else if (!TextUtils.isEmpty(task.url)) {
                        coreComponent.openUrlForResult(getContext(), task.url, null, null, 1002);
                    }
                } else if (!TextUtils.isEmpty(task.url)) {
                    coreComponent.openUrl(getContext(), task.url);
                }
            }
        }
    }

    @Override
    protected final void injectDependencies() {

        // Fills coreComponent, appConfig and userManager; onTaskClick relies on coreComponent
        // being injected.
        ComponentFactory.builder()
                .appComponent(getAppComponent())
                .fragmentModule(getFragmentModule())
                .build()
                .inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from a download page: complete the task only if the app is now installed
        if (resultCode == Activity.RESULT_OK) {

            // Request codes 1001 and 1002 are the ones onTaskClick passes; any other code, or a
            // result other than RESULT_OK, is ignored.
            if (requestCode == 1001) {

                if (AppInstallChecker.isAppInstalled(getActivity(), "com.evvera.xyf")) {

                    // Completes by code string, which must equal the task code tested in
                    // onTaskClick.
                    getPresenter().completeTask("download_xyf");
                }
            } else if (requestCode == 1002) {

                if (AppInstallChecker.isAppInstalled(getActivity(), "com.shoufuyou.sfy")) {

                    getPresenter().completeTask("download_sfy");
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        getBaseActivity().setTitle(R.string.text_get_star_coin_value);
        getBaseActivity().setBackEnabled(true);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_get_star_coin, container);

        // Both adapters get the presenter and a 4-column grid; they must exist before showSummary
        // calls setData on them.
        timeAdapter = new StarCoinTaskAdapter(getPresenter());
        binding.timeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.timeRecyclerView.setHasFixedSize(true);
        binding.timeRecyclerView.setAdapter(timeAdapter);

        onlyAdapter = new StarCoinTaskAdapter(getPresenter());
        binding.onlyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        binding.onlyRecyclerView.setHasFixedSize(true);
        binding.onlyRecyclerView.setAdapter(onlyAdapter);

        return binding.getRoot();
    }
}
