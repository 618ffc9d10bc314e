/*
 * Builds the body of a bottom sheet for adding a blocked IP address: an IP text field, an IP mask
 * picker, a choice of what happens to matching mail, and an Add button. It keeps no state of its
 * own. The text, mask and category arrive as values, and every change goes back out through the
 * callbacks, so the caller must pass the new values back before anything on screen changes. The
 * one shared piece is canShowDropDown: the mask row toggles it, and the drop-down menu reads it
 * and clears it. The main function extends ColumnScope, so it can only be called inside a Column.
 */
package com.zoho.mail.admin.compose.securityCompliance.blockedList.addIpAddress

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme as Material2Theme
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAButton
import com.zoho.mail.admin.ui.components.ZmaRadioButton
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.components.textField.ZmaOutlinedTextField
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.bgColor
import com.zoho.mail.admin.ui.theme.greyColor
import com.zoho.mail.admin.ui.theme.primaryColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.viewmodels.BlockedActionEmailCategoryType

/**
 * Lays the controls out in a fixed order with spacers between them. onClickAdd takes no arguments,
 * so the caller must already hold the latest text, mask and category from the change callbacks
 * when Add is pressed.
 */
@Composable
internal fun ColumnScope.AddIpAddressBottomSheetColumnContent(
    textLabel: String,
    textValue: String,
    onTextChange: (String) -> Unit,
    canShowDropDown: MutableState<Boolean>,
    categoryLabel: String,
    onClickAdd: () -> Unit,
    selectedIpMask: Int,
    dropDownList: List<Int>,
    onChangeIpMask: (Int) -> Unit,
    selectedType: String,
    onChangeCategoryType: (String) -> Unit,
) {

    Spacer(modifier = Modifier.height(20.dp))
    // The keyboard is set to Decimal with a Done action. Each edit goes to onTextChange, and the
    // field shows textValue, so typed text appears only once the caller supplies it again.
    ZmaOutlinedTextField(
        modifier = Modifier.applyHorizontalPadding(),
        label = textLabel,
        textValue = textValue,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Done
        ),
        onTextValueChanged = onTextChange
    )

    Spacer(
        modifier = Modifier
            .height(20.dp)
    )

    Text(
        text = stringResource(R.string.compliance_select_ip_mask),
        modifier = Modifier.applyHorizontalPadding(),
        style = MaterialTheme.typography.titleMedium.copy(
            color = greyColor,
            fontSize = 14.sp
        )
    )

    Spacer(modifier = Modifier.height(16.dp))

    // A tap anywhere on the bordered row flips canShowDropDown, so a second tap on the row closes
    // an open menu. The number shown is selectedIpMask, not the last item tapped. It changes only
    // after the caller handles onChangeIpMask and recomposes.
    Row(
        modifier = Modifier
            .applyHorizontalPadding()
            .border(0.5.dp, primaryColor, RoundedCornerShape(12.dp))
            .clickable { canShowDropDown.value = !canShowDropDown.value }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(14.dp))
        // defaultMinSize keeps a minimum width, so the bordered box does not collapse if the mask
        // text is very short.
        Text(
            text = selectedIpMask.toString(),
            style = MaterialTheme.typography.titleMedium.copy(
                color = accentColor,
                fontWeight = FontWeight.Bold
            ),
            modifier = Modifier.defaultMinSize(minWidth = 12.dp)

        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = "Arrow Down",
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))

        // IP mask drop-down, themed with the background colour as primary
        Box(modifier = Modifier.background(bgColor)) {
            // The changed primary colour applies only within this block. The rest of the sheet
            // keeps the normal Material 2 colours.
            Material2Theme(colors = Material2Theme.colors.copy(primary = bgColor)) {
                // The menu is placed inside the row, after the arrow, so its popup is positioned
                // from that point in the row.
                AddIpAddressBottomSheetDropDownContent(
                    canShowDropDown = canShowDropDown,
                    dropDownList = dropDownList,
                    onChangeIpMask = onChangeIpMask
                )
            }
        }
    }

    Spacer(modifier = Modifier.height(20.dp))

    // The caller's label is shown exactly as given, with no change or fallback.
    val categoryDisplayText = categoryLabel

    Text(
        text = categoryDisplayText,
        modifier = Modifier.applyHorizontalPadding(),
        style = MaterialTheme.typography.titleMedium.copy(
            color = whiteColor,
            fontSize = 14.sp
        )
    )

    Spacer(modifier = Modifier.height(10.dp))

    // The three labels are upper-cased and can be wider than the screen together, so they stand
    // one below the other.
    Column(modifier = Modifier.fillMaxWidth()) {

        // Each button is marked selected by comparing selectedType with its enum's type string. If
        // selectedType matches none of the three, no button appears selected. A click reports that
        // enum's type string, and the mark moves only when the caller passes it back as
        // selectedType.
        ZmaRadioButton(
            modifier = Modifier.padding(start = 6.dp),
            label = stringResource(R.string.compliance_AddBlockedDomainSpam).uppercase(),
            isSelected = selectedType == BlockedActionEmailCategoryType.IP_ADDRESS_SPAM_EMAIL.type,
            onClickItem = {
                onChangeCategoryType(BlockedActionEmailCategoryType.IP_ADDRESS_SPAM_EMAIL.type)
            }
        )

        ZmaRadioButton(
            modifier = Modifier.padding(start = 6.dp),
            label = stringResource(R.string.compliance_quarantine).uppercase(),
            isSelected = selectedType == BlockedActionEmailCategoryType.IP_ADDRESS_QUARANTINE_EMAIL.type,
            onClickItem = {
                onChangeCategoryType(BlockedActionEmailCategoryType.IP_ADDRESS_QUARANTINE_EMAIL.type)
            }
        )

        ZmaRadioButton(
            modifier = Modifier.padding(start = 6.dp),
            label = stringResource(R.string.compliance_rejectEmail).uppercase(),
            isSelected = selectedType == BlockedActionEmailCategoryType.IP_ADDRESS_REJECT_EMAIL.type,
            onClickItem = {
                onChangeCategoryType(BlockedActionEmailCategoryType.IP_ADDRESS_REJECT_EMAIL.type)
            }
        )
    }


    Spacer(modifier = Modifier.height(40.dp))

    // The divider separates the category choices from the full-width Add button below.
    HorizontalDivider()

    // heightIn sets only a minimum height of 60 dp, so the button can grow taller, for example
    // with a large font scale.
    ZMAButton(
        modifier = Modifier.heightIn(
            min = 60.dp,
        ),
        buttonText = stringResource(id = R.string.label_add),
        buttonStyle = MaterialTheme.typography.titleMedium.copy(
            color = accentColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal
        ),
        onClickButton = onClickAdd
    )


}

/**
 * The IP mask list opened from the mask box; picking a mask closes it and reports the mask.
 */
@Composable
internal fun AddIpAddressBottomSheetDropDownContent(
    canShowDropDown: MutableState<Boolean>,
    dropDownList: List<Int>,
    onChangeIpMask: (Int) -> Unit
) {
    // Dismissing the menu by tapping outside or pressing back sets the same flag to false that
    // item selection does. An open or closed menu therefore always matches canShowDropDown.
    DropdownMenu(
        expanded = canShowDropDown.value,
        onDismissRequest = { canShowDropDown.value = false }
    ) {
        // Items appear in the order of dropDownList, with no sorting or removal of duplicates. An
        // empty list opens an empty menu. Picking an item clears the flag first and then reports
        // its value, so choosing 24 closes the menu and calls onChangeIpMask(24).
        dropDownList.forEach { ipMask ->
            DropdownMenuItem(onClick = {
                canShowDropDown.value = false
                onChangeIpMask(ipMask)
            }) {
                Text(text = ipMask.toString(), color = whiteColor)
            }
        }
    }
}
