package com.renrolin.keyboard.di;

import android.util.Log;

import com.renrolin.keyboard.data.config.AppConfig;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Intercepts outgoing requests to inject an API key into the URL.
 *
 * It finds the placeholder "placeholder_key" within the URL and replaces it with the
 * actual API key obtained from AppConfig.
 */
public final class ApiKeyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl originalHttpUrl = originalRequest.url();

        // Retrieve the API key from the config singleton.
        final String apiKey = AppConfig.INSTANCE.getOthers().getKlipyApiKey();

        // Find and replace the placeholder key in the full URL string.
        String replaceBy = "placeholder_key";
        // String.replace swaps every occurrence anywhere in the URL (path, query or host); a URL
        // without the placeholder comes through unchanged.
        String urlWithKeyReplaced = originalHttpUrl.toString().replace(replaceBy, apiKey);

        // Log the URL with the placeholder so the API key stays out of the logs.
        Log.d("MyApi New URL", originalHttpUrl.toString());

        // Parse the new URL string back into an HttpUrl object.
        HttpUrl newHttpUrl = HttpUrl.Companion.parse(urlWithKeyReplaced);

        Request.Builder requestBuilder = originalRequest.newBuilder();

        // parse returns null when the replaced string is not a valid HTTP(S) URL; the request then
        // goes out with the original URL, placeholder still in it.
        if (newHttpUrl != null) {
            Log.d("MyApi", "newHttpUrl: " + originalHttpUrl);
            // If the URL is valid, build the new request with it.
            requestBuilder = originalRequest.newBuilder().url(newHttpUrl);
        } else {
            Log.d("MyApi", "newHttpUrl is null");
            // If URL parsing fails, use the original request to avoid crashing.
        }

        Request newRequest = requestBuilder.build();
        Response response = chain.proceed(newRequest);

        // Only non-2xx codes are logged; the response is returned either way, so closing its body
        // stays with the caller.
        if (!response.isSuccessful()) {
            // Log the URL (without the key) and the response code for debugging.
            HttpUrl finalUrl = originalHttpUrl;
            int responseCode = response.code();
            Log.e("MyApi", "API call failed for: " + finalUrl + " with code: " + responseCode);
        }

        return response;
    }
}
