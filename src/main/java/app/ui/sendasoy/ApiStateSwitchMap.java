/*
 * Builds a lookup from Helper.ApiRequestState ordinals to the case numbers 1, 2 and 3 for LOADING,
 * ERROR and SUCCESS; each write catches NoSuchFieldError, so a constant absent at run time leaves
 * its slot at 0.
 */
package app.ui.sendasoy;

import com.lorvaria.banksampah.utility.Helper;

public abstract class ApiStateSwitchMap {
    public static final int[] $SwitchMap$com$dpt$banksampah$utility$Helper$ApiRequestState;

    static {
        int[] mapping = new int[Helper.ApiRequestState.values().length];
        try {
            mapping[Helper.ApiRequestState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Helper.ApiRequestState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Helper.ApiRequestState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dpt$banksampah$utility$Helper$ApiRequestState = mapping;
    }
}
