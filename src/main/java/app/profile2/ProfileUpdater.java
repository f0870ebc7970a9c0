package app.profile2;

import bc.Headers;
import bc.MediaType;
import bc.MultipartBody;
import bc.RequestBody;
import bc.f0_2;
import bc.o_2;
import bc.z_2;

import com.lorvaria.banksampah.data.api.ApiService;
import com.lorvaria.banksampah.data.local.datastore.ProfileDataStore;
import com.lorvaria.banksampah.data.local.datastore.UserProfile;
import com.lorvaria.banksampah.utility.Helper;

import ab.Continuation;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class ProfileUpdater {
    public final ApiService apiService;

    public final ProfileDataStore profileDataStore;

    public ProfileUpdater(ApiService apiService, ProfileDataStore profileDataStore) {
        this.apiService = apiService;
        this.profileDataStore = profileDataStore;
    }

    /**
     * Builds the multipart update from userProfile. Each null profile field is passed as a null
     * part rather than an empty string.
     */
    public final Object updateProfile(String authHeader, String path, UserProfile userProfile, Continuation continuation) {
        File updatePhoto = userProfile.getUpdatePhoto();
        File compressImage;
        f0_2 fileBody;
        // No photo part is sent when there is no update photo or when compressImage returns null.
        if (updatePhoto != null && (compressImage = Helper.INSTANCE.compressImage(updatePhoto, 500)) != null) {
            Pattern pattern = MediaType.d;
            MediaType mediaType = o_2.p("image/jpeg");
            // The body is the compressed file, always labelled image/jpeg whatever the source
            // format was.
            fileBody = new f0_2(mediaType, compressImage, 0);
        } else {
            fileBody = null;
        }

        z_2 photoPart;
        if (fileBody != null) {
            // The filename comes from the original photo, not from the compressed file.
            String fileName = userProfile.getUpdatePhoto().getName();
            StringBuilder builder = q2.a_2.x("form-data; name=");
            MediaType formType = MultipartBody.e;
            o_2.b(builder, "photo");
            // With a null name, the disposition carries only the field name, with no filename
            // attribute.
            if (fileName != null) {
                builder.append("; filename=");
                o_2.b(builder, fileName);
            }
            String disposition = builder.toString();
            // Content-Disposition is the only header set on this part.
            ArrayList<String> headerList = new ArrayList<>(20);
            o_2.d("Content-Disposition");
            headerList.add("Content-Disposition");
            headerList.add(rb.j_2.F1(disposition).toString());
            Headers headers = new Headers(headerList.toArray(new String[0]));
            // A part may not carry its own Content-Type or Content-Length, because both come from
            // its body.
            if (headers.get("Content-Type") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Type");
            }
            if (headers.get("Content-Length") != null) {
                throw new IllegalArgumentException("Unexpected header: Content-Length");
            }
            photoPart = new z_2(headers, fileBody);
        } else {
            photoPart = null;
        }

        ApiService apiService = this.apiService;
        String type = userProfile.getType();
        RequestBody typeBody = type != null ? o_2.f(type) : null;
        String placeName = userProfile.getPlaceName();
        RequestBody placeNameBody = placeName != null ? o_2.f(placeName) : null;
        String name = userProfile.getName();
        RequestBody nameBody = name != null ? o_2.f(name) : null;
        String nik = userProfile.getNik();
        RequestBody nikBody = nik != null ? o_2.f(nik) : null;
        String birthPlace = userProfile.getBirthPlace();
        RequestBody birthPlaceBody = birthPlace != null ? o_2.f(birthPlace) : null;
        String birthDate = userProfile.getBirthDate();
        RequestBody birthDateBody = birthDate != null ? o_2.f(birthDate) : null;
        String gender = userProfile.getGender();
        RequestBody genderBody = gender != null ? o_2.f(gender) : null;
        String education = userProfile.getEducation();
        RequestBody educationBody = education != null ? o_2.f(education) : null;
        String religion = userProfile.getReligion();
        RequestBody religionBody = religion != null ? o_2.f(religion) : null;
        String province = userProfile.getProvince();
        RequestBody provinceBody = province != null ? o_2.f(province) : null;
        String city = userProfile.getCity();
        RequestBody cityBody = city != null ? o_2.f(city) : null;
        String district = userProfile.getDistrict();
        RequestBody districtBody = district != null ? o_2.f(district) : null;
        String subDistrict = userProfile.getSubDistrict();
        RequestBody subDistrictBody = subDistrict != null ? o_2.f(subDistrict) : null;
        String address = userProfile.getAddress();
        RequestBody addressBody = address != null ? o_2.f(address) : null;
        String coordinate = userProfile.getCoordinate();
        RequestBody coordinateBody = coordinate != null ? o_2.f(coordinate) : null;
        String email = userProfile.getEmail();
        RequestBody emailBody = email != null ? o_2.f(email) : null;
        String phoneNumber = userProfile.getPhoneNumber();
        RequestBody phoneNumberBody = phoneNumber != null ? o_2.f(phoneNumber) : null;
        String idRole = userProfile.getIdRole();
        // Argument order must match updateUserProfile's parameters. idRole is the last text field,
        // followed by the photo part.
        return apiService.updateUserProfile(authHeader, path, typeBody, placeNameBody, nameBody, nikBody, birthPlaceBody,
                birthDateBody, genderBody, educationBody, religionBody, provinceBody, cityBody, districtBody,
                subDistrictBody, addressBody, coordinateBody, emailBody, phoneNumberBody,
                idRole != null ? o_2.f(idRole) : null, photoPart, continuation);
    }
}
