/*
 * Declares a per-fragment Dagger component, built on AppComponent and AppModule, whose only job is
 * filling the login dialog fragment's injected fields.
 */
package com.evvera.cs.component;

import com.evvera.cs.annotation.PerFragment;
import com.evvera.cs.network.AppModule;
import com.evvera.cs.view.fragment.dialog.LoginDialogFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = AppModule.class)
public interface LoginDialogComponent {
    void injectLoginDialogFragment(LoginDialogFragment dialog);
}
