package com.lorvaria.banksampah.data.api;

import ab.Continuation;

import bc.MultipartBody;
import bc.RequestBody;

import com.lorvaria.banksampah.data.api.response.AddEditDeleteRecycleIndustryResponse;
import com.lorvaria.banksampah.data.api.response.AddEditDeleteTrashResponse;
import com.lorvaria.banksampah.data.api.response.AddEditRecycleIndustryRequestBody;
import com.lorvaria.banksampah.data.api.response.AddEditTrashRequestBody;
import com.lorvaria.banksampah.data.api.response.AddTransactionBody;
import com.lorvaria.banksampah.data.api.response.CityResponseItem;
import com.lorvaria.banksampah.data.api.response.DeviceInfoRequestBody;
import com.lorvaria.banksampah.data.api.response.DeviceInfoResponse;
import com.lorvaria.banksampah.data.api.response.DistrictResponseItem;
import com.lorvaria.banksampah.data.api.response.GetPriceResponse;
import com.lorvaria.banksampah.data.api.response.GetRecycleIndustryResponse;
import com.lorvaria.banksampah.data.api.response.GetTrashListResponse;
import com.lorvaria.banksampah.data.api.response.LoginResponse;
import com.lorvaria.banksampah.data.api.response.OtpBody;
import com.lorvaria.banksampah.data.api.response.PasswordResponse;
import com.lorvaria.banksampah.data.api.response.PinResponse;
import com.lorvaria.banksampah.data.api.response.ProfileResponse;
import com.lorvaria.banksampah.data.api.response.ProvinceResponseItem;
import com.lorvaria.banksampah.data.api.response.RegisterResponse;
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryResponse;
import com.lorvaria.banksampah.data.api.response.SendAsoyRequestBody;
import com.lorvaria.banksampah.data.api.response.SendAsoyResponse;
import com.lorvaria.banksampah.data.api.response.SubDistrictResponseItem;
import com.lorvaria.banksampah.data.api.response.TransactionHistoryResponse;
import com.lorvaria.banksampah.data.api.response.TransactionResponse;
import com.lorvaria.banksampah.data.api.response.UpdatePriceRequestBody;
import com.lorvaria.banksampah.data.api.response.UpdatePriceResponse;
import com.lorvaria.banksampah.data.api.response.UpdateProfileResponse;

import java.util.List;

import sc.Body;
import sc.DELETE;
import sc.Field;
import sc.FormUrlEncoded;
import sc.GET;
import sc.Header;
import sc.Multipart;
import sc.POST;
import sc.PUT;
import sc.Part;
import sc.Path;
import sc.Query;

/**
 * Each method ends with a Continuation and returns Object. This is the suspend-function form,
 * where the decoded response arrives through the continuation.
 */
public interface ApiService {

    Companion Companion = new Companion();

    // ------------------ Auth ------------------ //

    @POST("api/login")
    @FormUrlEncoded
    Object loginAccount(
        @Field("email") String email,
        @Field("password") String password,
        Continuation<? super LoginResponse> continuation
    );

    /**
     * Shares the api/register path with registerAccountWithGoogle. This variant sends the full
     * form, including nik, phone and both password fields, and decodes a RegisterResponse.
     */
    @POST("api/register")
    @FormUrlEncoded
    Object registerAccount(
        @Field("nik") String nik,
        @Field("name") String name,
        @Field("id_role") String idRole,
        @Field("no_hp") String phoneNumber,
        @Field("email") String email,
        @Field("password") String password,
        @Field("confirm_password") String confirmPassword,
        Continuation<? super RegisterResponse> continuation
    );

    /**
     * Posts only name, role and email to the same path, and decodes the reply as a LoginResponse
     * rather than a RegisterResponse.
     */
    @POST("api/register")
    @FormUrlEncoded
    Object registerAccountWithGoogle(
        @Field("name") String name,
        @Field("id_role") String idRole,
        @Field("email") String email,
        Continuation<? super LoginResponse> continuation
    );

    // ------------------ Pin ------------------ //

    @POST("api/buat-pin")
    @FormUrlEncoded
    Object createPin(
        @Header("Authorization") String bearerToken,
        @Field("pin") String pin,
        @Field("confirm_pin") String confirmPin,
        Continuation<? super PinResponse> continuation
    );

    /**
     * The token string is sent unchanged as the Authorization header value, so callers must
     * include any scheme prefix themselves.
     */
    @POST("api/login-pin")
    @FormUrlEncoded
    Object loginPin(
        @Header("Authorization") String bearerToken,
        @Field("pin") String pin,
        Continuation<? super PinResponse> continuation
    );

    @POST("api/lupa-pin")
    @FormUrlEncoded
    Object resetPin(
        @Header("Authorization") String bearerToken,
        @Field("pin") String pin,
        @Field("confirm_pin") String confirmPin,
        Continuation<? super PinResponse> continuation
    );

    /**
     * Unlike most paths here, this one starts with "/". Under Retrofit URL resolution it replaces
     * any path in the base URL instead of being appended to it.
     */
    @GET("/api/pin/reset/otp-request")
    Object sendOtpForgetPin(
        @Header("Authorization") String bearerToken,
        Continuation<? super PinResponse> continuation
    );

    /**
     * Not form-encoded: OtpBody goes through the body converter. The leading "/" resolves against
     * the host root, as in sendOtpForgetPin.
     */
    @POST("/api/pin/reset/otp-confirm")
    Object verificationOtpForgetPin(
        @Header("Authorization") String bearerToken,
        @Body OtpBody request,
        Continuation<? super PinResponse> continuation
    );

    /**
     * No Authorization header; the email travels in the query string of a GET.
     */
    @GET("api/email/password/reset")
    Object forgetPassword(
        @Query("email") String email,
        Continuation<? super PasswordResponse> continuation
    );

    // ------------------ Notification ------------------ //

    @POST("api/user-device")
    Object postUserDeviceInfo(
        @Header("Authorization") String bearerToken,
        @Body DeviceInfoRequestBody request,
        Continuation<? super DeviceInfoResponse> continuation
    );

    // ------------------ List Sampah ------------------ //

    @GET("api/daftar-sampah")
    Object getTrashList(
        @Header("Authorization") String bearerToken,
        @Query("nama_item") String itemName,
        @Query("page") int pageIndex,
        Continuation<? super GetTrashListResponse> continuation
    );

    /**
     * Same path as getTrashList; the HTTP method alone decides between listing and adding.
     */
    @POST("api/daftar-sampah")
    Object addTrash(
        @Header("Authorization") String bearerToken,
        @Body AddEditTrashRequestBody request,
        Continuation<? super AddEditDeleteTrashResponse> continuation
    );

    /**
     * The id is a String here, while the recycle-industry endpoints take an int id.
     */
    @PUT("api/daftar-sampah/{trashId}")
    Object editTrash(
        @Header("Authorization") String bearerToken,
        @Path("trashId") String trashId,
        @Body AddEditTrashRequestBody request,
        Continuation<? super AddEditDeleteTrashResponse> continuation
    );

    /**
     * Returns the same response type as add and edit.
     */
    @DELETE("api/daftar-sampah/{trashId}")
    Object deleteTrash(
        @Header("Authorization") String bearerToken,
        @Path("trashId") String trashId,
        Continuation<? super AddEditDeleteTrashResponse> continuation
    );

    // ------------------ Transaction ------------------ //

    @GET("api/riwayat-transaksi-bank-sampah")
    Object fetchTransactionHistory(
        @Header("Authorization") String bearerToken,
        @Query("jenis") String transactionType,
        @Query("tanggal") String date,
        @Query("page") int pageIndex,
        Continuation<? super TransactionHistoryResponse> continuation
    );

    /**
     * No page or date fields; those belong only to fetchTransactionHistory.
     */
    @POST("api/transaksi-bank-sampah")
    Object addTransaction(
        @Header("Authorization") String bearerToken,
        @Body AddTransactionBody request,
        Continuation<? super TransactionResponse> continuation
    );

    // ------------------ Asoy ------------------ //

    @POST("api/kirim-asoy")
    Object sendAsoy(
        @Header("Authorization") String bearerToken,
        @Body SendAsoyRequestBody request,
        Continuation<? super SendAsoyResponse> continuation
    );

    /**
     * Both filters are query parameters. Pages are selected by pageIndex, as in the other history
     * and list calls.
     */
    @GET("api/riwayat-kirim-asoy")
    Object getSendAsoyHistory(
        @Header("Authorization") String bearerToken,
        @Query("tanggal") String date,
        @Query("item") String item,
        @Query("page") int pageIndex,
        Continuation<? super SendAsoyHistoryResponse> continuation
    );

    /**
     * Takes only the token; updateAsoyPrice posts changes to a separate path.
     */
    @GET("api/harga-asoy")
    Object getPriceAsoy(
        @Header("Authorization") String bearerToken,
        Continuation<? super GetPriceResponse> continuation
    );

    /**
     * A separate update path is used instead of PUT on api/harga-asoy.
     */
    @POST("api/update-harga-asoy")
    Object updateAsoyPrice(
        @Header("Authorization") String bearerToken,
        @Body UpdatePriceRequestBody request,
        Continuation<? super UpdatePriceResponse> continuation
    );

    // ------------------ Profile ------------------ //

    @GET("api/get-profile-bank-sampah/{userId}")
    Object fetchUserprofile(
        @Header("Authorization") String bearerToken,
        @Path("userId") String userId,
        Continuation<? super ProfileResponse> continuation
    );

    /**
     * Every text field is its own RequestBody part named by the annotation. The photo part has no
     * name because a MultipartBody.Part carries its own.
     */
    @Multipart
    @POST("api/profile-bank-sampah/{userId}")
    Object updateUserProfile(
        @Header("Authorization") String bearerToken,
        @Path("userId") String userId,
        @Part("tipe") RequestBody bankType,
        @Part("nama_tempat") RequestBody bankName,
        @Part("name") RequestBody userName,
        @Part("nik") RequestBody nik,
        @Part("tempat_lahir") RequestBody birthPlace,
        @Part("tanggal_lahir") RequestBody birthDate,
        @Part("jenis_kelamin") RequestBody gender,
        @Part("pendidikan_terakhir") RequestBody lastEducation,
        @Part("agama") RequestBody religion,
        @Part("provinsi") RequestBody province,
        @Part("kota") RequestBody city,
        @Part("kecamatan") RequestBody district,
        @Part("kelurahan") RequestBody village,
        @Part("alamat") RequestBody address,
        @Part("koordinat") RequestBody coordinate,
        @Part("email") RequestBody email,
        @Part("no_hp") RequestBody phone,
        @Part("id_role") RequestBody idRole,
        @Part MultipartBody.Part photoFile,
        Continuation<? super UpdateProfileResponse> continuation
    );

    // ------------------ recycle industry ------------------ //

    @GET("api/industri-daur-ulang")
    Object getRecycleIndustry(
        @Header("Authorization") String bearerToken,
        Continuation<? super GetRecycleIndustryResponse> continuation
    );

    /**
     * Adding uses the plain path, while edit and delete use update- and delete- prefixed paths.
     */
    @POST("api/industri-daur-ulang")
    Object addRecycleIndustry(
        @Header("Authorization") String bearerToken,
        @Body AddEditRecycleIndustryRequestBody request,
        Continuation<? super AddEditDeleteRecycleIndustryResponse> continuation
    );

    /**
     * The id is an int, unlike the String trashId used for trash edits.
     */
    @PUT("api/update-industri-daur-ulang/{id}")
    Object editRecycleIndustry(
        @Header("Authorization") String bearerToken,
        @Path("id") int recycleIndustryId,
        @Body AddEditRecycleIndustryRequestBody request,
        Continuation<? super AddEditDeleteRecycleIndustryResponse> continuation
    );

    /**
     * Shares its response type with add and edit.
     */
    @DELETE("api/delete-industri-daur-ulang/{id}")
    Object deleteRecycleIndustry(
        @Header("Authorization") String bearerToken,
        @Path("id") int recycleIndustryId,
        Continuation<? super AddEditDeleteRecycleIndustryResponse> continuation
    );

//    ------------------ region ------------------ //

    @GET("api/location/provinsi")
    Object getProvinceData(
        Continuation<? super List<ProvinceResponseItem>> continuation
    );

    /**
     * The region lookups take no Authorization header. Each id comes from the level above, from
     * province to city to district to village.
     */
    @GET("api/location/kota/{idProvince}")
    Object getCityData(
        @Path("idProvince") int idProvince,
        Continuation<? super List<CityResponseItem>> continuation
    );

    /**
     * idKabKota is the id of a city entry from getCityData.
     */
    @GET("api/location/kecamatan/{idKabKota}")
    Object getDistrictData(
        @Path("idKabKota") int idKabKota,
        Continuation<? super List<DistrictResponseItem>> continuation
    );

    /**
     * Takes a district id and returns the village-level list.
     */
    @GET("api/location/desa/{idDistrict}")
    Object getSubDistrictData(
        @Path("idDistrict") int idDistrict,
        Continuation<? super List<SubDistrictResponseItem>> continuation
    );

    /**
     * Holds the header name; being private, it is readable only within this interface.
     */
    final class Companion {
        private static final String AUTHORIZATION = "Authorization";

        private Companion() {}
    }
}
