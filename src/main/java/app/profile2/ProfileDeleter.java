/*
 * Holds an ApiService passed in at construction as a final public field.
 */
package app.profile2;

import com.lorvaria.banksampah.data.api.ApiService;

public final class ProfileDeleter {
    public final ApiService apiService;

    public ProfileDeleter(ApiService apiService) {
        this.apiService = apiService;
    }
}
