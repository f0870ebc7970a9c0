package com.lorvaria.banksampah.ui.sendasoy;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import app.ui.sendasoy.GetPriceCoroutine;
import app.ui.sendasoy.GetRecycleIndustryCoroutine;
import app.ui.sendasoy.FetchSendAsoyHistoryKt;
import app.ui.sendasoy.SubmitSendAsoyKt;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.data.api.response.RecycleIndustryDataItem;
import com.lorvaria.banksampah.data.api.response.SendAsoyHistoryDataItem;
import com.lorvaria.banksampah.data.api.response.SendAsoyRequestBody;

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
   public final MutableStateFlow<Integer> priceAsoy;
   public final MutableStateFlow asoyLoadFlow;
   public final MutableStateFlow<ApiResult<?>> recycleIndustryResult;
   public final ProfileFetcher asoyRepository;
   public final MutableStateFlow<ApiResult<?>> editState;
   public final MutableStateFlow<ApiResult<?>> editRecycleIndustryResult;
   public final MutableStateFlow<Boolean> hasMore;
   public final MutableStateFlow<Boolean> isPriceLoading;
   public final MutableStateFlow listFlow;
   public final MutableStateFlow<List<SendAsoyHistoryDataItem>> historyItems;
   public int page;
   public final SettingsRepository settingRepository;
   public final MutableStateFlow<ApiResult<?>> addState;
   public final MutableStateFlow<ApiResult<?>> addRecycleIndustryState;
   public final MutableStateFlow submitResultFlow;
   public final MutableStateFlow<ApiResult<?>> historyResult;
   public final MutableStateFlow<ApiResult<?>> submitResult;
   public final MutableStateFlow<ApiResult<?>> submitState;
   public final MutableStateFlow<List<RecycleIndustryDataItem>> itemsState;
   public final MutableStateFlow<List<RecycleIndustryDataItem>> recycleIndustries;
   public final MutableStateFlow<ApiResult<?>> deleteState;
   public final MutableStateFlow<ApiResult<?>> deleteRecycleIndustryResult;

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
      this.submitResult = submit;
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
      this.addRecycleIndustryState = state;
      this.addState = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.editRecycleIndustryResult = state;
      this.editState = state;
      state = StateFlowKt.MutableStateFlow(none);
      this.deleteRecycleIndustryResult = state;
      this.deleteState = state;
      state = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
      this.recycleIndustries = state;
      this.itemsState = state;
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
      final String startDate = date, item = name, pageType = status;
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(model),
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         (scope, cont) -> FetchSendAsoyHistoryKt.fetchSendAsoyHistory(type, pageType, model, startDate, item, cont)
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

   // send asoy group: the screen's first load and pull-to-refresh. loadAsoy runs first, then the
   // price load is launched with the same token (as in the compiled first-load step).
   public final void getRecycleIndustry(Context context, String token) {
      this.loadAsoy(token);
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(this),
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         new GetPriceCoroutine(this, token, context)
      );
   }

   // send asoy group: the form's send. An industry that is missing (or has no id) goes as id 0; the
   // price goes as 0, so the server's current asoy price applies (as in the compiled submit).
   public final void sendAsoy(RecycleIndustryDataItem industry, String date, String time, String weight, String token) {
      int industryId = industry != null && industry.getId() != null ? industry.getId() : 0;
      SendAsoyRequestBody request = new SendAsoyRequestBody(industryId, date, time, weight, 0);
      BuildersKt.launch(
         ViewModelKt.getViewModelScope(this),
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         (scope, cont) -> SubmitSendAsoyKt.submitSendAsoy(this, token, request, cont)
      );
   }

   /**
    * Only the four load states are reset. The submit states, lists and page keep their values.
    */
   public final void resetLoading() {
      ApiResult none = ApiResult.None.INSTANCE;
      this.recycleIndustryResult.setValue(none);
      this.addRecycleIndustryState.setValue(none);
      this.editRecycleIndustryResult.setValue(none);
      this.deleteRecycleIndustryResult.setValue(none);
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
