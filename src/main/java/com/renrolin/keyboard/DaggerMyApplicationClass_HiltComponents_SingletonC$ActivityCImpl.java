/*
 * Activity-scope component that tells Hilt's view model factory which view models it can supply
 * and gives it a way to start the view model scope. getHiltInternalFactoryFactory pairs the key
 * set from getViewModelKeys with a new ViewModelCBuilder. That builder, and the one from
 * getViewModelComponentBuilder, carries the singleton and activity-retained components this object
 * was created with, which are its only state.
 */
package com.renrolin.keyboard;

import com.google.common.collect.ImmutableMap;
import com.renrolin.keyboard.ui.activities.HomeActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityCImpl implements HomeActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ActivityComponent, GeneratedComponent {
    /**
     * Retained parent, passed unchanged to every ViewModelCBuilder created here.
     */
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityCImpl(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
        this.singletonCImpl = singletonC;
        this.activityRetainedCImpl = activityRetainedC;
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // every view model with a Hilt binding, keyed by class name
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(6);
        // Every value is TRUE, so only the key set matters; it names the same six classes as
        // ViewModelCImpl.getHiltViewModelMap.
        Boolean bound = Boolean.TRUE;
        builder.put("com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.PrefixSuggViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.PremiumViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel", bound);
        // buildOrThrow throws IllegalArgumentException if a class name were put twice.
        ImmutableMap<String, Boolean> map = builder.buildOrThrow();
        // LazyClassKeyMap serves Class lookups from the String keys without loading each view
        // model class up front.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds the key map on every call rather than caching it.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerMyApplicationClass_HiltComponents_SingletonC.ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new DaggerMyApplicationClass_HiltComponents_SingletonC.ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }
}
