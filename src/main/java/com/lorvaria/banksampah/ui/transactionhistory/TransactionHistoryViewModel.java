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

/**
 * Transaction history state. Items, paging and load state belong to the repository; only the error
 * is local.
 */
public final class TransactionHistoryViewModel extends ViewModel {
   public final MutableStateFlow hasMorePages;
   public final MutableStateFlow historyError;
   public final MutableStateFlow historyErrorFlow;
   public final MutableStateFlow historyItems;
   public final MutableStateFlow historyState;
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
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchTransactionsContinuation(model, filter, type, date, null));
   }
}
