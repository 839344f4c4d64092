/*
 * Retrofit interface whose three calls all query the same get_data endpoint with language, table
 * name and a start/end range. They differ only in the response model parsed: prefix, n-gram or
 * vocabulary data.
 */
package com.renrolin.keyboard.api;

import com.renrolin.keyboard.data.models.NgramResponse;
import com.renrolin.keyboard.data.models.PrefixResponse;
import com.renrolin.keyboard.data.models.VocabResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PrefixApiService {
   /**
    * The trailing Continuation makes each method a Kotlin suspend call.
    */
   @GET("get_data")
   Object getData(@Query("lang") String lang, @Query("table") String table, @Query("start") int start, @Query("end") int end, Continuation<? super PrefixResponse> continuation);

   @GET("get_data")
   Object getNgramData(@Query("lang") String lang, @Query("table") String table, @Query("start") int start, @Query("end") int end, Continuation<? super NgramResponse> continuation);

   @GET("get_data")
   Object getVocabData(@Query("lang") String lang, @Query("table") String table, @Query("start") int start, @Query("end") int end, Continuation<? super VocabResponse> continuation);
}
