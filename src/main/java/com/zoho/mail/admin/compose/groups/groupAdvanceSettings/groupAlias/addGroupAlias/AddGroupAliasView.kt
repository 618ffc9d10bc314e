/*
 * Renders a Compose screen for adding an alias address, driven entirely by an
 * AddGroupAliasViewState and caller-owned values. The scaffold always shows a toolbar with back
 * navigation; the body shows a loader, a no-internet or error view with retry, or a form,
 * depending on the state. The alias text and selected domain come in as parameters, and every edit
 * leaves through a callback, so the caller must feed changes back in. Only the dropdown's
 * open/closed flag is kept locally. Add joins the trimmed text and the domain into one string for
 * onClickAdd.
 */
package com.zoho.mail.admin.compose.groups.groupAdvanceSettings.groupAlias.addGroupAlias

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.NoInternetConnection
import com.zoho.mail.admin.ui.components.ZMABottomBarButton
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.ZMALoader
import com.zoho.mail.admin.ui.components.ZMAScaffold
import com.zoho.mail.admin.ui.components.ZMASomethingWentWrong
import com.zoho.mail.admin.ui.components.ZMAToolbar
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.components.textField.ZmaOutlinedTextField
import com.zoho.mail.admin.views.utils.divideToPercent

/**
 * Holds no text or domain state itself: the field and picker only show what the caller passes back
 * after onTextChange or onChangeDomain fires.
 */
@Composable
fun AddGroupAliasView(
    uiState : AddGroupAliasViewState,
    aliasAddressText:String,
    selectedDomain:String,
    onBackPressed: () -> Unit,
    onClickRetry: () -> Unit,
    onTextChange: (String, ) -> Unit,
    onChangeDomain: (String, ) -> Unit,
    onClickAdd: (String, ) -> Unit
) {

    ZMAScaffold(
        toolBar = {
            Column (
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ){
                ZMAToolbar(title = stringResource(id = R.string.group_add_alias_address), onBackPressed = { onBackPressed() })
                ZMAHorizontalDivider()
            }

        },
        bottomBar = {
            if (uiState is AddGroupAliasViewState.ShowData) {
                // Appears only in ShowData, so Add cannot be pressed during loading, offline or
                // error states, though it stays visible while canShowLoader is true.
                ZMABottomBarButton(
                    text = stringResource(id = R.string.label_add).uppercase(),
                    onClick = {
                        addGroupAliasClick(
                            aliasAddressText = aliasAddressText,
                            selectedDomain = selectedDomain,
                            onClickAdd = onClickAdd
                        )
                    }
                )
            }
        }
    ){
        // Any state not matched by a branch below leaves the body empty.
        when (uiState) {
            is AddGroupAliasViewState.InitialLoading -> {
                ZMALoader(modifier = Modifier.padding(it))
            }
            is AddGroupAliasViewState.NoInternet -> {
                NoInternetConnection(
                    onClickRetry = { onClickRetry() }
                )
            }
            is AddGroupAliasViewState.SomethingWentWrong -> {
                ZMASomethingWentWrong(
                    onClickRetry = { onClickRetry() }
                )
            }
            is AddGroupAliasViewState.ShowData -> {
                val configuration = LocalConfiguration.current
                // Domain dropdown spans 35% of the screen width
                val dropdownWidth = configuration.screenWidthDp.divideToPercent(0.35f).dp
                // Remembered inside the ShowData branch, so the menu comes back closed if the
                // state leaves ShowData and later returns.
                val expandedState = remember { mutableStateOf(false) }

                Column(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize()
                        .applyHorizontalPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The domain picker sits in the trailing slot, so alias and domain read as one
                    // address on a single row.
                    ZmaOutlinedTextField(
                        label = stringResource(id = R.string.label_alias_address),
                        textValue = aliasAddressText,
                        trailingIcon = {
                            addGroupAliasDomain(
                                dropdownWidth = dropdownWidth,
                                expandedState = expandedState,
                                selectedDomain = selectedDomain,
                                uiState = uiState,
                                onChangeDomain = onChangeDomain
                            )
                        },
                        onTextValueChanged = { onTextChange(it) }
                    )

                    // The loader is added below the field rather than replacing the form, so typed
                    // text stays on screen.
                    if (uiState.canShowLoader) {
                        ZMALoader()
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Joins the typed alias and the chosen domain (which already starts with "@") into the address
 * handed to onClickAdd.
 */
internal fun addGroupAliasClick(
    aliasAddressText: String,
    selectedDomain: String,
    onClickAdd: (String) -> Unit
) {
    onClickAdd("${aliasAddressText.trim()}$selectedDomain")
}

/**
 * The "@domain" picker at the end of the alias field; it lists the organisation's domains.
 */
@Composable
internal fun addGroupAliasDomain(
    dropdownWidth: Dp,
    expandedState: MutableState<Boolean>,
    selectedDomain: String,
    uiState: AddGroupAliasViewState,
    onChangeDomain: (String) -> Unit
) {
    Box {
        // The fixed width keeps the button from growing with the domain name; long names are cut
        // to one line with an ellipsis instead.
        TextButton(onClick = { expandedState.value = true }, modifier = Modifier.width(dropdownWidth)) {
            Text(text = selectedDomain, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Icon(Icons.Default.ArrowDropDown, contentDescription = null)
        }
        // The menu closes on an outside tap, and a pick also closes it before reporting the
        // domain.
        DropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }) {
            (uiState as? AddGroupAliasViewState.ShowData)?.domainsList.orEmpty().forEach { domain ->
                DropdownMenuItem(text = { Text(domain) }, onClick = {
                    expandedState.value = false
                    onChangeDomain(domain)
                })
            }
        }
    }
}
