/*
 * Retrofit GET endpoints that return raw response bodies from absolute URLs, one for images and
 * one for files.
 */
package com.evvera.cs.core;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface DownLoadService {

    /**
     * This header makes CacheModule copy "max-age=86400" onto the response, so OkHttp may cache
     * each image for one day.
     */
    @GET
    @Headers({"Cache-Control: max-age=86400"})
    io.reactivex.Observable<ResponseBody> downloadImage(@Url String url);

    /**
     * The range string is sent as the HTTP Range header, so part of a file can be requested.
     */
    @GET
    io.reactivex.Observable<ResponseBody> downloadFile(@Url String url, @Header("Range") String range);

}
