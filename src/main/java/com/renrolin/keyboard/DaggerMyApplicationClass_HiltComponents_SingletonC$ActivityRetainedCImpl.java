/*
 * Component that outlives an activity's configuration changes. It owns one retained lifecycle
 * object and starts activity components that share its singleton parent and itself.
 */
package com.renrolin.keyboard;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent, GeneratedComponent {
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final Provider provideActivityRetainedLifecycleProvider;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC) {
        // Self reference so activityComponentBuilder can pass this object on as the retained
        // parent.
        this.activityRetainedCImpl = this;
        this.singletonCImpl = singletonC;
        // DoubleCheck creates the lifecycle on the first get() and returns that same object
        // afterwards, so every caller of getActivityRetainedLifecycle sees one instance per
        // retained component.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder on every call, holding the singleton component and this retained
        // component.
        return new DaggerMyApplicationClass_HiltComponents_SingletonC.ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the raw Provider returns Object.
        return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
}
