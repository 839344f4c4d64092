/*
 * Base class that lazily creates and holds the activity's Hilt component manager and supplies the
 * Hilt view model factory. generatedComponent() goes through componentManager(), so the first
 * caller on any thread triggers creation.
 */
package com.renrolin.keyboard.ui.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of HomeActivity: its activity component (DaggerMyApplicationClass_HiltComponents_SingletonC
 * $ActivityCImpl, made on first request) and the view model factory that hiltViewModel() uses,
 * which builds the component's @HiltViewModel classes.
 */
public abstract class Hilt_HomeActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully built manager
     * once another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * A dedicated lock object, so outside code that synchronizes on the activity cannot block
     * creation.
     */
    private final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists. The second
        // check under the lock ensures two racing threads create only one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate, which builds view models the Hilt
        // factory does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
