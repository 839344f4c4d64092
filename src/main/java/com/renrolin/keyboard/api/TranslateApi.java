/*
 * Suspend Retrofit call that posts a TranslateRequest to a caller-given URL and parses
 * TranslateResponse.
 */
package com.renrolin.keyboard.api;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TranslateApi {
   @POST
   Object translate(@Url String url, @Body TranslateRequest request, Continuation<? super TranslateResponse> continuation);
}
