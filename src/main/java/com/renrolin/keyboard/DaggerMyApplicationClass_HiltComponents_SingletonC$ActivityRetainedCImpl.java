package com.renrolin.keyboard;

import dagger.hilt.android.internal.managers.ActivityComponentManager$ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl implements ActivityComponentManager$ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager$ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final Provider provideActivityRetainedLifecycleProvider;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC) {
        this.activityRetainedCImpl = this;
        this.singletonCImpl = singletonC;
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider());
    }
}
