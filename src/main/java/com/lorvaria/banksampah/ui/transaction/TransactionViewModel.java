package com.lorvaria.banksampah.ui.transaction;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.transaction.ResetResultJob;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.profile2.TransactionRepository;

import xa.t_2;

public final class TransactionViewModel extends ViewModel {
   public final MutableStateFlow addTransactionErrorFlow;
   public final MutableStateFlow addTransactionState;
   public final MutableStateFlow itemsFlow;
   public final MutableStateFlow itemsState;
   public final MutableStateFlow lastTransaction;
   public final TransactionRepository transactionRepository;

   public TransactionViewModel(TransactionRepository transactionRepository) {
      super();
      Intrinsics.checkNotNullParameter(transactionRepository, "transactionRepository");
      this.transactionRepository = transactionRepository;
      // These three fields are the repository's own objects, not local state.
      this.addTransactionState = transactionRepository.addTransactionState;
      this.lastTransaction = transactionRepository.lastTransaction;
      this.addTransactionErrorFlow = transactionRepository.addTransactionError;
      t_2 emptyItems = t_2.Q;
      // itemsState and itemsFlow come from two separate calls, unlike the shared pairs elsewhere.
      // Do not assume a value set through one shows through the other.
      this.itemsState = StateFlowKt.MutableStateFlow(emptyItems);
      this.itemsFlow = StateFlowKt.MutableStateFlow(emptyItems);
   }

   public final void loadTransaction() {
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new ResetResultJob(this, null), 3, null);
   }
}
