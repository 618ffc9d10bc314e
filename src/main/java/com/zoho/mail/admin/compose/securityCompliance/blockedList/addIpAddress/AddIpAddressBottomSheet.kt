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
import com.zoho.mail.admin.ui.components.ZMADropDownMenu
import com.zoho.mail.admin.ui.components.ZMAGroupContainer
import com.zoho.mail.admin.ui.components.ZMAText
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import ir.kaaveh.sdpcompose.ssp

/**
 * Bottom sheet for adding a blocked entry, with an optional IP mask picker; all values are held by
 * the caller.
 */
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
        // Skipping the partial state makes the sheet open straight to full height, matching the
        // Column that fills the whole height.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
        // Whether the mask menu is open is kept here, not by the caller, and it survives while
        // this composable stays in composition, even after the sheet hides.
        var canShowDropDown by remember{
            mutableStateOf(false)
        }

        // The sheet is only composed while the caller allows it; dismissing just reports back, so
        // the caller must clear the flag to close it.
        if (canShowBottomSheet) {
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
                    ZMAText(
                        text = bottomSheetTitle,
                        modifier = Modifier
                            .padding(horizontal = 15.dp),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.ssp
                    )
                    IpAddressTextField(
                        modifier = Modifier
                            .padding(start = 15.dp, end = 15.dp, top = 15.dp),
                        label = textLabel,
                        value = textValue,
                        canShowAdd = textValue.trim().isNotEmpty(),
                        selectedIpMask = selectedIpMask,
                        canShowGroup = selectedType == categoryLabel && textLabel == "IP Address",
                        onValueChange = {
                            onTextChange(it)
                        },
                        onClickIpMask = {
                            canShowDropDown = !canShowDropDown
                        },
                        onClickAdd = {
                            onClickAdd()
                        })
                    ZMAGroupContainer(
                        modifier = Modifier
                            .padding(horizontal = 15.dp, vertical = 8.dp),
                        title = categoryLabel,
                        value = selectedType,
                    ) {
                        onChangeCategoryType(it)
                    }
                }

                // The menu is drawn after the Column inside the sheet, so it sits above the field;
                // picking or dismissing always closes it.
                if (canShowDropDown){
                    ZMADropDownMenu(
                        modifier = Modifier,
                        dropDownName = categoryLabel,
                        selectedValue = listOf("$selectedIpMask"),
                        dropDownList = dropDownList.map {
                            "$it"
                        },
                        menuValue = "",
                        singleSelectionOption = true,
                        onDismissRequest = {
                            canShowDropDown = false
                        }
                    ) { ipMask ->
                        canShowDropDown = false
                        // The menu hands back the chosen entry as text; it was built from the Int
                        // list, so it converts back, and a non-numeric entry would throw here.
                        onChangeIpMask(ipMask.toInt())

                    }
                }
            }
        }
    }
}
