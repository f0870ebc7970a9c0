/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation, and each suspend method sends one request and returns the decoded reply body.
 * The two login calls, both register calls, the password-reset mail and the four region lookups
 * take no Authorization header. Every other call takes the header string from its caller and sends
 * it exactly as given, so any prefix the server expects must already be part of that string. Most
 * paths are relative ("api/..."), so Retrofit resolves them against the base URL's path.
 */
package com.lorvaria.banksampah.data.api

import com.lorvaria.banksampah.data.api.response.AddEditDeleteRecycleIndustryResponse
import com.lorvaria.banksampah.data.api.response.AddEditDeleteTrashResponse
import com.lorvaria.banksampah.data.api.response.AddEditRecycleIndustryRequestBody
import com.lorvaria.banksampah.data.api.response.AddEditTrashRequestBody
import com.lorvaria.banksampah.data.api.response.AddTransactionBody
import com.lorvaria.banksampah.data.api.response.CityResponseItem
import com.lorvaria.banksampah.data.api.response.DeviceInfoRequestBody
import com.lorvaria.banksampah.data.api.response.DeviceInfoResponse
import com.lorvaria.banksampah.data.api.response.DistrictResponseItem
import com.lorvaria.banksampah.data.api.response.GetPriceResponse
import com.lorvaria.banksampah.data.api.response.GetRecycleIndustryResponse
import com.lorvaria.banksampah.data.api.response.GetTrashListResponse
import com.lorvaria.banksampah.data.api.response.LoginResponse
import com.lorvaria.banksampah.data.api.response.OtpBody
import com.lorvaria.banksampah.data.api.response.PasswordResponse
import com.lorvaria.banksampah.data.api.response.PinResponse
import com.lorvaria.banksampah.data.api.response.ProfileResponse
import com.lorvaria.banksampah.data.api.response.ProvinceResponseItem
import com.lorvaria.banksampah.data.api.response.RegisterResponse
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryResponse
import com.lorvaria.banksampah.data.api.response.SendAsoyRequestBody
import com.lorvaria.banksampah.data.api.response.SendAsoyResponse
import com.lorvaria.banksampah.data.api.response.SubDistrictResponseItem
import com.lorvaria.banksampah.data.api.response.TransactionHistoryResponse
import com.lorvaria.banksampah.data.api.response.TransactionResponse
import com.lorvaria.banksampah.data.api.response.UpdatePriceRequestBody
import com.lorvaria.banksampah.data.api.response.UpdatePriceResponse
import com.lorvaria.banksampah.data.api.response.UpdateProfileResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each method is a suspend fun: Retrofit runs the call and returns the decoded response, or
 * throws (retrofit2.HttpException for a non-2xx reply).
 */
interface ApiService {

    // ------------------ Auth ------------------ //

    @POST("api/login")
    @FormUrlEncoded
    suspend fun loginAccount(
        @Field("email") email: String,
        @Field("password") password: String
    ): LoginResponse

    @POST("api/register")
    @FormUrlEncoded
    suspend fun registerAccount(
        @Field("nik") nik: String,
        @Field("name") name: String,
        @Field("id_role") idRole: String,
        @Field("no_hp") phoneNumber: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("confirm_password") confirmPassword: String
    ): RegisterResponse

    /**
     * Uses the same path as registerAccount but sends only name, id_role and email, with no
     * password or nik, and decodes the reply as a LoginResponse instead of a RegisterResponse.
     */
    @POST("api/register")
    @FormUrlEncoded
    suspend fun registerAccountWithGoogle(
        @Field("name") name: String,
        @Field("id_role") idRole: String,
        @Field("email") email: String
    ): LoginResponse

    // ------------------ Pin ------------------ //

    @POST("api/buat-pin")
    @FormUrlEncoded
    suspend fun createPin(
        @Header("Authorization") bearerToken: String,
        @Field("pin") pin: String,
        @Field("confirm_pin") confirmPin: String
    ): PinResponse

    /**
     * The session is carried only in the Authorization header; the PIN goes in a single form field
     * with no confirmation.
     */
    @POST("api/login-pin")
    @FormUrlEncoded
    suspend fun loginPin(
        @Header("Authorization") bearerToken: String,
        @Field("pin") pin: String
    ): PinResponse

    /**
     * Takes the same header and fields as createPin and posts them to a different path, so
     * swapping the two methods would change which endpoint receives the PIN pair.
     */
    @POST("api/lupa-pin")
    @FormUrlEncoded
    suspend fun resetPin(
        @Header("Authorization") bearerToken: String,
        @Field("pin") pin: String,
        @Field("confirm_pin") confirmPin: String
    ): PinResponse

    /**
     * Because this path starts with a slash, Retrofit resolves it from the host root and drops any
     * path segment of the base URL, unlike the relative paths above.
     */
    @GET("/api/pin/reset/otp-request")
    suspend fun sendOtpForgetPin(
        @Header("Authorization") bearerToken: String
    ): PinResponse

    @POST("/api/pin/reset/otp-confirm")
    suspend fun verificationOtpForgetPin(
        @Header("Authorization") bearerToken: String,
        @Body request: OtpBody
    ): PinResponse

    /**
     * Needs no header. The email goes in the query string, and Retrofit URL-encodes it, so
     * characters such as '+' and '@' reach the server escaped.
     */
    @GET("api/email/password/reset")
    suspend fun forgetPassword(
        @Query("email") email: String
    ): PasswordResponse

    // ------------------ Notification ------------------ //

    @POST("api/user-device")
    suspend fun postUserDeviceInfo(
        @Header("Authorization") bearerToken: String,
        @Body request: DeviceInfoRequestBody
    ): DeviceInfoResponse

    // ------------------ List Sampah ------------------ //

    @GET("api/daftar-sampah")
    suspend fun getTrashList(
        @Header("Authorization") bearerToken: String,
        @Query("nama_item") itemName: String,
        @Query("page") pageIndex: Int
    ): GetTrashListResponse

    /**
     * Sends the trash fields as a converted body and returns the same response type that edit and
     * delete return.
     */
    @POST("api/daftar-sampah")
    suspend fun addTrash(
        @Header("Authorization") bearerToken: String,
        @Body request: AddEditTrashRequestBody
    ): AddEditDeleteTrashResponse

    /**
     * trashId is a String placed into the path and URL-encoded by Retrofit. The request body has
     * the same type as the one used for adding.
     */
    @PUT("api/daftar-sampah/{trashId}")
    suspend fun editTrash(
        @Header("Authorization") bearerToken: String,
        @Path("trashId") trashId: String,
        @Body request: AddEditTrashRequestBody
    ): AddEditDeleteTrashResponse

    /**
     * A DELETE with no body: the only input is the id in the path.
     */
    @DELETE("api/daftar-sampah/{trashId}")
    suspend fun deleteTrash(
        @Header("Authorization") bearerToken: String,
        @Path("trashId") trashId: String
    ): AddEditDeleteTrashResponse

    // ------------------ Transaction ------------------ //

    @GET("api/riwayat-transaksi-bank-sampah")
    suspend fun fetchTransactionHistory(
        @Header("Authorization") bearerToken: String,
        @Query("jenis") transactionType: String,
        @Query("tanggal") date: String,
        @Query("page") pageIndex: Int
    ): TransactionHistoryResponse

    /**
     * Adds one transaction from an AddTransactionBody. The history call above reads transactions
     * back page by page.
     */
    @POST("api/transaksi-bank-sampah")
    suspend fun addTransaction(
        @Header("Authorization") bearerToken: String,
        @Body request: AddTransactionBody
    ): TransactionResponse

    // ------------------ Asoy ------------------ //

    @POST("api/kirim-asoy")
    suspend fun sendAsoy(
        @Header("Authorization") bearerToken: String,
        @Body request: SendAsoyRequestBody
    ): SendAsoyResponse

    /**
     * All three query values are non-null Strings, so an empty filter is still sent, as "tanggal="
     * or "item=", rather than being left out. page selects the page to return.
     */
    @GET("api/riwayat-kirim-asoy")
    suspend fun getSendAsoyHistory(
        @Header("Authorization") bearerToken: String,
        @Query("tanggal") date: String,
        @Query("item") item: String,
        @Query("page") pageIndex: Int
    ): SendAsoyHistoryResponse

    /**
     * Takes only the header and returns the current asoy price.
     */
    @GET("api/harga-asoy")
    suspend fun getPriceAsoy(
        @Header("Authorization") bearerToken: String
    ): GetPriceResponse

    /**
     * Posted as a converted body. Reading the price back requires calling getPriceAsoy again.
     */
    @POST("api/update-harga-asoy")
    suspend fun updateAsoyPrice(
        @Header("Authorization") bearerToken: String,
        @Body request: UpdatePriceRequestBody
    ): UpdatePriceResponse

    // ------------------ Profile ------------------ //

    @GET("api/get-profile-bank-sampah/{userId}")
    suspend fun fetchUserprofile(
        @Header("Authorization") bearerToken: String,
        @Path("userId") userId: String
    ): ProfileResponse

    @Multipart
    @POST("api/profile-bank-sampah/{userId}")
    suspend fun updateUserProfile(
        @Header("Authorization") bearerToken: String,
        @Path("userId") userId: String,
        @Part("tipe") bankType: RequestBody?,
        @Part("nama_tempat") bankName: RequestBody?,
        @Part("name") userName: RequestBody?,
        @Part("nik") nik: RequestBody?,
        @Part("tempat_lahir") birthPlace: RequestBody?,
        @Part("tanggal_lahir") birthDate: RequestBody?,
        @Part("jenis_kelamin") gender: RequestBody?,
        @Part("pendidikan_terakhir") lastEducation: RequestBody?,
        @Part("agama") religion: RequestBody?,
        @Part("provinsi") province: RequestBody?,
        @Part("kota") city: RequestBody?,
        @Part("kecamatan") district: RequestBody?,
        @Part("kelurahan") village: RequestBody?,
        @Part("alamat") address: RequestBody?,
        @Part("koordinat") coordinate: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part("no_hp") phone: RequestBody?,
        @Part("id_role") idRole: RequestBody?,
        @Part photoFile: MultipartBody.Part?
    ): UpdateProfileResponse

    // ------------------ recycle industry ------------------ //

    @GET("api/industri-daur-ulang")
    suspend fun getRecycleIndustry(
        @Header("Authorization") bearerToken: String
    ): GetRecycleIndustryResponse

    /**
     * Adds an industry with a converted body; edit and delete below use differently named paths
     * and identify the industry by an Int id.
     */
    @POST("api/industri-daur-ulang")
    suspend fun addRecycleIndustry(
        @Header("Authorization") bearerToken: String,
        @Body request: AddEditRecycleIndustryRequestBody
    ): AddEditDeleteRecycleIndustryResponse

    /**
     * The Int id goes into the path of "update-industri-daur-ulang", not into the add path. The
     * body type matches the one used for adding.
     */
    @PUT("api/update-industri-daur-ulang/{id}")
    suspend fun editRecycleIndustry(
        @Header("Authorization") bearerToken: String,
        @Path("id") recycleIndustryId: Int,
        @Body request: AddEditRecycleIndustryRequestBody
    ): AddEditDeleteRecycleIndustryResponse

    /**
     * Deletes by the Int id in the path, with no body.
     */
    @DELETE("api/delete-industri-daur-ulang/{id}")
    suspend fun deleteRecycleIndustry(
        @Header("Authorization") bearerToken: String,
        @Path("id") recycleIndustryId: Int
    ): AddEditDeleteRecycleIndustryResponse

//    ------------------ region ------------------ //

    @GET("api/location/provinsi")
    suspend fun getProvinceData(): List<ProvinceResponseItem>

    /**
     * The region lookups form a chain: a province id from getProvinceData gives its cities here.
     * None of them sends a header, and each returns a bare list instead of a wrapper response.
     */
    @GET("api/location/kota/{idProvince}")
    suspend fun getCityData(
        @Path("idProvince") idProvince: Int
    ): List<CityResponseItem>

    /**
     * Takes a city id from getCityData and returns that city's districts.
     */
    @GET("api/location/kecamatan/{idKabKota}")
    suspend fun getDistrictData(
        @Path("idKabKota") idKabKota: Int
    ): List<DistrictResponseItem>

    /**
     * Takes a district id from getDistrictData and returns its villages, the last level of the
     * chain.
     */
    @GET("api/location/desa/{idDistrict}")
    suspend fun getSubDistrictData(
        @Path("idDistrict") idDistrict: Int
    ): List<SubDistrictResponseItem>

    companion object {
        private const val AUTHORIZATION = "Authorization"
    }
}
