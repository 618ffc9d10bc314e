/*
 * Renders the group permissions screen in Compose from a state object and reports every user
 * action through callbacks, so the caller owns all data. The only state kept here is the
 * remembered bottom sheet state. In the data state, each row shows the selected option of its
 * list, and tapping a row passes that whole list to a callback. The caller then supplies the pair
 * that opens a shared option sheet, and tapping an option in it calls onUpdateGroupPermission.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.permissions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.compose.securityCompliance.spamProcessing.SpamProcessingItem
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.ZmaBottomSheetContent
import com.zoho.mail.admin.ui.components.applyBottomBarPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.storageCardBgGreyColor
import com.zoho.mail.admin.ui.theme.whiteColor
import com.zoho.mail.admin.views.utils.orFalse

/**
 * The sheet lists whatever the pair's second value holds, whichever row opened it, so the caller
 * decides which options appear. Callbacks left at their empty defaults make the matching taps do
 * nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupPermissionView(
    uiState: GroupPermissionViewState,
	canShowBottomSheet: Pair<Boolean, List<GroupPermissionData>>,
	onBackPressed: () -> Unit = {},
	onDismissActionBottomSheet: () -> Unit = {},
	onClickRetry: () -> Unit = {},
	openEmailsPermissionBottomSheet: (List<GroupPermissionData>) -> Unit,
	openUnAuthorizedSenders: (List<GroupPermissionData>) -> Unit = {},
	onUpdateGroupPermission: (GroupPermissionData) -> Unit
) {
	// The toolbar and its divider stay drawn in every state, so the back action is always
	// reachable.
	ZMAScaffold(toolBar = {
		Column {
			ZMAToolbar(
				title = stringResource(id = R.string.group_permissions),
				onBackPressed = onBackPressed
			)

			ZMAHorizontalDivider()
		}
	}) {
		// Any state not matched by a named branch falls to the empty else branch and draws only
		// the toolbar.
		when (uiState) {
			/**
			 * For initial loading view
			 */
			is GroupPermissionViewState.InitialLoading -> {
				// The loader takes the scaffold content padding so it sits below the toolbar.
				ZMALoader(modifier = Modifier.padding(it))
			}

			/**
			 * For no internet connection
			 */
			is GroupPermissionViewState.NoInternet -> {
				NoInternetConnection(onClickRetry = onClickRetry)
			}

			/**
			 * For something went wrong
			 */
			is GroupPermissionViewState.SomethingWentWrong -> {
				ZMASomethingWentWrong(onClickRetry = onClickRetry)
			}

			/**
			 * For rendering data once success
			 */
			is GroupPermissionViewState.ShowData -> {
				// Only the first entry with isSelected true counts, so a list with two selected
				// entries shows the earlier one's label.
				val findSelectedOption: GroupPermissionData? =
					uiState.groupEmailPermission.firstOrNull { temp -> temp.isSelected == true }
				// name is a string resource id, so with no selected entry the row label falls back
				// to the something-went-wrong text rather than a blank.
				val title = findSelectedOption?.name ?: R.string.label_something_went_wrong
				val findSelectedOptionAction: GroupPermissionData? =
					uiState.actionForUnAuthorizedSenders.firstOrNull { temp -> temp.isSelected == true }
				val actionTitle = findSelectedOptionAction?.name ?: R.string.label_something_went_wrong
				// This sheet state is remembered inside the data branch, so moving to another
				// state and back starts it fresh.
				val actionSheetState = rememberModalBottomSheetState()
				/**
				 * Action bottom sheet
				 */
				if (canShowBottomSheet.first.orFalse()) {
					ModalBottomSheet(
						onDismissRequest = { onDismissActionBottomSheet() },
						modifier = Modifier.applyBottomBarPadding(),
						sheetState = actionSheetState,
						shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
						containerColor = storageCardBgGreyColor,
						scrimColor = Color.Transparent,
						dragHandle = {}
					) {
						ZmaBottomSheetContent(title = stringResource(id = R.string.compliance_action)) {
							Spacer(modifier = Modifier.height(10.dp))
							canShowBottomSheet.second.forEach { it1 ->
								val color = if (it1.isSelected) accentColor else whiteColor
								Row(
									modifier = Modifier
										.fillMaxWidth()
										.clickable { onUpdateGroupPermission(it1) }
										.padding(
											horizontal = 16.dp,
											vertical = 16.dp
										),
									verticalAlignment = Alignment.CenterVertically,
									horizontalArrangement = Arrangement.SpaceBetween
								) {
									Text(
										text = stringResource(id = it1.name),
										style = MaterialTheme.typography.titleMedium.copy(
											fontWeight = FontWeight.Medium,
											color = color
										),
										overflow = TextOverflow.Ellipsis, maxLines = 1
									)

									if (it1.isSelected) {
										Icon(
											imageVector = Icons.Default.Done,
											contentDescription = "",
											tint = accentColor
										)
									}
								}
							}

							Spacer(modifier = Modifier.height(16.dp))
						}
					}
				}

				Column(modifier = Modifier
					.padding(paddingValues = it)
					.fillMaxSize()) {
					Spacer(modifier = Modifier.height(16.dp))
					// This row's selected label comes from the groupEmailPermission list, and
					// tapping it sends the caller that same list.
					SpamProcessingItem(label = stringResource(id = R.string.group_emails_permissions), selectedLabel = stringResource(id = title), onClickItem = {
						openEmailsPermissionBottomSheet(uiState.groupEmailPermission)
					})

					// The unauthorized senders row animates in and out with
					// canShowUnAuthorizedSender instead of appearing abruptly.
					AnimatedVisibility(visible = uiState.canShowUnAuthorizedSender) {
						Column {
							ZMAHorizontalDivider(modifier = Modifier.padding(top = 10.dp, bottom = 22.dp))
							SpamProcessingItem(label = stringResource(id = R.string.group_actions_for_unauthorized_senders), selectedLabel = stringResource(id = actionTitle), onClickItem = {
								openUnAuthorizedSenders(uiState.actionForUnAuthorizedSenders)
							})
						}
					}
				}

				// This loader is drawn after the column without padding, so it overlays the loaded
				// rows instead of replacing them.
				if (uiState.canShowLoader) {
					ZMALoader()
				}
			}

			else -> {

			}
		}
	}

}
