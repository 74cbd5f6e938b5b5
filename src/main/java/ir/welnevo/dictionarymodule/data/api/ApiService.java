package ir.welnevo.dictionarymodule.data.api;

import ir.welnevo.dictionarymodule.data.model.search_list.ResponseSearchListModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @POST("v1/public/api/word/search")
    @FormUrlEncoded @Nullable Object initSearch(@Field("app_uuid") @NotNull  String app_uuid, @Field("lang") @NotNull  String lang, @Field("page") int page, @Field("per_page") int per_page, @NotNull Continuation<? super ResponseSearchListModel> continuation);

    @POST("v1/public/api/word/search")
    @FormUrlEncoded @Nullable Object initSearch(@Field("app_uuid") @NotNull  String app_uuid, @Field("lang") @NotNull  String lang, @Field("word") @NotNull  String word, @Field("page") int page, @Field("per_page") int per_page, @NotNull Continuation<? super ResponseSearchListModel> continuation);

}
