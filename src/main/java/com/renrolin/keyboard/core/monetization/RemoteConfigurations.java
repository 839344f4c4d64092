package com.renrolin.keyboard.core.monetization;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.renrolin.keyboard.data.config.AppConfig;
import com.renrolin.keyboard.data.config.RemoteConfigModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RemoteConfigurations {
    /**
     * Built once, on first access. SynchronizedLazyImpl locks, so concurrent first callers share
     * one instance.
     */
    public static final Lazy<Gson> gson$delegate;

    static {
        gson$delegate = LazyKt.lazy(Gson::new);
    }

    /**
     * Hands the fetched configuration (JSON under "app_config") to AppConfig; with no value, or one
     * that does not parse, the defaults stay in force.
     */
    public static void update(FirebaseRemoteConfig remoteConfig) {
        String json = remoteConfig.getString("app_config");
        RemoteConfigModel model = null;
        try {
            model = json.isEmpty() ? null : gson$delegate.getValue().fromJson(json, RemoteConfigModel.class);
        } catch (RuntimeException ignored) {
        }
        AppConfig.INSTANCE.update(model != null ? model : new RemoteConfigModel());
    }
}
