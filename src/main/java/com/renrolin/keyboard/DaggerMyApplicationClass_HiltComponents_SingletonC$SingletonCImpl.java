package com.renrolin.keyboard;

import androidx.navigation.internal.NavContext;

import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint;
import com.renrolin.keyboard.di.GifServiceEntryPoint;
import com.renrolin.keyboard.di.TranslationServiceEntryPoint;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager$ServiceComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import okio.FileSystem$$ExternalSyntheticOutline2;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl implements MyApplicationClass_GeneratedInjector, WorkEntryPoint, GifServiceEntryPoint, TranslationServiceEntryPoint, ActivityRetainedComponentManager$ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager$ServiceComponentBuilderEntryPoint, GeneratedComponent {
    public final NavContext applicationContextModule;

    public final Provider provideAppDatabaseProvider;
    public final Provider provideDayMyThemeDaoProvider;
    public final Provider keyboardSuggestionDownloadWorker_AssistedFactoryProvider;
    public final Provider provideGifOkHttpClientProvider;
    public final Provider providePrefixRepositoryProvider;
    public final Provider providePremiumRepositoryProvider;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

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

    public DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl(NavContext applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        provideAppDatabaseProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 2);
        provideSuggestionRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 1);
        // the worker's assisted factory is created once, on first use
        DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider provider = new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(this, 0);
        SingleCheck check = new SingleCheck();
        check.instance = SingleCheck.UNINITIALIZED;
        check.provider = provider;
        keyboardSuggestionDownloadWorker_AssistedFactoryProvider = check;
        provideRetrofitForPrefixProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 5);
        providePrefixApiServiceProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 4);
        providePrefixRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 3);
        provideNgramRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 6);
        provideVocabularyRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 7);
        provideGifOkHttpClientProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 10);
        provideRetrofitProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 9);
        provideGifApiServiceProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 8);
        provideGifRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 11);
        provideSettingsRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 12);
        provideTranslateOkHttpClientProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 15);
        provideTranslateRetrofitProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 14);
        provideTranslateApiProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 13);
        providesKeyboardThemeDaoProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 17);
        provideDayMyThemeDaoProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 18);
        provideNightMyThemeDaoProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 19);
        provideThemeRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 16);
        providePremiumRepositoryProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 20);
        translationManagerProvider = FileSystem$$ExternalSyntheticOutline2.m(this, 21);
    }
}
