/*
 * Keeps the ApiService and SettingDataStore passed at construction as final public fields; the
 * class declares no other members.
 */
package app.profile2;

import com.lorvaria.banksampah.data.api.ApiService;
import com.lorvaria.banksampah.data.local.datastore.SettingDataStore;

public final class SettingsRepository {
    public final ApiService apiService;

    public final SettingDataStore settingDataStore;

    public SettingsRepository(ApiService apiService, SettingDataStore settingDataStore) {
        this.apiService = apiService;
        this.settingDataStore = settingDataStore;
    }
}
