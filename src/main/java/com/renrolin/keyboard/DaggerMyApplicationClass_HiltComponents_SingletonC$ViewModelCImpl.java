package com.renrolin.keyboard;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory$ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl implements HiltViewModelFactory$ViewModelFactoriesEntryPoint, GeneratedComponent {
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider keyboardThemeViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider prefixSuggViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider premiumViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider themeCustomizationViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider themesLoadingViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider translateTextViewModelProvider;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {

        this.singletonCImpl = singletonC;

        this.keyboardThemeViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 0);
        this.prefixSuggViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 1);
        this.premiumViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 2);
        this.themeCustomizationViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 3);
        this.themesLoadingViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 4);
        this.translateTextViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 5);
    }
}
