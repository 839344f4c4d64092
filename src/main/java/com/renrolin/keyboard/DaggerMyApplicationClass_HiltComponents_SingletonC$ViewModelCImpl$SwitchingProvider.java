/*
 * Builds one view model per call, chosen by the id that ViewModelCImpl fixed at construction. It
 * is not wrapped in a caching provider, so each get() returns a new view model. The repositories
 * and TranslationManager it passes in come from the singleton component's cached providers and are
 * shared.
 */
package com.renrolin.keyboard;

import com.renrolin.keyboard.core.managers.TranslationManager;
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl;
import com.renrolin.keyboard.data.repository.PremiumRepositoryImpl;
import com.renrolin.keyboard.data.repository.ThemeRepositoryImpl;
import com.renrolin.keyboard.domain.usecase.fonts.GetPremiumFontsUseCase;
import com.renrolin.keyboard.domain.usecase.suggestions.GetPrefixSuggestionsUseCase;
import com.renrolin.keyboard.domain.usecase.themes.GetThemesUseCase;
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel;
import com.renrolin.keyboard.ui.viewmodel.PrefixSuggViewModel;
import com.renrolin.keyboard.ui.viewmodel.PremiumViewModel;
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel;
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel;
import com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider implements Provider {
    /**
     * Matches the case in get(); ViewModelCImpl uses ids 0 to 5, one per view model.
     */
    public final int id;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl$SwitchingProvider(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, DaggerMyApplicationClass_HiltComponents_SingletonC$ViewModelCImpl viewModelC, int index) {
        this.singletonCImpl = singletonC;
        this.viewModelCImpl = viewModelC;
        this.id = index;
    }

    @Override
    public final Object get() {
        // Read through viewModelCImpl here but through this.singletonCImpl in cases 4 and 5;
        // ViewModelCImpl passes the same object for both.
        DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singleton = viewModelCImpl.singletonCImpl;
        switch (id) {
            case 0: {
                // All four use cases wrap one ThemeRepositoryImpl and differ only in the int,
                // passed in the order 0, 2, 3, 1; swapping arguments changes which use case each
                // constructor parameter receives.
                return new KeyboardThemeViewModel(new GetThemesUseCase((ThemeRepositoryImpl) singleton.provideThemeRepositoryProvider.get(), 0), new GetThemesUseCase((ThemeRepositoryImpl) singleton.provideThemeRepositoryProvider.get(), 2), new GetThemesUseCase((ThemeRepositoryImpl) singleton.provideThemeRepositoryProvider.get(), 3), new GetThemesUseCase((ThemeRepositoryImpl) singleton.provideThemeRepositoryProvider.get(), 1));
            }
            case 1: {
                return new PrefixSuggViewModel(new GetPrefixSuggestionsUseCase((PrefixRepositoryImpl) singleton.providePrefixRepositoryProvider.get()));
            }
            case 2: {
                // Same pattern with one PremiumRepositoryImpl and the ints in the order 2, 0, 3,
                // 1.
                return new PremiumViewModel(new GetPremiumFontsUseCase((PremiumRepositoryImpl) singleton.providePremiumRepositoryProvider.get(), 2), new GetPremiumFontsUseCase((PremiumRepositoryImpl) singleton.providePremiumRepositoryProvider.get(), 0), new GetPremiumFontsUseCase((PremiumRepositoryImpl) singleton.providePremiumRepositoryProvider.get(), 3), new GetPremiumFontsUseCase((PremiumRepositoryImpl) singleton.providePremiumRepositoryProvider.get(), 1));
            }
            case 3: {
                // Takes no dependencies.
                return new ThemeCustomizationViewModel();
            }
            case 4: {
                // Receives the application Context, not an activity Context.
                return new ThemesLoadingViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule));
            }
            case 5: {
                // The TranslationManager is the singleton from id 21, so every
                // TranslateTextViewModel shares one translation client stack.
                return new TranslateTextViewModel((TranslationManager) this.singletonCImpl.translationManagerProvider.get());
            }
            default: {
                // Only reached for an id outside 0 to 5.
                throw new AssertionError(id);
            }
        }
    }
}
