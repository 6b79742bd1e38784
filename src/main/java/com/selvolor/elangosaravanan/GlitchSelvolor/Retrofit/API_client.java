/*
 * Builds and caches one Retrofit instance per remote base URL. Each instance is created on the
 * first request to its accessor and returned unchanged afterwards, all with Gson conversion.
 * Callers create APIINTERFACE proxies from the returned instance, and that choice fixes the host
 * its relative paths resolve against.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API_client {
    /**
     * Retrofit rejects a base URL whose path does not end in '/', so each of these URLs keeps its
     * trailing slash.
     */
    public static final String BASE_URL ="https://pixabay.com/api/";
    public static final String BASE_URL_Gfycat ="https://api.gfycat.com/v1/gfycats/";
    public static final String BASE_URL_videos ="https://pixabay.com/api/videos/";
    public static final String BASE_URL_IMAGEPATH = "http://fonts-host.example/workshop/";
    /**
     * Lazily filled caches, one per base URL. Each is null until its matching accessor first runs.
     */
    private static Retrofit retrofit = null;
    private static Retrofit retrofit_videos = null;
    private static Retrofit retrofit_gif = null;
    public static Retrofit PIXABAY() {
        // A client is built on every call, but only the client from the first call is attached to
        // the cached instance. Its timeouts are 40 seconds to connect and 60 seconds each to read
        // and write.
        OkHttpClient okClient = new OkHttpClient().newBuilder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        // Only the first call creates the instance. Because later calls return the same object,
        // changing these timeouts takes effect only on the first call in a process.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Same lazy pattern as PIXABAY, against its own base URL and cache field.
     */
    public static Retrofit GYFCAT_GIF() {
        OkHttpClient okClient = new OkHttpClient().newBuilder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        if (retrofit_gif == null) {
            retrofit_gif = new Retrofit.Builder()
                    .baseUrl(BASE_URL_Gfycat)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit_gif;
    }


    /**
     * Same pattern for the videos base URL. A separate instance is needed because each Retrofit
     * instance holds exactly one base URL.
     */
    public static Retrofit PIXABAYVIDEOS() {
        OkHttpClient okClient = new OkHttpClient().newBuilder()
                .connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        if (retrofit_videos == null) {
            retrofit_videos = new Retrofit.Builder()
                    .baseUrl(BASE_URL_videos)
                    .client(okClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit_videos;
    }


    /**
     * Sets a 60 second connect and 20 second write timeout, unlike the 40/60/60 settings in the
     * accessors above.
     */
    private static OkHttpClient getRequestHeader() {
        return  new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

}
