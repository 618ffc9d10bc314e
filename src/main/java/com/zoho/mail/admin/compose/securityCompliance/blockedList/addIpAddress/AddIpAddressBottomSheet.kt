/*
 * Shows a modal bottom sheet for entering a text value, choosing a category type and picking an IP
 * mask from a list of integers, then adding the entry. Visibility, text, type and mask all come
 * from the caller, and every change is sent back through callbacks. The only state kept here is
 * whether the dropdown is open, and it is shared with AddIpAddressBottomSheetColumnContent, which
 * draws the fields.
 */
package com.zoho.mail.admin.compose.securityCompliance.blockedList.addIpAddress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddIpAddressBottomSheet(
    modifier : Modifier = Modifier,
    canShowBottomSheet : Boolean,
    bottomSheetTitle: String,
    categoryLabel: String,
    textLabel: String,
    dropDownList: List<Int>,
    selectedType: String,
    selectedIpMask: Int,
    textValue: String,
    onTextChange: (String) -> Unit,
    onChangeCategoryType: (String) -> Unit,
    onChangeIpMask: (Int) -> Unit,
    onClickDismissRequest: () -> Unit,
    onClickAdd: () -> Unit,
){
    ZMATheme (false){
        // Skipping the partially expanded state makes the sheet open straight to full height, with
        // no half-open stop.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // This is created outside the visibility check, so the dropdown's open flag keeps its
        // value while the sheet is hidden and shown again. It is passed as a MutableState so the
        // child can both read and toggle it.
        val canShowDropDown = remember{
            mutableStateOf(false)
        }

        // Dismissing only calls onClickDismissRequest, so the sheet stays open until the caller
        // sets canShowBottomSheet to false.
        if (canShowBottomSheet) {
            // The empty dragHandle lambda draws no handle, and the transparent scrim leaves the
            // content behind the sheet undimmed.
            ModalBottomSheet(
                modifier = modifier.applyBottomBarPadding(),
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                containerColor = storageCardBgGreyColor,
                scrimColor = Color.Transparent,
                dragHandle = {},
                onDismissRequest = {
                    onClickDismissRequest()
                },
                sheetState = sheetState,
            ) {

                Column (
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(1f)
                        .navigationBarsPadding()
                ){
                    // Adding is left to the caller through onClickAdd, which works from the values
                    // it already holds.
                    AddIpAddressBottomSheetColumnContent(
                        textLabel = textLabel,
                        textValue = textValue,
                        onTextChange = onTextChange,
                        canShowDropDown = canShowDropDown,
                        categoryLabel = categoryLabel,
                        onClickAdd = onClickAdd,
                        selectedIpMask = selectedIpMask,
                        dropDownList = dropDownList,
                        onChangeIpMask = onChangeIpMask,
                        selectedType = selectedType,
                        onChangeCategoryType = onChangeCategoryType,
                    )
                }

            }
        }
    }
}
