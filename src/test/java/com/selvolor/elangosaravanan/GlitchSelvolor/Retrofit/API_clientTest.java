/*
 * Builds one request from each Retrofit client without executing it, then checks the method and
 * the URL. The two listing clients put page and q after fixed key and pretty parameters on their
 * own base paths, and the GIF client sends search_text to its search path.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Retrofit;

import static org.junit.Assert.assertEquals;

import okhttp3.Request;

import org.junit.Test;

/**
 * Builds each client's request and reads it; nothing is sent.
 */
public class API_clientTest {

    @Test
    public void eachClientBuildsItsSearchOnItsOwnBaseUrl() {
        Request images = API_client.PIXABAY().create(APIINTERFACE.class).Get_pixabay("2", "cats").request();
        assertEquals("GET", images.method());
        assertEquals("https://pixabay.com/api/?key=YOUR_PIXABAY_API_KEY&pretty=true&page=2&q=cats", images.url().toString());

        Request videos = API_client.PIXABAYVIDEOS().create(APIINTERFACE.class).Get_pixabay("1", "sea").request();
        assertEquals("https://pixabay.com/api/videos/?key=YOUR_PIXABAY_API_KEY&pretty=true&page=1&q=sea", videos.url().toString());

        Request gifs = API_client.GYFCAT_GIF().create(APIINTERFACE.class).getGIfs("cat").request();
        // query(null) removes the whole query string, so the path is compared apart from the
        // parameters, and only search_text is checked among those.
        assertEquals("https://api.gfycat.com/v1/gfycats/search", gifs.url().newBuilder().query(null).build().toString());
        assertEquals("cat", gifs.url().queryParameter("search_text"));
    }
}
