/*
 * View-model-scope component that maps each Hilt-bound view model class to a provider able to
 * build it. The constructor creates six SwitchingProviders with ids 0 to 5, each bound to the
 * singleton component and this object. getHiltViewModelMap exposes them by class name to Hilt's
 * factory, which looks up the class being requested. The keys match those that
 * ActivityCImpl.getViewModelKeys reports, so every class listed there is found here.
 */
package com.renrolin.keyboard;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl implements ViewModelFactoriesEntryPoint, ViewModelComponent, GeneratedComponent {
    /**
     * Singleton parent; the view model providers read their shared dependencies through it.
     */
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider keyboardThemeViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider prefixSuggViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider premiumViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider themeCustomizationViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider themesLoadingViewModelProvider;
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider translateTextViewModelProvider;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMyApplicationClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedC) {

        this.singletonCImpl = singletonC;

        // Plain, uncached providers. Each id has to agree with the matching case in the switch
        // provider's get(): id 2 builds PremiumViewModel, for example, so renumbering only one
        // side would build the wrong class under a key.
        this.keyboardThemeViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 0);
        this.prefixSuggViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 1);
        this.premiumViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 2);
        this.themeCustomizationViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 3);
        this.themesLoadingViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 4);
        this.translateTextViewModelProvider = new DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(singletonC, this, 5);
    }

    /**
     * The provider of every view model with a Hilt binding, keyed by class name like the
     * activity's view model keys.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw (Provider) casts get past generics, since each SwitchingProvider's get() is
        // typed Object while the map wants Provider<ViewModel>. buildOrThrow throws
        // IllegalArgumentException on a repeated class name, and the map is rebuilt on every call.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(6)
                .put("com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel", (Provider) keyboardThemeViewModelProvider)
                .put("com.renrolin.keyboard.ui.viewmodel.PrefixSuggViewModel", (Provider) prefixSuggViewModelProvider)
                .put("com.renrolin.keyboard.ui.viewmodel.PremiumViewModel", (Provider) premiumViewModelProvider)
                .put("com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel", (Provider) themeCustomizationViewModelProvider)
                .put("com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel", (Provider) themesLoadingViewModelProvider)
                .put("com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel", (Provider) translateTextViewModelProvider)
                .buildOrThrow());
    }

    // No view model is built with assisted injection.
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so lookups always miss and any put throws
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
