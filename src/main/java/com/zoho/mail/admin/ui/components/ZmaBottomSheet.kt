/*
 * Lays out bottom sheet content as a 56dp header strip with the title, then the caller's action
 * items, then a bottom gap. The gap is shown only while the soft keyboard is hidden, which is read
 * from window insets.
 */
package com.zoho.mail.admin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zoho.mail.admin.ui.theme.bottomSheetHeaderColor
import com.zoho.mail.admin.ui.theme.secondaryTextColor

/**
 * The opt-in covers WindowInsets.isImeVisible, which is an experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ZmaBottomSheetContent(
	title : String,
	actionItems : @Composable ColumnScope.() -> Unit = {}
) {
	// True while the soft keyboard is shown; reading it here recomposes this content when that
	// changes.
	val isBottomSheetVisible = WindowInsets.isImeVisible
	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		// Full-width header with the title centred vertically in its fixed height.
		Column(
			horizontalAlignment = Alignment.Start,
			verticalArrangement = Arrangement.Center,
			modifier = Modifier
				.height(56.dp)
				.fillMaxWidth()
				.background(bottomSheetHeaderColor),
		) {
			Text(
				text = title,
				style = MaterialTheme.typography.titleMedium.copy(
					fontWeight = FontWeight.Bold,
					fontSize = 16.sp,
					color = secondaryTextColor
				),
				maxLines = 1,
				softWrap = false,
				modifier = (Modifier).applyHorizontalPadding(),
				overflow = TextOverflow.Ellipsis,
			)
		}
		// Action items run in the outer Column's scope, so they stack below the header.
		actionItems.invoke(this)
		// Bottom spacing only while the keyboard is hidden
		if (!isBottomSheetVisible) {
			Spacer(Modifier.height(24.dp))
		}
	}
}
