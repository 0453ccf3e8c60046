/*
 * Declares the app's HTTP endpoints for Retrofit. Each method sends a POST and returns an
 * Observable of the parsed result. Most pass their arguments as URL query parameters.
 * getVerifyCode instead sends a form-encoded body.
 */
package com.fast.datingfriends.df_network;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.dasc.base_self_innovate.model.vo.VideoListResponse;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_CodeEntity;
import com.fast.datingfriends.df_entity.DF_TotalCircleEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 请求接口
 */
public interface DF_NetWorkApi {

    /**
     * A path with a leading slash replaces any path segment in BASE_API and resolves from the host
     * root.
     */
    @POST("/data/circle/list")
    Observable<DF_BaseEntity<DF_TotalCircleEntity>> getCircleData(@Query("sex") int sex, @Query("size") int size, @Query("resourceType") int resourceType);


    /**
     * With no leading slash, this path resolves relative to the base URL's own path, unlike the
     * other endpoints.
     */
    @POST("data/user/list")
    Observable<DF_BaseEntity<DF_UserEntity>> getUserData(@Query("size") int size);



    @POST("/code/valid")
    Observable<DF_BaseEntity<DF_CodeEntity>> verifyCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * Each map entry becomes a field of an application/x-www-form-urlencoded body, not a query
     * parameter.
     */
    @FormUrlEncoded
    @POST("/code/get")
    Observable<DF_BaseEntity<DF_CodeEntity>> getVerifyCode(@FieldMap Map<String, String> params);

    @POST("/video/list")
    Observable<DF_BaseEntity<VideoListResponse>> getVideo(@Query("size") int size, @Query("page") int page);

    @POST("/report")
    Observable<NetWordResult> report(@Query("id") long id, @Query("pos") int pos, @Query("desc") String desc);

    @POST("/user/detail")
    Observable<DF_BaseEntity<UserDetailResponse>> getUser(@Query("userId") long userId, @Query("toUserId") long toUserId);

    @POST("/feedback")
    Observable<NetWordResult> feedBack(@Query("contact") String contact, @Query("content") String content);

    @POST("/complaint")
    Observable<NetWordResult> complaint(@Query("userId") long userId, @Query("content") String content);

    @POST("/user/cancellation")
    Observable<NetWordResult> cancellation(@Query("userId") long userId);
}
