/*
 * Builds the object behind each singleton binding, chosen by the integer id fixed at construction.
 * No case builds its dependencies directly: it fetches them through the owning SingletonCImpl's
 * caching provider fields, so a request for one binding can recurse into others, each cached after
 * its first build. Three network chains end in Retrofit services: prefix data (3, 6, 7 → 4 → 5),
 * GIFs (11 → 8 → 9 → 10) and translation (21 → 13 → 14 → 15). A Room database (2) feeds DAOs to
 * the suggestion, theme, premium and GIF bindings.
 */
package com.renrolin.keyboard;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.renrolin.keyboard.api.GifApiService;
import com.renrolin.keyboard.api.PrefixApiService;
import com.renrolin.keyboard.api.TranslateApi;
import com.renrolin.keyboard.core.managers.TranslationManager;
import com.renrolin.keyboard.data.config.AppConfig;
import com.renrolin.keyboard.data.repository.GifRepositoryImpl;
import com.renrolin.keyboard.data.repository.NgramRepositoryImpl;
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl;
import com.renrolin.keyboard.data.repository.PremiumRepositoryImpl;
import com.renrolin.keyboard.data.repository.SettingsRepositoryImpl;
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl;
import com.renrolin.keyboard.data.repository.ThemeRepositoryImpl;
import com.renrolin.keyboard.data.repository.VocabularyRepositoryImpl;
import com.renrolin.keyboard.db.AppDatabase;
import com.renrolin.keyboard.db.dao.DayMyThemeDao_Impl;
import com.renrolin.keyboard.db.dao.KeyboardThemeDao_Impl;
import com.renrolin.keyboard.db.dao.NightThemeDao_Impl;
import com.renrolin.keyboard.di.ApiKeyInterceptor;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider implements Provider {
    /**
     * Selects the case in get(); SingletonCImpl assigns the ids 0 to 21, each to one provider
     * field.
     */
    public final int id;

    public final DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singletonC, int index) {
        this.singletonCImpl = singletonC;
        this.id = index;
    }

    @Override
    public final Object get() {
        DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl singleton = this.singletonCImpl;
        switch(this.id) {
            case 0:
                // Returns a new holder on each call; SingletonCImpl wraps this id in SingleCheck,
                // so the first holder is kept.
                return new DaggerMyApplicationClass_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(this);
            case 1:
                // Needs the Context and the shared database; the database is opened here if id 2
                // has not run yet.
                return new SuggestionRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule), (AppDatabase) singleton.provideAppDatabaseProvider.get());
            case 2: {
                // One database file named app_database under the application Context; this case
                // runs at most once because its provider is a DoubleCheck.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule), AppDatabase.class, "app_database");
                // Write-ahead logging lets readers proceed while a write is in progress.
                builder.setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING);
                // When no migration is registered for a schema version change, Room drops and
                // recreates the tables instead of throwing, so stored data is lost; the next call
                // does the same for downgrades.
                builder.fallbackToDestructiveMigration(true);
                builder.fallbackToDestructiveMigrationOnDowngrade(true);
                return (AppDatabase) builder.build();
            }
            case 3:
                return new PrefixRepositoryImpl((PrefixApiService) singleton.providePrefixApiServiceProvider.get(), ((AppDatabase) singleton.provideAppDatabaseProvider.get()).prefixSuggestionDao(), ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
            case 4:
                // Retrofit.create returns a proxy implementing the interface; it is cached, so the
                // prefix, ngram and vocabulary repositories share one.
                return (PrefixApiService) ((Retrofit) singleton.provideRetrofitForPrefixProvider.get()).create(PrefixApiService.class);
            case 5:
                // Base URL comes from a string resource, and Retrofit throws
                // IllegalArgumentException if its path does not end in a slash. No client is set,
                // so these requests get neither the GIF interceptor nor the translation timeouts.
                return new Retrofit.Builder().baseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule).getString(R.string.data_api_base_url)).addConverterFactory(GsonConverterFactory.create()).build();
            case 6:
                return new NgramRepositoryImpl((PrefixApiService) singleton.providePrefixApiServiceProvider.get(), ((AppDatabase) singleton.provideAppDatabaseProvider.get()).ngramDao(), ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
            case 7:
                return new VocabularyRepositoryImpl((PrefixApiService) singleton.providePrefixApiServiceProvider.get(), ((AppDatabase) singleton.provideAppDatabaseProvider.get()).vocabularyDao(), ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
            case 8:
                return (GifApiService) ((Retrofit) singleton.provideRetrofitProvider.get()).create(GifApiService.class);
            case 9:
                // Uses the client from id 10, so every GIF request passes through
                // ApiKeyInterceptor.
                return new Retrofit.Builder().baseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule).getString(R.string.gif_api_base_url)).client((OkHttpClient) singleton.provideGifOkHttpClientProvider.get()).addConverterFactory(GsonConverterFactory.create()).build();
            case 10: {
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiKeyInterceptor()).build();
                // Throws NullPointerException if the client were null, keeping a null out of the
                // DoubleCheck cache.
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 11:
                return new GifRepositoryImpl(((AppDatabase) singleton.provideAppDatabaseProvider.get()).userDao(), (GifApiService) singleton.provideGifApiServiceProvider.get());
            case 12:
                return new SettingsRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule));
            case 13:
                return (TranslateApi) ((Retrofit) singleton.provideTranslateRetrofitProvider.get()).create(TranslateApi.class);
            case 14:
                // Base URL is read from AppConfig when this case first runs; the Retrofit is then
                // cached, so later AppConfig changes do not reach it.
                return new Retrofit.Builder().baseUrl(AppConfig.INSTANCE.getOthers().getApiEndPoint()).client((OkHttpClient) singleton.provideTranslateOkHttpClientProvider.get()).addConverterFactory(GsonConverterFactory.create()).build();
            case 15: {
                // The call timeout caps the whole call: a request spending 10 s connecting, 29 s
                // reading and 19 s writing stays within each limit, but its 58 s total is cut off
                // at 35 s.
                OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).callTimeout(35L, TimeUnit.SECONDS).build();
                Preconditions.checkNotNullFromProvides(client);
                return client;
            }
            case 16:
                // The three DAOs come from ids 17, 18 and 19, all read from the same cached
                // AppDatabase.
                return new ThemeRepositoryImpl((KeyboardThemeDao_Impl) singleton.providesKeyboardThemeDaoProvider.get(), (DayMyThemeDao_Impl) singleton.provideDayMyThemeDaoProvider.get(), (NightThemeDao_Impl) singleton.provideNightMyThemeDaoProvider.get());
            case 17: {
                KeyboardThemeDao_Impl dao = ((AppDatabase) singleton.provideAppDatabaseProvider.get()).keyboardThemeDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 18: {
                DayMyThemeDao_Impl dao = ((AppDatabase) singleton.provideAppDatabaseProvider.get()).dayMyThemeDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 19: {
                NightThemeDao_Impl dao = ((AppDatabase) singleton.provideAppDatabaseProvider.get()).nightMyThemeDao();
                Preconditions.checkNotNullFromProvides(dao);
                return dao;
            }
            case 20:
                // Takes only the premium theme DAO from the shared database.
                return new PremiumRepositoryImpl(((AppDatabase) singleton.provideAppDatabaseProvider.get()).premiumThemeDao());
            case 21:
                // Built on the cached TranslateApi from id 13, whose Retrofit uses the timeout
                // client from id 15.
                return new TranslationManager((TranslateApi) singleton.provideTranslateApiProvider.get());
            default:
                // An id outside 0 to 21, for example 22, ends here with the id as the error
                // message.
                throw new AssertionError(this.id);
        }
    }
}
