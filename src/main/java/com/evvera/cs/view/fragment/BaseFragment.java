/*
 * Base for the app's fragments. It relays message, loading, login and activity-state calls to the
 * host activity when the host implements the matching interface, and does nothing otherwise.
 * onCreate calls injectDependencies, so a subclass's @Inject fields are filled before its
 * onCreateView runs. onResume calls checkSession, which does nothing unless overridden. It also
 * supplies an AppModule bound to this fragment, the container id of a SingleFragmentActivity host,
 * the host's AppComponent, and a title bar that falls back to a no-op when the host is not a
 * ToolbarHost.
 */
package com.evvera.cs.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.evvera.cs.component.AppComponent;
import com.evvera.cs.network.AppModule;
import com.evvera.cs.view.BaseView;
import com.evvera.cs.view.LoadingView;
import com.evvera.cs.view.MessageView;
import com.evvera.cs.view.SessionCheck;
import com.evvera.cs.view.activity.BaseActivity;
import com.evvera.cs.view.activity.SingleFragmentActivity;
import com.evvera.cs.view.activity.ToolbarHost;

/**
 * 定义了抽象基类
 */
public abstract class BaseFragment extends RxFragment implements BaseView, SessionCheck {

    /**
     * 默认的工具栏显示
     */
    private ToolbarHost.NoOpToolbarHost defaultTitleBar;

    /**
     * 包装了父容器的信息展示
     */
    @Override
    public final void showFormattedMessage(final int duration, @StringRes int messageId, Object... formatArgs) {
        // A host that is not a MessageView drops the message silently; the other relays below
        // behave the same way for their own interfaces.
        if (getActivity() instanceof MessageView) {
            ((MessageView) getActivity()).showFormattedMessage(duration, messageId, formatArgs);
        }
    }

    @Override
    public final void showTimed(final int duration, io.reactivex.disposables.Disposable action, long delayMs) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showTimed(duration, action, delayMs);
        }
    }

    /**
     * 包装了父容器传递了信息
     */
    @Override
    public final void showMessageText(final int duration, CharSequence messageText) {
        if (getActivity() instanceof MessageView) {
            ((MessageView) getActivity()).showMessageText(duration, messageText);
        }
    }

    @Override
    public final void showTimedText(String message, io.reactivex.disposables.Disposable action, long delayMs) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showTimedText(message, action, delayMs);
        }
    }

    /**
     * 空白实现
     */
    @Override
    public void checkSession() {

    }

    /**
     * 空白实现
     */
    @Override
    public boolean isSessionValid() {
        // The default reports false. Subclasses that override it, such as the ones above, navigate
        // and return true.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any view is created.
        injectDependencies();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The session check runs again on every resume.
        checkSession();
    }

    @Override
    public final void hideLoading() {
        if (getActivity() instanceof LoadingView) {
            ((LoadingView) getActivity()).hideLoading();
        }
    }

    @Override
    public final void onAttach() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).onAttach();
        }
    }

    @Override
    public final void requireLogin() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).requireLogin();
        }
    }

    @Override
    public final boolean isActive() {
        // Returns false when the host is not a BaseView.
        return getActivity() instanceof BaseView
                ? ((BaseView) getActivity()).isActive()
                : false;
    }

    protected final AppModule newProvider() {
        return new AppModule(this);
    }

    /**
     * 注入组件
     */
    protected abstract void injectDependencies();

    /**
     * 包装了父容器的资源Id提供
     */
    protected final int getContainerId() {
        int containerId;
        // Any other host yields -1. The id comes from a static method on SingleFragmentActivity.
        if (getActivity() instanceof SingleFragmentActivity) {
            getActivity();
            containerId = SingleFragmentActivity.getContainerId();
        } else {
            containerId = -1;
        }

        return containerId;
    }

    public final AppComponent getAppComponent() {
        // The host must be a BaseActivity; otherwise the cast throws ClassCastException.
        return ((BaseActivity) getActivity()).getAppComponent();
    }

    protected final ToolbarHost getTitleBar() {
        ToolbarHost titleBar;
        if (getActivity() instanceof ToolbarHost) {
            titleBar = (ToolbarHost) getActivity();
        } else {
            // The no-op fallback is created once and reused, so repeated calls share one instance.
            if (defaultTitleBar == null) {
                defaultTitleBar = new ToolbarHost.NoOpToolbarHost();
            }
            titleBar = defaultTitleBar;
        }
        return titleBar;
    }
}
