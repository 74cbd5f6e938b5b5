/*
 * Declares the app's HTTP endpoints for Retrofit, which implements the interface at runtime so
 * that each method issues one POST to its path relative to the configured base URL. Every method
 * except Send_PushTokenService returns an RxJava2 Observable of retrofit2 Response, so subscribers
 * get the status code and the Gson-parsed body even for 4xx or 5xx replies; the Observable errors
 * only on network or parsing failures. Because the adapter is created with create(), each request
 * runs synchronously on the subscribing thread, and callers pick that thread with subscribeOn.
 * Many calls identify the user with an api_token and uuid pair, and parameter order varies between
 * calls.
 */
package garvidor.companyapp.training.Network;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import garvidor.companyapp.training.BaseModel.Ser_Products;
import garvidor.companyapp.training.BaseModel.Ser_Products_Single;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.BaseModel.Ser_Submit;
import garvidor.companyapp.training.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;
import garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models.Ser_delivery_information;
import garvidor.companyapp.training.Base_Partion.Bascket.List_Buy_Packet.Model.Ser_Check_BascketList;
import garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models.Ser_AllOrderList;
import garvidor.companyapp.training.Base_Partion.Bascket.Single_Order.models.Obj_OrderSingle;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.training.Base_Partion.Blog.Model.Ser_blog;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Course.Model.Ser_all_file;
import garvidor.companyapp.training.Base_Partion.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.training.Base_Partion.Forum.Model.Ser_Category;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.training.Base_Partion.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Blogs;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Carets;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_First_Page;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Sliders;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Stories;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Teacher;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Trainings_Free;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.Support.Shared.model.SerShared;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerReagent;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerRequestDeposit;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubset;
import garvidor.companyapp.training.Base_Partion.Reagent.model.SerSubsetPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_Devices;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.training.Base_Partion.Search.model.Ser_Search;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.training.Base_Partion.Setting_Push.model.Ser_Push;
import garvidor.companyapp.training.Base_Partion.Shared.model.SerSharedTrain;
import garvidor.companyapp.training.Base_Partion.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.training.Base_Partion.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.training.Base_Partion.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Peyment_cafebazar;
import garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model.Ser_Wallet_Product;
import webinar.model.SerWebinar;
import webinar.model.SerWebinarSingle;
import webinar.model.Ser_GetLoginUrlWebinar;

/**
 * The app's web service. Every call is a form (or multipart) POST; {@code app} is the constant
 * flag every caller sends (1). Multipart calls send their plain (non-body) values as query
 * parameters, since the Gson converter would quote them as JSON parts. The flavor and emulator
 * query parameters are added by OkHttp interceptors (NetModule).
 */
public interface RetrofitApiInterface {

    /**
     * Posts one basket line: product_uuid and color_uuid, a single attributes string the caller
     * has already serialized, and an int count that is always sent.
     */
    @FormUrlEncoded
    @POST("add_basket")
    Observable<Response<Ser_Status_Change>> add_basket(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("color_uuid") String color_uuid, @Field("attributes") String attributes, @Field("count") int count, @Field("app") int app);

    /**
     * The discount_code is sent with up to four target ids; a null String for any of them is
     * dropped from the form body, while the int status is always posted.
     */
    @FormUrlEncoded
    @POST("apply_discount_code")
    Observable<Response<Ser_applyDiscountCode>> apply_discount_code(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("uuid_value") String uuid_value, @Field("webinar_uuid") String webinar_uuid, @Field("price_uuid") String price_uuid, @Field("question_subscription_uuid") String question_subscription_uuid, @Field("discount_code") String discount_code, @Field("status") int status, @Field("app") int app);

    /**
     * Posts only page, type and app, with no api_token, uuid or status; getcategoryList takes the
     * same ints in a different order.
     */
    @FormUrlEncoded
    @POST("category_list")
    Observable<Response<Ser_Category>> category_list(@Field("page") int page, @Field("type") int type, @Field("app") int app);

    /**
     * value and price travel as Strings while type and status are ints; the reply uses the same
     * Ser_Submit_Payment model as payment_online and payment_wallet.
     */
    @FormUrlEncoded
    @POST("charge_wallet")
    Observable<Response<Ser_Submit_Payment>> charge_wallet(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("value") String value, @Field("type") int type, @Field("price") String price, @Field("discount_code") String discount_code, @Field("status") int status, @Field("app") int app);

    /**
     * Identifies the caller by mobile, country_code and code rather than an api_token and uuid
     * pair, and adds device details and push_token. Here app sits between push_token and
     * mac_address, and status comes last, so swapping app and status in a positional call still
     * compiles.
     */
    @FormUrlEncoded
    @POST("check_code")
    Observable<Response<Ser_User_Check_Code>> check_code(@Field("mobile") String mobile, @Field("country_code") String country_code, @Field("code") String code, @Field("device_id") String device_id, @Field("device_name") String device_name, @Field("device_type") int device_type, @Field("push_token") String push_token, @Field("app") int app, @Field("mac_address") String mac_address, @Field("status") int status);

    /**
     * The whole basket goes in the single data string, which the form converter URL-encodes as it
     * is.
     */
    @FormUrlEncoded
    @POST("check_packet")
    Observable<Response<Ser_Check_BascketList>> check_packet(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("data") String data, @Field("status") int status, @Field("app") int app);

    /**
     * content is URL-encoded by the form converter, so the caller does not escape spaces or
     * non-ASCII text.
     */
    @FormUrlEncoded
    @POST("comment_product_store")
    Observable<Response<Ser_Status_Change>> comment_product_store(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("content") String content, @Field("status") int status, @Field("app") int app);

    /**
     * Posts the device_uuid with the user pair and sends no status field.
     */
    @FormUrlEncoded
    @POST("delete_device")
    Observable<Response<Ser_Status_Change>> delete_device(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("device_uuid") String device_uuid, @Field("app") int app);

    /**
     * The method name is capitalised while the path is delete_image; only the user pair and status
     * are posted, and no image id.
     */
    @FormUrlEncoded
    @POST("delete_image")
    Observable<Response<Ser_Delete_Image>> Delete_Image(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("status") int status, @Field("app") int app);

    /**
     * gender is posted as an int code; update posts the same name fields plus reagent_code and
     * contacts.
     */
    @FormUrlEncoded
    @POST("edit")
    Observable<Response<Ser_User_Update>> edit(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("name") String name, @Field("family") String family, @Field("gender") int gender, @Field("status") int status, @Field("app") int app);

    /**
     * All push settings travel in one data string; the reply is parsed as Ser_Change_Push.
     */
    @FormUrlEncoded
    @POST("edit_push")
    Observable<Response<Ser_Change_Push>> edit_Push(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("data") String data, @Field("status") int status, @Field("app") int app);

    /**
     * Both product_uuid and shop_product_uuid are posted with an int type and an int favorite;
     * either uuid is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("favorite_store")
    Observable<Response<Ser_Favorite_Store>> favorite_store(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("type") int type, @Field("shop_product_uuid") String shop_product_uuid, @Field("favorite") int favorite, @Field("app") int app);

    /**
     * Needs an address_uuid and a data string plus an int send_type; only a Ser_Status_Change
     * comes back.
     */
    @FormUrlEncoded
    @POST("final_basket")
    Observable<Response<Ser_Status_Change>> final_basket(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("address_uuid") String address_uuid, @Field("data") String data, @Field("send_type") int send_type, @Field("status") int status, @Field("app") int app);

    /**
     * Here type is a String, not an int as in several other calls, and the reply reuses the
     * Ser_Favorite_Store model.
     */
    @FormUrlEncoded
    @POST("freefile")
    Observable<Response<Ser_Favorite_Store>> freeFile(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("file_uuid") String file_uuid, @Field("type") String type, @Field("status") int status, @Field("app") int app);

    /**
     * Posts only status and app and carries no user identity.
     */
    @FormUrlEncoded
    @POST("get_aboutus")
    Observable<Response<Ser_AboutUs>> Get_AboutUS(@Field("status") int status, @Field("app") int app);

    /**
     * Parsed as Ser_Sliders, the same model used by Get_Banner, Get_Slider and Get_Special_Offer,
     * so a change to that class affects all four.
     */
    @FormUrlEncoded
    @POST("get_ad")
    Observable<Response<Ser_Sliders>> Get_Ad(@Field("status") int status, @Field("app") int app);

    /**
     * Paged file listing for product_uuid; page is always posted as an int.
     */
    @FormUrlEncoded
    @POST("get_allfile")
    Observable<Response<Ser_all_file>> get_allfile(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Posts only status and app, and the reply is parsed into Ser_Sliders.
     */
    @FormUrlEncoded
    @POST("get_banner")
    Observable<Response<Ser_Sliders>> Get_Banner(@Field("status") int status, @Field("app") int app);

    /**
     * Unpaged; GetList posts a page and returns the separate Ser_blog model.
     */
    @FormUrlEncoded
    @POST("get_blogs")
    Observable<Response<Ser_Blogs>> Get_Blogs(@Field("status") int status, @Field("app") int app);

    /**
     * Paged and tied to the user pair; it returns Ser_Carets, the same model as Get_HashTags.
     */
    @FormUrlEncoded
    @POST("get_carets_list")
    Observable<Response<Ser_Carets>> get_carets_list(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Unpaged, unlike category_list and getcategoryList, although all three share the Ser_Category
     * model.
     */
    @FormUrlEncoded
    @POST("get_categories")
    Observable<Response<Ser_Category>> Get_Categories(@Field("status") int status, @Field("app") int app);

    /**
     * last_update is sent as a String and is left out of the form when null, while page and status
     * are always present.
     */
    @FormUrlEncoded
    @POST("get_channel_list")
    Observable<Response<Ser_Channel>> get_channel_list(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("last_update") String last_update, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * uuid comes first and api_token second, the reverse of get_channel_list; both are Strings, so
     * passing them swapped still compiles.
     */
    @FormUrlEncoded
    @POST("get_channel_single")
    Observable<Response<Ser_Single_Channel>> get_channel_single(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("channel_uuid") String channel_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Same parameters and result type as get_files; only the path differs.
     */
    @FormUrlEncoded
    @POST("get_course")
    Observable<Response<Ser_Products_Single>> get_course(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("search") String search, @Field("type") int type, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Posts address_uuid to get_delete_address despite the get_ prefix; the reply is a
     * Ser_Status_Change.
     */
    @FormUrlEncoded
    @POST("get_delete_address")
    Observable<Response<Ser_Status_Change>> get_Delete_Address(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("address_uuid") String address_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Takes only the user pair and status, and returns Ser_delivery_information.
     */
    @FormUrlEncoded
    @POST("get_delivery_information")
    Observable<Response<Ser_delivery_information>> get_delivery_information(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("status") int status, @Field("app") int app);

    /**
     * The only call whose body is parsed as a JSON array, into List of Ser_Devices; it also posts
     * no status field.
     */
    @FormUrlEncoded
    @POST("get_devices")
    Observable<Response<List<Ser_Devices>>> get_devices(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("app") int app);

    /**
     * filter, search and sort are free-form Strings, and each is omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("get_discuss_search")
    Observable<Response<Ser_Message>> get_discuss_search(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("filter") String filter, @Field("search") String search, @Field("sort") String sort, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Paged favourites list that posts no status field.
     */
    @FormUrlEncoded
    @POST("get_favblog")
    Observable<Response<Ser_FavBlog>> get_favBlog(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("app") int app);

    /**
     * Mirrors get_course: a null search omits that field, while type and page are always sent.
     */
    @FormUrlEncoded
    @POST("get_files")
    Observable<Response<Ser_Products_Single>> get_files(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("search") String search, @Field("type") int type, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Paged but anonymous, returning Ser_Trainings_Free.
     */
    @FormUrlEncoded
    @POST("get_free_files")
    Observable<Response<Ser_Trainings_Free>> Get_Free_Files(@Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Anonymous; shares the Ser_Carets model with get_carets_list.
     */
    @FormUrlEncoded
    @POST("get_hashtags")
    Observable<Response<Ser_Carets>> Get_HashTags(@Field("status") int status, @Field("app") int app);

    /**
     * Paged list for the user pair, parsed as Ser_Favorite_Product.
     */
    @FormUrlEncoded
    @POST("get_list_fav_shop_product")
    Observable<Response<Ser_Favorite_Product>> get_list_fav_shop_product(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Looks up message_uuid with no page; getSingleData adds page, reverses the uuid and api_token
     * order, and returns the same Ser_Message_Detail.
     */
    @FormUrlEncoded
    @POST("get_messagesingle")
    Observable<Response<Ser_Message_Detail>> get_MessageSingle(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("message_uuid") String message_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * type is a String; get_user_favorite_list has the same shape but no status field.
     */
    @FormUrlEncoded
    @POST("get_mytraining_list")
    Observable<Response<Ser_Products>> get_mytraining_list(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("type") String type, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Paged order list; get_orderSingle fetches a single order by order_uuid.
     */
    @FormUrlEncoded
    @POST("get_order_list")
    Observable<Response<Ser_AllOrderList>> get_order_list(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Parsed directly into Obj_OrderSingle rather than a Ser_ model; it posts page but no status.
     */
    @FormUrlEncoded
    @POST("get_ordersingle")
    Observable<Response<Obj_OrderSingle>> get_orderSingle(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("order_uuid") String order_uuid, @Field("page") int page, @Field("app") int app);

    /**
     * The widest query call: String filter, date, sort, search and product_uuid, plus int category
     * and sub_category. The ints are always posted, so a caller that wants no category still has
     * to send a number.
     */
    @FormUrlEncoded
    @POST("get_question")
    Observable<Response<Ser_Message>> get_question(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("filter") String filter, @Field("date") String date, @Field("sort") String sort, @Field("search") String search, @Field("category") int category, @Field("sub_category") int sub_category, @Field("product_uuid") String product_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Anonymous search; category and teacher are ints, while type, sort and search are Strings.
     */
    @FormUrlEncoded
    @POST("get_search")
    Observable<Response<Ser_Search>> get_search(@Field("type") String type, @Field("sort") String sort, @Field("search") String search, @Field("category") int category, @Field("teacher") int teacher, @Field("page") int page, @Field("app") int app);

    /**
     * Paged by category_uuid, with the result parsed as Ser_AllTrainsProducts_Model.
     */
    @FormUrlEncoded
    @POST("get_shop_list")
    Observable<Response<Ser_AllTrainsProducts_Model>> get_shop_list(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("category_uuid") String category_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Anonymous; uses the same Ser_Trainings model as Get_Trains.
     */
    @FormUrlEncoded
    @POST("get_shopproducts")
    Observable<Response<Ser_Trainings>> Get_ShopProducts(@Field("status") int status, @Field("app") int app);

    /**
     * Anonymous; parsed as Ser_Sliders.
     */
    @FormUrlEncoded
    @POST("get_slider")
    Observable<Response<Ser_Sliders>> Get_Slider(@Field("status") int status, @Field("app") int app);

    /**
     * Anonymous; parsed as Ser_Sliders like the other banner-style calls.
     */
    @FormUrlEncoded
    @POST("get_special_offer")
    Observable<Response<Ser_Sliders>> Get_Special_Offer(@Field("status") int status, @Field("app") int app);

    /**
     * Anonymous; posts status and app and returns Ser_Stories.
     */
    @FormUrlEncoded
    @POST("get_stories")
    Observable<Response<Ser_Stories>> Get_Stories(@Field("status") int status, @Field("app") int app);

    /**
     * The path string is sent exactly as spelled, so editing it changes the URL requested; only
     * status and app are posted.
     */
    @FormUrlEncoded
    @POST("get_tablayout_favotire")
    Observable<Response<Ser_Products>> get_tablayout_favotire(@Field("status") int status, @Field("app") int app);

    /**
     * Unpaged; moreteacher posts a page and returns the same Ser_Teacher model.
     */
    @FormUrlEncoded
    @POST("get_teachers")
    Observable<Response<Ser_Teacher>> Get_Teachers(@Field("status") int status, @Field("app") int app);

    /**
     * Anonymous; parsed as Ser_Trainings.
     */
    @FormUrlEncoded
    @POST("get_trains")
    Observable<Response<Ser_Trainings>> Get_Trains(@Field("status") int status, @Field("app") int app);

    /**
     * type is a String and no status is posted; otherwise it matches get_mytraining_list.
     */
    @FormUrlEncoded
    @POST("get_user_favorite_list")
    Observable<Response<Ser_Products>> get_user_favorite_list(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("type") String type, @Field("page") int page, @Field("app") int app);

    /**
     * Same fields as category_list but in the order type, page, app; all three are ints, so
     * arguments in category_list's order compile and silently send page as type.
     */
    @FormUrlEncoded
    @POST("getcategorylist")
    Observable<Response<Ser_Category>> getcategoryList(@Field("type") int type, @Field("page") int page, @Field("app") int app);

    /**
     * province_id is an int; getProvinces posts no id and returns the same Ser_Provinces_City
     * model.
     */
    @FormUrlEncoded
    @POST("getcities")
    Observable<Response<Ser_Provinces_City>> getCities(@Field("province_id") int province_id, @Field("status") int status, @Field("app") int app);

    /**
     * Carries app identity fields, push_token, api_url, device_id and core_version alongside
     * api_token, but no uuid and no status; version_code is the only int besides app.
     */
    @FormUrlEncoded
    @POST("getdatahome")
    Observable<Response<Ser_First_Page>> getDataHome(@Field("api_token") String api_token, @Field("package_name") String package_name, @Field("app_name") String app_name, @Field("app_uuid") String app_uuid, @Field("version_code") int version_code, @Field("version_name") String version_name, @Field("push_token") String push_token, @Field("api_url") String api_url, @Field("app") int app, @Field("device_id") String device_id, @Field("core_version") String core_version);

    /**
     * Paged; returns Ser_blog, a different model from the Ser_Blogs of Get_Blogs.
     */
    @FormUrlEncoded
    @POST("getlist")
    Observable<Response<Ser_blog>> GetList(@Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Posts webinar_uuid with the user pair and returns Ser_GetLoginUrlWebinar.
     */
    @FormUrlEncoded
    @POST("getloginurlwebinar")
    Observable<Response<Ser_GetLoginUrlWebinar>> getLoginUrlWebinar(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("webinar_uuid") String webinar_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Paged history for the user pair, parsed as Ser_History_Wallet.
     */
    @FormUrlEncoded
    @POST("getmypayments")
    Observable<Response<Ser_History_Wallet>> getmyPayments(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Paged for the user pair, parsed as SerSubsetPayments.
     */
    @FormUrlEncoded
    @POST("getpaymentsubsets")
    Observable<Response<SerSubsetPayments>> getPaymentSubsets(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Anonymous and unpaged; getCities narrows the result with a province_id.
     */
    @FormUrlEncoded
    @POST("getprovinces")
    Observable<Response<Ser_Provinces_City>> getProvinces(@Field("status") int status, @Field("app") int app);

    /**
     * Paged for the user pair, parsed as SerRequestDeposit.
     */
    @FormUrlEncoded
    @POST("getrequestdeposit")
    Observable<Response<SerRequestDeposit>> getRequestDeposit(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * uuid comes first and api_token second; the form posts blog_uuid.
     */
    @FormUrlEncoded
    @POST("getsingle")
    Observable<Response<Ser_Single_blog>> getsingle(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("blog_uuid") String blog_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Paged form of get_MessageSingle, with uuid and api_token in reverse order.
     */
    @FormUrlEncoded
    @POST("getsingledata")
    Observable<Response<Ser_Message_Detail>> getSingleData(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("message_uuid") String message_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Same parameters as getSingleData, but the reply is parsed as Ser_Message_Deatil_Disscuss.
     */
    @FormUrlEncoded
    @POST("getsingledisscuss")
    Observable<Response<Ser_Message_Deatil_Disscuss>> getSingledisscuss(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("message_uuid") String message_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * hashtag is a String and type an int; the results come back as Ser_Message.
     */
    @FormUrlEncoded
    @POST("hashtagchannelforumsearch")
    Observable<Response<Ser_Message>> hashtagChannelForumSearch(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("hashtag") String hashtag, @Field("type") int type, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Same parameters as hashtagChannelForumSearch; only the path and the Ser_Products result
     * differ.
     */
    @FormUrlEncoded
    @POST("hashtagfilesearch")
    Observable<Response<Ser_Products>> hashtagFileSearch(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("hashtag") String hashtag, @Field("type") int type, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Posts a country_code and mobile pair with product_uuid; introduce_check posts the same pair
     * without product_uuid.
     */
    @FormUrlEncoded
    @POST("introduce_add")
    Observable<Response<Ser_Introduce_Add>> introduce_add(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("country_code") String country_code, @Field("mobile") String mobile, @Field("product_uuid") String product_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Posts the user pair with country_code and mobile, and returns Ser_Introduce_Check.
     */
    @FormUrlEncoded
    @POST("introduce_check")
    Observable<Response<Ser_Introduce_Check>> introduce_check(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("country_code") String country_code, @Field("mobile") String mobile, @Field("status") int status, @Field("app") int app);

    /**
     * Paged by product_uuid, parsed as Ser_Introduce_List.
     */
    @FormUrlEncoded
    @POST("introduce_list")
    Observable<Response<Ser_Introduce_List>> introduce_list(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * The only call with per_page; page and per_page are ints and no status is posted.
     */
    @FormUrlEncoded
    @POST("learn_app")
    Observable<Response<Ser_Products>> learn_app(@Field("page") int page, @Field("per_page") int per_page, @Field("app") int app);

    /**
     * Paged for the user pair, parsed as SerSubset.
     */
    @FormUrlEncoded
    @POST("listsubset")
    Observable<Response<SerSubset>> listSubset(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Posts limit rather than page; listUserResultWebinar has the same shape and result type.
     */
    @FormUrlEncoded
    @POST("listuserresult")
    Observable<Response<Ser_Products>> listUserResult(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("product_uuid") String product_uuid, @Field("limit") int limit, @Field("status") int status, @Field("app") int app);

    /**
     * Identical parameters to listUserResult, posted to a different path.
     */
    @FormUrlEncoded
    @POST("listuserresultwebinar")
    Observable<Response<Ser_Products>> listUserResultWebinar(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("product_uuid") String product_uuid, @Field("limit") int limit, @Field("status") int status, @Field("app") int app);

    /**
     * Sends device_id and mac_address with the user pair; either is dropped from the form when
     * null.
     */
    @FormUrlEncoded
    @POST("logout")
    Observable<Response<Ser_Status_Change>> logout(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("device_id") String device_id, @Field("mac_address") String mac_address, @Field("status") int status, @Field("app") int app);

    /**
     * Posts a page with no user identity and returns Ser_Teacher.
     */
    @FormUrlEncoded
    @POST("moreteacher")
    Observable<Response<Ser_Teacher>> moreteacher(@Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Fifteen parameters, identical in order and type to payment_wallet, so a caller can switch
     * paths by changing only the method. subscription_id and count are always sent; each String is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("payment_online")
    Observable<Response<Ser_Submit_Payment>> payment_online(@Field("type") String type, @Field("api_token") String api_token, @Field("uuid") String uuid, @Field("uuid_value") String uuid_value, @Field("product_uuid") String product_uuid, @Field("question_subscription_uuid") String question_subscription_uuid, @Field("subscription_id") int subscription_id, @Field("count") int count, @Field("description") String description, @Field("price_uuid") String price_uuid, @Field("webinar_uuid") String webinar_uuid, @Field("id_instagram") String id_instagram, @Field("discount_code") String discount_code, @Field("status") int status, @Field("app") int app);

    /**
     * Same form as payment_online, posted to payment_wallet; both parse into Ser_Submit_Payment.
     */
    @FormUrlEncoded
    @POST("payment_wallet")
    Observable<Response<Ser_Submit_Payment>> payment_wallet(@Field("type") String type, @Field("api_token") String api_token, @Field("uuid") String uuid, @Field("uuid_value") String uuid_value, @Field("product_uuid") String product_uuid, @Field("question_subscription_uuid") String question_subscription_uuid, @Field("subscription_id") int subscription_id, @Field("count") int count, @Field("description") String description, @Field("price_uuid") String price_uuid, @Field("webinar_uuid") String webinar_uuid, @Field("id_instagram") String id_instagram, @Field("discount_code") String discount_code, @Field("status") int status, @Field("app") int app);

    /**
     * rate is a float written with Java's default float-to-string, so 4.5f is sent as 4.5 and 4f
     * as 4.0.
     */
    @FormUrlEncoded
    @POST("productvote")
    Observable<Response<Ser_Status_Change>> productVote(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("comment") String comment, @Field("product_uuid") String product_uuid, @Field("rate") float rate, @Field("status") int status, @Field("app") int app);

    /**
     * Posts only the user pair and status, and returns SerReagent.
     */
    @FormUrlEncoded
    @POST("reagent")
    Observable<Response<SerReagent>> reagent(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("status") int status, @Field("app") int app);

    /**
     * price, card_number and shaba are Strings, so leading zeros are kept exactly as the caller
     * passes them.
     */
    @FormUrlEncoded
    @POST("reagentrequestset")
    Observable<Response<Ser_Submit>> reagentRequestSet(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("price") String price, @Field("card_number") String card_number, @Field("shaba") String shaba, @Field("status") int status, @Field("app") int app);

    /**
     * Posts only the user pair and status and returns Ser_Push; edit_Push is the call that sends
     * settings data.
     */
    @FormUrlEncoded
    @POST("send_push")
    Observable<Response<Ser_Push>> Send_Push(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Posts push_token with app identity and version_code but no uuid or status; the reply is
     * parsed as Ser_User_Update.
     */
    @FormUrlEncoded
    @POST("send_pushtoken")
    Observable<Response<Ser_User_Update>> Send_PushToken(@Field("api_token") String api_token, @Field("package_name") String package_name, @Field("app_name") String app_name, @Field("app_uuid") String app_uuid, @Field("push_token") String push_token, @Field("version_code") int version_code, @Field("app") int app);

    /**
     * The only method returning a plain Call: nothing is sent until execute() or enqueue(), each
     * Call can run once (clone() it to retry), and body() is null for an unsuccessful status.
     */
    @FormUrlEncoded
    @POST("send_pushtokenservice")
    Call<Ser_User_Update> Send_PushTokenService(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("push_token") String push_token, @Field("device_id") String device_id, @Field("mac_address") String mac_address, @Field("status") int status, @Field("app") int app);

    /**
     * province_id and city_id are ints, while communication_uuid, address and postal_code are
     * Strings; no status is posted.
     */
    @FormUrlEncoded
    @POST("set_address")
    Observable<Response<Ser_Status_Change>> set_address(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("communication_uuid") String communication_uuid, @Field("address") String address, @Field("postal_code") String postal_code, @Field("province_id") int province_id, @Field("city_id") int city_id, @Field("app") int app);

    /**
     * alert is posted as an int and no status field is sent.
     */
    @FormUrlEncoded
    @POST("set_alert")
    Observable<Response<Ser_Status_Change>> set_alert(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("alert") int alert, @Field("app") int app);

    /**
     * The data String is posted as it is; the reply is Ser_Message_Store, like the Submit calls.
     */
    @FormUrlEncoded
    @POST("setpercentfile")
    Observable<Response<Ser_Message_Store>> setPercentFile(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("data") String data, @Field("status") int status, @Field("app") int app);

    /**
     * type is a String here; question_uuid, description and product_uuid are dropped from the form
     * when null.
     */
    @FormUrlEncoded
    @POST("setquestionsupport")
    Observable<Response<Ser_Message>> setQuestionSupport(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("question_uuid") String question_uuid, @Field("description") String description, @Field("product_uuid") String product_uuid, @Field("type") String type, @Field("status") int status, @Field("app") int app);

    /**
     * Posts product_uuid with the user pair, with uuid first, and returns SerShared.
     */
    @FormUrlEncoded
    @POST("sharedplan")
    Observable<Response<SerShared>> sharedPlan(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("product_uuid") String product_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * An int type with no status field, parsed as SerSharedTrain.
     */
    @FormUrlEncoded
    @POST("sharedtrainplan")
    Observable<Response<SerSharedTrain>> sharedTrainPlan(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("type") int type, @Field("app") int app);

    /**
     * Posts product_uuid and returns Ser_Single_Shop_Product_Single.
     */
    @FormUrlEncoded
    @POST("shopproduct_single")
    Observable<Response<Ser_Single_Shop_Product_Single>> shopProduct_single(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("product_uuid") String product_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Posts only the user pair and status, and returns Ser_User_Show.
     */
    @FormUrlEncoded
    @POST("show")
    Observable<Response<Ser_User_Show>> show(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Mobile-number call with no api_token; check_code posts the same mobile and country_code
     * along with a code.
     */
    @FormUrlEncoded
    @POST("store_number")
    Observable<Response<Ser_Status_Change>> store_number(@Field("mobile") String mobile, @Field("country_code") String country_code, @Field("device_id") String device_id, @Field("mac_address") String mac_address, @Field("status") int status, @Field("app") int app);

    /**
     * Large form: title and description, the contact Strings name, family, phone, mobile and
     * email, the ints category and option, and a files_uuid String.
     */
    @FormUrlEncoded
    @POST("submit")
    Observable<Response<Ser_Message_Store>> Submit(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("title") String title, @Field("description") String description, @Field("name") String name, @Field("family") String family, @Field("phone") String phone, @Field("mobile") String mobile, @Field("email") String email, @Field("category") int category, @Field("option") int option, @Field("files_uuid") String files_uuid, @Field("status") int status, @Field("app") int app);

    /**
     * purchase_time is a long written in full decimal, so 123456789012L is sent as 123456789012;
     * the other purchase values are Strings.
     */
    @FormUrlEncoded
    @POST("submit_charge_cafebazaar")
    Observable<Response<Ser_Peyment_cafebazar>> submit_charge_cafebazaar(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("purchase_json") String purchase_json, @Field("purchase_token") String purchase_token, @Field("order_id") String order_id, @Field("sku") String sku, @Field("purchase_time") long purchase_time, @Field("app") int app);

    /**
     * type and vote are ints that are always posted, and item_uuid is a String.
     */
    @FormUrlEncoded
    @POST("submit_vote")
    Observable<Response<Ser_Vote>> submit_vote(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("type") int type, @Field("item_uuid") String item_uuid, @Field("vote") int vote, @Field("status") int status, @Field("app") int app);

    /**
     * Posts parent_uuid with description; tags and files_uuid are single Strings, and category is
     * an int that is always sent.
     */
    @FormUrlEncoded
    @POST("submitanswer")
    Observable<Response<Ser_Message_Store>> SubmitAnswer(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("parent_uuid") String parent_uuid, @Field("description") String description, @Field("files_uuid") String files_uuid, @Field("tags") String tags, @Field("category") int category, @Field("status") int status, @Field("app") int app);

    /**
     * Like Submit but with tags and no contact fields; category and option are ints that are
     * always sent.
     */
    @FormUrlEncoded
    @POST("submitforum")
    Observable<Response<Ser_Message_Store>> SubmitForum(@Field("uuid") String uuid, @Field("api_token") String api_token, @Field("title") String title, @Field("description") String description, @Field("files_uuid") String files_uuid, @Field("category") int category, @Field("option") int option, @Field("tags") String tags, @Field("status") int status, @Field("app") int app);

    /**
     * Posts only teacher_uuid, page, status and app, with no user pair.
     */
    @FormUrlEncoded
    @POST("teachersingle")
    Observable<Response<Ser_Teacher_Single>> teachersingle(@Field("teacher_uuid") String teacher_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * edit plus reagent_code and contacts; gender and status are the only ints besides app.
     */
    @FormUrlEncoded
    @POST("update")
    Observable<Response<Ser_User_Update>> update(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("name") String name, @Field("family") String family, @Field("reagent_code") String reagent_code, @Field("gender") int gender, @Field("contacts") String contacts, @Field("status") int status, @Field("app") int app);

    /**
     * uuid and description are RequestBody parts whose media type the caller sets, and the file
     * Part carries its own form-data name, so its annotation has none. question_uuid, status and
     * app go into the URL, for example upload_file?question_uuid=q1&status=0&app=1, and a null
     * question_uuid is omitted. No api_token is sent.
     */
    @Multipart
    @POST("upload_file")
    Observable<Response<Ser_Upload_File>> upload_File(@Part("uuid") RequestBody uuid, @Part("description") RequestBody description, @Part MultipartBody.Part file, @Query("question_uuid") String question_uuid, @Query("status") int status, @Query("app") int app);

    /**
     * Unlike upload_File, api_token is sent as a part; the image Part needs a form-data name, as
     * built by MultipartBody.Part.createFormData.
     */
    @Multipart
    @POST("upload_image")
    Observable<Response<Ser_User_Upload_Image>> upload_Image(@Part("api_token") RequestBody api_token, @Part("uuid") RequestBody uuid, @Part MultipartBody.Part image, @Query("status") int status, @Query("app") int app);

    /**
     * Posts only the user pair and status, and returns Ser_Wallet_Product.
     */
    @FormUrlEncoded
    @POST("wallet_products")
    Observable<Response<Ser_Wallet_Product>> wallet_products(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("status") int status, @Field("app") int app);

    /**
     * Paged listing; category_uuid and product_uuid are each omitted from the form when null.
     */
    @FormUrlEncoded
    @POST("webinar")
    Observable<Response<SerWebinar>> webinar(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("category_uuid") String category_uuid, @Field("product_uuid") String product_uuid, @Field("page") int page, @Field("status") int status, @Field("app") int app);

    /**
     * Posts webinar_uuid with the user pair and returns SerWebinarSingle.
     */
    @FormUrlEncoded
    @POST("webinarsingle")
    Observable<Response<SerWebinarSingle>> webinarSingle(@Field("api_token") String api_token, @Field("uuid") String uuid, @Field("webinar_uuid") String webinar_uuid, @Field("status") int status, @Field("app") int app);
}
