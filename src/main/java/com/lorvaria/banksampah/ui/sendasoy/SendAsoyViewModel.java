package com.lorvaria.banksampah.ui.sendasoy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.ui.sendasoy.GetRecycleIndustryCoroutine;
import app.ui.sendasoy.FetchSendAsoyHistoryKt;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem;
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryDataItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.SettingsRepository;
import app.profile2.ProfileFetcher;

import kotlin.collections.CollectionsKt;

/**
 * Send screen state. Every load and submit result starts at ApiResult.None, and both lists start
 * as an empty list.
 */
public final class SendAsoyViewModel extends ViewModel {
   public final MutableStateFlow priceAsoy;
   public final MutableStateFlow asoyLoadFlow;
   public final MutableStateFlow<ApiResult<?>> recycleIndustryResult;
   public final ProfileFetcher asoyRepository;
   public final MutableStateFlow dateLoadFlow;
   public final MutableStateFlow dateLoadState;
   public final MutableStateFlow hasMore;
   public final MutableStateFlow isPriceLoading;
   public final MutableStateFlow listFlow;
   public final MutableStateFlow<List<SendAsoyHistoryDataItem>> historyItems;
   public int page;
   public final SettingsRepository settingRepository;
   public final MutableStateFlow settingLoadFlow;
   public final MutableStateFlow settingLoadState;
   public final MutableStateFlow submitResultFlow;
   public final MutableStateFlow<ApiResult<?>> historyResult;
   public final MutableStateFlow submitStateFlow;
   public final MutableStateFlow submitState;
   public final MutableStateFlow typeListFlow;
   public final MutableStateFlow<List<RecycleIndustryDataItem>> recycleIndustries;
   public final MutableStateFlow userLoadFlow;
   public final MutableStateFlow userLoadState;

   public SendAsoyViewModel(SettingsRepository settingRepository, ProfileFetcher asoyRepo) {
      super();
      Intrinsics.checkNotNullParameter(settingRepository, "settingRepository");
      Intrinsics.checkNotNullParameter(asoyRepo, "asoyRepo");
      this.settingRepository = settingRepository;
      this.asoyRepository = asoyRepo;
      // priceAsoy starts at 0 and isPriceLoading starts at false.
      this.priceAsoy = StateFlowKt.MutableStateFlow(0);
      Boolean notSubmitting = false;
      this.isPriceLoading = StateFlowKt.MutableStateFlow(notSubmitting);
      ApiResult none = ApiResult.None.INSTANCE;
      MutableStateFlow submit = StateFlowKt.MutableStateFlow(none);
      this.submitState = submit;
      this.submitStateFlow = submit;
      MutableStateFlow submitResult = StateFlowKt.MutableStateFlow(none);
      this.historyResult = submitResult;
      this.submitResultFlow = submitResult;
      MutableStateFlow list = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.historyItems = list;
      this.listFlow = list;
      // Page numbering starts at 1, not 0, and hasMore starts true to match.
      this.page = 1;
      MutableStateFlow state = StateFlowKt.MutableStateFlow(true);
      this.hasMore = state;
      // state is reused as a temporary. Each pair of names below is bound to the result of its own
      // e0_2.b call, and both names in a pair share that one result.
      state = StateFlowKt.MutableStateFlow(none);
      this.recycleIndustryResult = state;
      this.asoyLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.settingLoadState = state;
      this.settingLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.dateLoadState = state;
      this.dateLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.userLoadState = state;
      this.userLoadFlow = state;
      state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.recycleIndustries = state;
      this.typeListFlow = state;
   }

   // Bits 2, 4 and 8 of defaults replace date, name and status with their default values.
   public static void fetchHistory(
      SendAsoyViewModel model, String type, String date, String name, String status, int defaults
   ) {
      // Example: defaults = 6 (2|4) sets date and name to "" and keeps status as passed. defaults
      // = 8 sets status to null.
      if ((defaults & 2) != 0) {
         date = "";
      }

      if ((defaults & 4) != 0) {
         name = "";
      }

      if ((defaults & 8) != 0) {
         status = null;
      }

      // status is not checked here, so a null status reaches fetchSendAsoyHistory.
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(name, "name");
      // The lambda below needs effectively final copies of the reassigned parameters.
      final String startDate = date, endDate = name, pageType = status;
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(model),
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         (scope, cont) -> FetchSendAsoyHistoryKt.fetchSendAsoyHistory(type, pageType, model, startDate, endDate, cont)
      );
   }

   public final void loadAsoy(String type) {
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(this),
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         new GetRecycleIndustryCoroutine(this, type)
      );
   }

   /**
    * Only the four load states are reset. The submit states, lists and page keep their values.
    */
   public final void resetLoading() {
      ApiResult none = ApiResult.None.INSTANCE;
      this.recycleIndustryResult.setValue(none);
      this.settingLoadState.setValue(none);
      this.dateLoadState.setValue(none);
      this.userLoadState.setValue(none);
   }

   /**
    * isPriceLoading is not touched here.
    */
   public final void resetSubmitState() {
      ApiResult none = ApiResult.None.INSTANCE;
      this.submitState.setValue(none);
      this.historyResult.setValue(none);
   }
}
