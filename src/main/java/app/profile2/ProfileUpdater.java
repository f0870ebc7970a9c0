/*
 * Turns a UserProfile into a multipart profile-update request and passes it to
 * ApiService.updateUserProfile. An optional photo is compressed first and attached as a JPEG
 * "photo" part. Each string field becomes a body with no media type, and a null field becomes a
 * null argument. The service call's result, together with the continuation, is returned unchanged.
 */
package app.profile2;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.lorvaria.banksampah.data.api.ApiService;
import com.lorvaria.banksampah.data.local.datastore.ProfileDataStore;
import com.lorvaria.banksampah.data.local.datastore.UserProfile;
import com.lorvaria.banksampah.utility.Helper;

import kotlin.coroutines.Continuation;

import java.io.File;

public final class ProfileUpdater {
    public final ApiService apiService;

    public final ProfileDataStore profileDataStore;

    public ProfileUpdater(ApiService apiService, ProfileDataStore profileDataStore) {
        this.apiService = apiService;
        this.profileDataStore = profileDataStore;
    }

    /**
     * userProfile must be non-null, since it is dereferenced at once; every profile field is
     * optional.
     */
    public final Object updateProfile(String authHeader, String path, UserProfile userProfile, Continuation continuation) {
        File updatePhoto = userProfile.getUpdatePhoto();
        File compressImage;
        RequestBody fileBody;
        // A photo is attached only if getUpdatePhoto is non-null and compressImage returns a file.
        // Short-circuiting skips compression when there is no photo, and a null from compressImage
        // silently drops the photo.
        if (updatePhoto != null && (compressImage = Helper.INSTANCE.compressImage(updatePhoto, 500)) != null) {
            MediaType mediaType = MediaType.get("image/jpeg");
            // The body streams the compressed file, not the original.
            fileBody = RequestBody.create(compressImage, mediaType);
        } else {
            fileBody = null;
        }

        MultipartBody.Part photoPart;
        if (fileBody != null) {
            // The upload name comes from the original file, so a photo "me.png" is sent under that
            // name even though its body is the compressed JPEG.
            String fileName = userProfile.getUpdatePhoto().getName();
            // With a null name, the disposition carries only the field name, with no filename
            // attribute.
            // Content-Disposition is the only header set on this part.
            // A part may not carry its own Content-Type or Content-Length, because both come from
            // its body.
            photoPart = MultipartBody.Part.createFormData("photo", fileName, fileBody);
        } else {
            photoPart = null;
        }

        ApiService apiService = this.apiService;
        String type = userProfile.getType();
        // With a null media type, OkHttp encodes the string as UTF-8 and sends no Content-Type.
        // For example, "Budi" becomes a 4-byte body, and "" still gives a non-null empty body,
        // unlike null.
        RequestBody typeBody = type != null ? RequestBody.create(type, null) : null;
        String placeName = userProfile.getPlaceName();
        RequestBody placeNameBody = placeName != null ? RequestBody.create(placeName, null) : null;
        String name = userProfile.getName();
        RequestBody nameBody = name != null ? RequestBody.create(name, null) : null;
        String nik = userProfile.getNik();
        RequestBody nikBody = nik != null ? RequestBody.create(nik, null) : null;
        String birthPlace = userProfile.getBirthPlace();
        RequestBody birthPlaceBody = birthPlace != null ? RequestBody.create(birthPlace, null) : null;
        String birthDate = userProfile.getBirthDate();
        RequestBody birthDateBody = birthDate != null ? RequestBody.create(birthDate, null) : null;
        String gender = userProfile.getGender();
        RequestBody genderBody = gender != null ? RequestBody.create(gender, null) : null;
        String education = userProfile.getEducation();
        RequestBody educationBody = education != null ? RequestBody.create(education, null) : null;
        String religion = userProfile.getReligion();
        RequestBody religionBody = religion != null ? RequestBody.create(religion, null) : null;
        String province = userProfile.getProvince();
        RequestBody provinceBody = province != null ? RequestBody.create(province, null) : null;
        String city = userProfile.getCity();
        RequestBody cityBody = city != null ? RequestBody.create(city, null) : null;
        String district = userProfile.getDistrict();
        RequestBody districtBody = district != null ? RequestBody.create(district, null) : null;
        String subDistrict = userProfile.getSubDistrict();
        RequestBody subDistrictBody = subDistrict != null ? RequestBody.create(subDistrict, null) : null;
        String address = userProfile.getAddress();
        RequestBody addressBody = address != null ? RequestBody.create(address, null) : null;
        String coordinate = userProfile.getCoordinate();
        RequestBody coordinateBody = coordinate != null ? RequestBody.create(coordinate, null) : null;
        String email = userProfile.getEmail();
        RequestBody emailBody = email != null ? RequestBody.create(email, null) : null;
        String phoneNumber = userProfile.getPhoneNumber();
        RequestBody phoneNumberBody = phoneNumber != null ? RequestBody.create(phoneNumber, null) : null;
        String idRole = userProfile.getIdRole();
        // The eighteen text bodies all share the RequestBody type, so the compiler cannot catch
        // swapped positions. Their order must follow updateUserProfile's parameter list exactly,
        // from type through idRole, with photoPart last before the continuation.
        return apiService.updateUserProfile(authHeader, path, typeBody, placeNameBody, nameBody, nikBody, birthPlaceBody,
                birthDateBody, genderBody, educationBody, religionBody, provinceBody, cityBody, districtBody,
                subDistrictBody, addressBody, coordinateBody, emailBody, phoneNumberBody,
                idRole != null ? RequestBody.create(idRole, null) : null, photoPart, continuation);
    }
}
