/*
 * Fills a lazy list with dropdown suggestions, and is written as a function of LazyListScope so an
 * instance can be handed to a lazy list as its content. When there is data, each string becomes a
 * CategoryItems row, and selecting it passes the value to onValueChange. When the list is empty, a
 * single centred no-data row appears, with an add button only when onAdditionAction is given.
 * Every action that ends an interaction sets the shared isExpand state to false, which collapses
 * the dropdown that owns that state.
 */
package com.lorvaria.banksampah.utility

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorvaria.banksampah.R

/**
 * Content of the suggestion list: one entry per item, or a "no data" row
 * (plus an optional addition button) when the list is empty.
 */
internal class AutoCompleteLazyContent(
    private val listData: List<String>,
    private val onValueChange: Function1<String, Unit>,
    private val isExpand: MutableState<Boolean>,
    private val onAdditionAction: Function0<Unit>?
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyScope: LazyListScope) {
        if (listData.isNotEmpty()) {
            // Items use the list's default position-based keys, so duplicate strings still each
            // get their own row.
            lazyScope.items(listData) { item ->
                CategoryItems(item) { title ->
                    onValueChange.invoke(title)
                    // The value is reported before the dropdown is closed, so one tap on a
                    // suggestion both fills the field and collapses the list.
                    isExpand.value = false
                }
            }
        } else {
            // This branch emits exactly one item, so the constant key cannot collide with another
            // item added here.
            lazyScope.item(key = 1) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Tapping the empty-state row closes the dropdown
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { isExpand.value = false }
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.no_data),
                            modifier = Modifier.fillMaxWidth(),
                            fontSize = 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Without an addition callback only the no-data row is shown.
                    if (onAdditionAction != null) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 8.dp),
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Button(
                                onClick = {
                                    onAdditionAction.invoke()
                                    isExpand.value = false
                                },
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                Icon(Icons.Default.Add, contentDescription = "add icon")
                            }
                        }
                    }
                }
            }
        }
    }
}
