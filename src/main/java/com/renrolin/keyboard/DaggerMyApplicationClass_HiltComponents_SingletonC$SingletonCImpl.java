/*
 * Application-wide dependency container. Each binding is a SwitchingProvider with a fixed id,
 * wrapped in a caching provider, and every singleton is built lazily the first time get() is
 * called on it. The SwitchingProvider reads sibling provider fields back from this object, so
 * building one binding pulls its dependencies through the same caches. For example, the prefix,
 * ngram and vocabulary repositories share one AppDatabase and one PrefixApiService. The
 * entry-point methods at the bottom hand those cached instances to callers that are not injected,
 * and the two builder methods start the activity-retained and service scopes with this object as
 * their parent.
 */
package com.renrolin.keyboard;

import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint;
import com.renrolin.keyboard.data.repository.GifRepositoryImpl;
import com.renrolin.keyboard.data.repository.NgramRepositoryImpl;
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl;
import com.renrolin.keyboard.data.repository.VocabularyRepositoryImpl;
import com.renrolin.keyboard.domain.repository.SuggestionRepository;
import com.renrolin.keyboard.di.GifServiceEntryPoint;
import com.renrolin.keyboard.di.TranslationServiceEntryPoint;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl implements MyApplicationClass_GeneratedInjector, WorkEntryPoint, GifServiceEntryPoint, TranslationServiceEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    /**
     * Supplies the application Context; bindings read it through
     * ApplicationContextModule_ProvideContextFactory rather than through a cached provider.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Opened by id 2 and shared by the suggestion, prefix, ngram, vocabulary, GIF, theme DAO and
     * premium bindings.
     */
    public final Provider provideAppDatabaseProvider;
    public final Provider provideDayMyThemeDaoProvider;
    public final Provider keyboardSuggestionDownloadWorker_AssistedFactoryProvider;
    public final Provider provideGifOkHttpClientProvider;
    public final Provider providePrefixRepositoryProvider;
    public final Provider providePremiumRepositoryProvider;

    /**
     * Field initializers run before the constructor body, so this is already set when the builders
     * and providers use it.
     */
    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    /**
     * Consumed by TranslateTextViewModel through the view model switch provider.
     */
    public final Provider translationManagerProvider;

    public final Provider provideTranslateApiProvider;
    public final Provider provideNgramRepositoryProvider;
    public final Provider provideSettingsRepositoryProvider;
    public final Provider provideNightMyThemeDaoProvider;
    public final Provider provideGifApiServiceProvider;
    public final Provider provideRetrofitProvider;
    public final Provider provideTranslateRetrofitProvider;
    public final Provider provideRetrofitForPrefixProvider;
    public final Provider providesKeyboardThemeDaoProvider;
    public final Provider providePrefixApiServiceProvider;
    public final Provider provideVocabularyRepositoryProvider;
    public final Provider provideTranslateOkHttpClientProvider;
    public final Provider provideGifRepositoryProvider;

    public final Provider provideSuggestionRepositoryProvider;
    public final Provider provideThemeRepositoryProvider;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck caches the first value under a lock, so id 2 runs at most once; nothing is
        // built here, only on the first get().
        provideAppDatabaseProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 2));
        provideSuggestionRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 1));
        // the worker's assisted factory is created once, on first use
        DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider provider = new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0);
        // SingleCheck caches without the lock that DoubleCheck uses.
        keyboardSuggestionDownloadWorker_AssistedFactoryProvider = SingleCheck.provider(provider);
        // Assignment order need not follow dependency order. The SwitchingProvider looks up fields
        // such as provideRetrofitForPrefixProvider only inside get(), and no get() runs during
        // construction, so each field only has to be set before its first lookup.
        provideRetrofitForPrefixProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 5));
        providePrefixApiServiceProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 4));
        providePrefixRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 3));
        provideNgramRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 6));
        provideVocabularyRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 7));
        // GIF chain: id 10 builds the client with ApiKeyInterceptor, id 9 the Retrofit around it,
        // id 8 the service and id 11 the repository.
        provideGifOkHttpClientProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 10));
        provideRetrofitProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 9));
        provideGifApiServiceProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 8));
        provideGifRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 11));
        provideSettingsRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 12));
        // Translation chain: the client with timeouts (15), then the Retrofit (14), then
        // TranslateApi (13), then TranslationManager (21) below.
        provideTranslateOkHttpClientProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 15));
        provideTranslateRetrofitProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 14));
        provideTranslateApiProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 13));
        // Theme DAOs 17 to 19 feed ThemeRepositoryImpl from id 16.
        providesKeyboardThemeDaoProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 17));
        provideDayMyThemeDaoProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 18));
        provideNightMyThemeDaoProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 19));
        provideThemeRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 16));
        providePremiumRepositoryProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 20));
        translationManagerProvider = DoubleCheck.provider(new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 21));
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on every call, seeded with this component as the parent of the retained
        // scope.
        return new DaggerMyApplicationClass_HiltComponents_SingletonC.ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // Likewise for the service scope.
        return new DaggerMyApplicationClass_HiltComponents_SingletonC.ServiceCBuilder(singletonCImpl);
    }

    @Override
    public final SuggestionRepository suggestionRepository() {
        // The first call runs id 1, which opens the database through id 2 unless that already
        // happened; later calls return the cached repository.
        return (SuggestionRepository) provideSuggestionRepositoryProvider.get();
    }

    @Override
    public final PrefixRepositoryImpl prefixRepository() {
        // On the first call, id 3 asks for PrefixApiService (id 4), which needs the prefix
        // Retrofit (id 5), and then fetches the prefix suggestion DAO from the database (id 2).
        // ngramRepository and vocabularyRepository later reuse that same service and database.
        return (PrefixRepositoryImpl) providePrefixRepositoryProvider.get();
    }

    @Override
    public final NgramRepositoryImpl ngramRepository() {
        return (NgramRepositoryImpl) provideNgramRepositoryProvider.get();
    }

    @Override
    public final VocabularyRepositoryImpl vocabularyRepository() {
        return (VocabularyRepositoryImpl) provideVocabularyRepositoryProvider.get();
    }

    @Override
    public final GifRepositoryImpl gifRepository() {
        // The first call builds the GIF chain from id 10 upward, plus the database if it is not
        // open yet.
        return (GifRepositoryImpl) provideGifRepositoryProvider.get();
    }
}
