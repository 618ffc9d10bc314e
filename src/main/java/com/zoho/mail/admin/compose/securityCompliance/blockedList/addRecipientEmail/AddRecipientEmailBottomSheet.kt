/*
 * Renders a modal bottom sheet for adding a recipient email with a chosen action: spam, quarantine
 * or reject. The sheet keeps no state of its own. The visibility flag, the typed text and the
 * selected type string all come in as parameters, and every user change goes back out through a
 * callback. A radio button shows as selected only when the incoming string equals its
 * RecipientEmailType type, so any other value leaves none selected. The file-level opt-in allows
 * the experimental Material 3 bottom sheet APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zoho.mail.admin.compose.securityCompliance.blockedList.addRecipientEmail

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAButton
import com.zoho.mail.admin.ui.components.ZmaBottomSheetContent
import com.zoho.mail.admin.ui.components.ZmaRadioButton
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.components.textField.ZmaOutlinedTextField
import com.zoho.mail.admin.ui.theme.ZMATheme
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.viewmodels.RecipientEmailType

/**
 * The caller's modifier goes to the ModalBottomSheet itself, with bottom bar padding added. It is
 * not applied to the inner content.
 */
@Composable
fun AddRecipientEmailBottomSheet(
    modifier: Modifier = Modifier,
    canShowAddRecipientBottomSheet: Boolean,
    addRecipientEmailText: String,
    onTextAddRecipientEmailChange: (String) -> Unit,
    selectedRecipientEmailType: String,
    onChangeRecipientEmailType: (String) -> Unit,
    onClickDismissRequest: () -> Unit,
    onClickAdd: () -> Unit,
) {
    ZMATheme {
        // The sheet state is remembered outside the if, so it lives as long as this composable and
        // not just while the sheet is shown. With skipPartiallyExpanded set, the sheet opens
        // straight to full height with no half-open stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // When the flag becomes false, the sheet leaves composition right away. Nothing here calls
        // sheetState.hide() first.
        if (canShowAddRecipientBottomSheet)
            // A swipe-down or back press only calls onClickDismissRequest. The sheet stays on
            // screen until the caller sets canShowAddRecipientBottomSheet to false. The scrim is
            // transparent, so the screen behind is not dimmed.
            ModalBottomSheet(
                onDismissRequest = { onClickDismissRequest() },
                modifier = modifier.applyBottomBarPadding(),
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                containerColor = storageCardBgGreyColor,
                scrimColor = Color.Transparent,
                dragHandle = { BottomSheetDefaults.DragHandle() }
            ) {
                ZmaBottomSheetContent(title = stringResource(id = R.string.compliance_add_recipient_email)) {
                    Spacer(modifier = Modifier.height(20.dp))

                    Text(
                        text = stringResource(id = R.string.compliance_addEmailsAction),
                        modifier = Modifier.applyHorizontalPadding(),
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = whiteColor,
                            fontSize = 14.sp,
                        )
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Horizontal scrolling lets the three uppercased labels run past the screen
                    // width on narrow devices or with long translations, instead of wrapping or
                    // being clipped.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The padding is 6dp before the first button, 4dp between buttons, and 6dp
                        // after the last one. This keeps the start and end of the row even when it
                        // scrolls.
                        ZmaRadioButton(
                            modifier = Modifier
                                .padding(start = 6.dp),
                            label = stringResource(id = R.string.compliance_AddBlockedDomainSpam)
                                .uppercase(),
                            isSelected = selectedRecipientEmailType == RecipientEmailType.RECIPIENT_SPAM_EMAIL.type,
                            onClickItem = {
                                onChangeRecipientEmailType(RecipientEmailType.RECIPIENT_SPAM_EMAIL.type)
                            }
                        )
                        ZmaRadioButton(
                            modifier = Modifier.padding(start = 4.dp),
                            label = stringResource(id = R.string.compliance_quarantine).uppercase(),
                            isSelected = selectedRecipientEmailType == RecipientEmailType.RECIPIENT_QUARANTINE_EMAIL.type,
                            onClickItem = {
                                onChangeRecipientEmailType(RecipientEmailType.RECIPIENT_QUARANTINE_EMAIL.type)
                            }
                        )
                        ZmaRadioButton(
                            modifier = Modifier.padding(start = 4.dp, end = 6.dp),
                            label = stringResource(id = R.string.compliance_rejectEmail).uppercase(),
                            isSelected = selectedRecipientEmailType == RecipientEmailType.RECIPIENT_REJECT_EMAIL.type,
                            onClickItem = {
                                onChangeRecipientEmailType(RecipientEmailType.RECIPIENT_REJECT_EMAIL.type)
                            }
                        )
                    }

                    Spacer(modifier = Modifier.height(8.dp))

                    // The field shows addRecipientEmailText as given. A keystroke appears only
                    // after the caller saves the new value from onTextAddRecipientEmailChange and
                    // passes it back.
                    ZmaOutlinedTextField(
                        modifier = Modifier.applyHorizontalPadding(),
                        label = stringResource(id = R.string.label_recipient_email),
                        textValue = addRecipientEmailText,
                        onTextValueChanged = { onTextAddRecipientEmailChange(it) }
                    )

                    Spacer(modifier = Modifier.height(40.dp))

                    HorizontalDivider()
                    // No enabled flag is passed, and the lambda only calls onClickAdd. An empty
                    // email or a type string that matches no button still reaches the caller
                    // unchanged.
                    ZMAButton(
                        modifier = Modifier.heightIn(min = 60.dp),
                        buttonText = stringResource(id = R.string.label_add),
                        buttonStyle = MaterialTheme.typography.titleMedium.copy(
                            color = accentColor,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Normal
                        ),
                        onClickButton = { onClickAdd() },
                    )

                }

            }
    }
}
