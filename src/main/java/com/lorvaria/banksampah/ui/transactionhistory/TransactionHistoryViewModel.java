package com.lorvaria.banksampah.ui.transactionhistory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.transactionhistory.ui.FetchTransactionsContinuation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.TransactionRepository;

import com.lorvaria.banksampah.data.api.ApiResult;
import com.lorvaria.banksampah.data.api.response.TransactionHistoryItem;
import java.util.List;

/**
 * Transaction history state. Items, paging and load state belong to the repository; only the error
 * is local.
 */
public final class TransactionHistoryViewModel extends ViewModel {
   public final MutableStateFlow<Boolean> hasMorePages;
   public final MutableStateFlow historyError;
   public final MutableStateFlow historyErrorFlow;
   public final MutableStateFlow<List<TransactionHistoryItem>> historyItems;
   public final MutableStateFlow<ApiResult<?>> historyState;
   public final TransactionRepository transactionRepository;

   public TransactionHistoryViewModel(TransactionRepository transactionRepository) {
      super();
      Intrinsics.checkNotNullParameter(transactionRepository, "transactionRepository");
      this.transactionRepository = transactionRepository;
      // These fields hold the repository's objects, so a reload through the repository updates
      // them here directly.
      this.historyState = transactionRepository.historyState;
      this.historyItems = transactionRepository.historyItems;
      this.hasMorePages = transactionRepository.hasMorePages;
      // The error starts as null, and historyError and historyErrorFlow are one object.
      MutableStateFlow error = StateFlowKt.MutableStateFlow(null);
      this.historyError = error;
      this.historyErrorFlow = error;
   }

   // Bits 2 and 4 of defaults replace type and date with an empty string.
   public static void loadTransactions(
      TransactionHistoryViewModel model, String filter, String type, String date, int defaults
   ) {
      // Example: defaults = 6 sets both type and date to "". filter is never replaced and is not
      // checked.
      if ((defaults & 2) != 0) {
         type = "";
      }

      if ((defaults & 4) != 0) {
         date = "";
      }

      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(date, "date");
      model.loadedFilter = type + "|" + date;
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTransactionsContinuation(model, filter, type, date, null));
   }

   // Written from the history screens (transaction history job). The repository keeps paging, so
   // the view model remembers only which filter the list holds (set by every load).
   public final MutableStateFlow<@org.jspecify.annotations.Nullable TransactionHistoryItem> transactionHistory = StateFlowKt.MutableStateFlow(null);
   private String loadedFilter;

   // TransactionHistoryScreenLambda calls this alike for a new type or date, a retry and the next
   // page at the end of the list: with the filter the list already holds (and items in it) the
   // next page is appended ("next"), otherwise the first page of the new filter is loaded.
   public final void getTransactionHistory(String token, String type, String date) {
      String filter = type + "|" + date;
      String pageType = filter.equals(this.loadedFilter) && !this.historyItems.getValue().isEmpty() ? "next" : null;
      this.loadedFilter = filter;
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTransactionsContinuation(this, token, type, date, pageType));
   }

   // The detail screen's transaction, taken from the history already loaded (the API has no
   // detail endpoint); null while the id is not in the list.
   public final void getTransactionHistory(int id) {
      TransactionHistoryItem found = null;
      for (TransactionHistoryItem item : this.historyItems.getValue()) {
         if (item.getId() != null && item.getId() == id) {
            found = item;
         }
      }
      this.transactionHistory.setValue(found);
   }

   // Written from its caller (LoadStateEffect, which resets the result when it leaves): the
   // history's result goes back to None.
   public final void resetTransactionResult() {
      this.historyState.setValue(ApiResult.None.INSTANCE);
   }
}
