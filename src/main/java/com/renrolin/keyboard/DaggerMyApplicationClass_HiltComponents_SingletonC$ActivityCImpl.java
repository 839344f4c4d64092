package com.renrolin.keyboard;

import coil.memory.RealWeakMemoryCache;

import com.google.common.collect.ImmutableMap;
import com.renrolin.keyboard.ui.activities.HomeActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityCImpl implements HomeActivity_GeneratedInjector, DefaultViewModelFactories$ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityCImpl(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {
        this.singletonCImpl = singletonC;
        this.activityRetainedCImpl = activityRetainedC;
    }

    public final LazyClassKeyMap getViewModelKeys() {
        // every view model with a Hilt binding, keyed by class name
        RealWeakMemoryCache builder = ImmutableMap.builderWithExpectedSize(6);
        Boolean bound = Boolean.TRUE;
        builder.put("com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.PrefixSuggViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.PremiumViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel", bound);
        builder.put("com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel", bound);
        ImmutableMap map = builder.build(true);
        return new LazyClassKeyMap(map);
    }
}
