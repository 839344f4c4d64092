package com.renrolin.keyboard;

import android.inputmethodservice.InputMethodService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base of KeyboardMainService: its service component (DaggerMyApplicationClass_HiltComponents_
 * SingletonC$ServiceCImpl) is made when the service is created; KeyboardMainService_GeneratedInjector
 * declares no members, so there is nothing further to inject.
 */
public abstract class Hilt_KeyboardMainService extends InputMethodService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    protected void inject() {
        // Its injector (the service component) declares no members: making it is all there is.
        generatedComponent();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
