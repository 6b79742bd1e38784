/*
 * Declares the Retrofit endpoint methods the app calls. Each method returns an unexecuted Call
 * whose raw ResponseBody the caller must read and parse itself, so no response model types are
 * bound here. Relative paths resolve against the base URL of whichever Retrofit instance creates
 * the proxy, so the same method reaches a different host depending on which cached instance from
 * the client class is used.
 */
package com.selvolor.elangosaravanan.GlitchSelvolor.Retrofit;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIINTERFACE {
  ////////////////////   Call For PIxabay  ////////////////////
    @GET("?key=YOUR_PIXABAY_API_KEY&pretty=true")
    Call<ResponseBody> Get_pixabay(@Query("page") String page,
                                 @Query("q") String qry);

    /**
     * Like Get_pixabay, with image_type=photo added to the fixed query.
     */
    @GET("?key=YOUR_PIXABAY_API_KEY&image_type=photo&pretty=true")
    Call<ResponseBody> getNotify(@Query("page") String page,
                                 @Query("q") String qry);

    /**
     * Sends the search text as the search_text query parameter under the search path.
     */
    @GET("search?")
    Call<ResponseBody> getGIfs(@Query("search_text") String qry);

    /**
     * Takes no parameters; the fixed path is resolved against the creating instance's base URL.
     */
    @GET("1kpjf")
    Call<ResponseBody> getEvenets();


    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("Webservice/get_font_list")
    Call<ResponseBody> Get_fonts(@Body HashMap<Object,Object> obj);

    /**
     * Posts the same kind of Object map body as Get_fonts, to its own path.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("Webservice/hi_moviefonts")
    Call<ResponseBody> Login_token(@Body HashMap<Object,Object> obj);




  /**
   * Differs from postTeamattendance below only in the case of its name and the body map's type.
   * Both post to the same path with the same headers, so the requests differ only in body content.
   */
  @Headers({
    "Accept: application/json",
    "Content-Type: application/hal+json"
  })
  @POST("webservice")
  Call<ResponseBody> PostTeamattendance(@Body HashMap<Object,Object> obj);





    ////////////////////   Call For Attendance  ////////////////////

    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("webservice")
    Call<ResponseBody> postTeamattendance(@Body HashMap<String,String> obj);


    /**
     * GetAttendnace, Logout and GetBigday post String maps to the same webservice path, so what
     * each request asks for is carried only by the map's entries.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("webservice")
    Call<ResponseBody> GetAttendnace(@Body HashMap<String,String> obj);


    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("webservice")
    Call<ResponseBody> Logout(@Body HashMap<String,String> obj);

    /**
     * The only String-map call here that posts to reports instead of webservice.
     */
    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("reports")
    Call<ResponseBody> Pending_caollac(@Body HashMap<String,String> obj);


    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("webservice")
    Call<ResponseBody> GetBigday(@Body HashMap<String,String> obj);


    ////////////////////   Call For Add Prospect  ////////////////////

    @Headers({
            "Accept: application/json",
            "Content-Type: application/hal+json"
    })
    @POST("webservice")
    Call<ResponseBody> Addprospect(@Body HashMap<Object,Object> obj);


}
