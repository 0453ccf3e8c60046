package com.fast.datingfriends.df_network;

import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.DF_CodeEntity;
import com.fast.datingfriends.df_entity.DF_TotalCircleEntity;
import com.fast.datingfriends.df_entity.DF_UserEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 请求接口
 */
public interface DF_NetWorkApi {

    @POST("/data/circle/list")
    f.a.l<DF_BaseEntity<DF_TotalCircleEntity>> getCircleData(@Query("sex") int sex, @Query("size") int size, @Query("resourceType") int resourceType);


    @POST("data/user/list")
    f.a.l<DF_BaseEntity<DF_UserEntity>> getUserData(@Query("size") int size);



    @POST("/code/valid")
    f.a.l<DF_BaseEntity<DF_CodeEntity>> verifyCode(@Query("phone") String phone, @Query("code") String code);

    @FormUrlEncoded
    @POST("/code/get")
    f.a.l<DF_BaseEntity<DF_CodeEntity>> getVerifyCode(@FieldMap Map<String, String> params);
}
