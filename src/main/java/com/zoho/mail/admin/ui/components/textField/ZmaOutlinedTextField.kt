/*
 * Wraps the Material 3 outlined text field as a full-width, single-line input whose border takes
 * the accent color while focused. The caller owns the text: each edit goes out through
 * onTextValueChanged, and the field shows it only once the caller passes it back as textValue.
 */
package com.zoho.mail.admin.ui.components.textField

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.zoho.mail.admin.ui.theme.accentColor

/**
 * Unless the caller overrides it, the keyboard shows an email layout with a Done action.
 */
@Composable
fun ZmaOutlinedTextField(
    modifier: Modifier = Modifier,
    label: String? = null,
    textValue: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
    trailingIcon: (@Composable () -> Unit)? = null,
    onTextValueChanged: (String) -> Unit,
) {
    // The test tag is the label text, or a fixed tag when label is null, so two unlabeled fields
    // share one tag and an empty label slot is rendered.
    OutlinedTextField(
        value = textValue,
        onValueChange = { value: String -> onTextValueChanged(value) },
        modifier = modifier.fillMaxWidth().testTag( label ?: "ZmaOutlinedTextField" ),
        label = { if( label != null ) { Text(label) } },
        trailingIcon = { trailingIcon?.invoke() },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = accentColor)
    )
}
