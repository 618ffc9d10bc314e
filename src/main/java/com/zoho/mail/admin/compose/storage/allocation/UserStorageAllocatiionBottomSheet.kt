/*
 * Renders a bottom-sheet list of assigned plans: a bold one-line title, a divider, then one
 * clickable row per plan drawn by CustomTextWithIcon, plus a preview with two sample plans.
 * Selection state stays with the caller, since rows only report their list index through the
 * callback and the check mark reflects whatever isSelected value the caller passes in.
 */
package com.zoho.mail.admin.compose.storage.allocation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zoho.mail.admin.R
import com.zoho.mail.admin.ui.components.ZMAHorizontalDivider
import com.zoho.mail.admin.ui.components.applyHorizontalPadding
import com.zoho.mail.admin.ui.theme.accentColor
import com.zoho.mail.admin.ui.theme.greyColor
import com.zoho.mail.admin.ui.theme.whiteColor

/**
 * Lays out the title and the rows from top to bottom; the caller decides which plan is selected
 * and rebuilds the list with new isSelected flags.
 */
@Composable
fun UserStorageAllocationBottomSheet(
    assignedPlan: List<AssignedPlanUiData>,
    onClickAssignedPlanSelected: (Int) -> Unit = {}
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.label_assigned_plan),
            modifier = Modifier.applyHorizontalPadding(),
            style = MaterialTheme.typography.titleMedium.copy(
                color = whiteColor,
                fontWeight = FontWeight.Bold
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        Spacer(modifier = Modifier.height(24.dp))
        ZMAHorizontalDivider()
        // Each row gets 16dp of space above it. An empty list renders only the title, the divider
        // and the final 24dp spacer.
        assignedPlan.forEachIndexed { index, data ->
            Spacer(modifier = Modifier.height(16.dp))
            CustomTextWithIcon(
                assignedPlan = data,
                onClick = { onClickAssignedPlanSelected.invoke(index) },
            )
            // This is true only for the final row (for example, index 1 when the size is 2), so
            // the list ends with 50dp plus the closing 24dp of bottom space.
            if (assignedPlan.size - 1 == index) {
                Spacer(modifier = Modifier.height(50.dp))
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * The clickable modifier sits on the whole column, so the top and bottom 8dp spacers and the count
 * line are part of the tap target too.
 */
@Composable
fun CustomTextWithIcon(
    assignedPlan: AssignedPlanUiData,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceBetween pushes the check icon to the far end, while the plan name is clipped to one
        // ellipsized line.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = assignedPlan.planName,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = whiteColor,
                    fontWeight = FontWeight.Medium
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            // Unselected rows draw no icon, and the row then holds only the name.
            if (assignedPlan.isSelected) {
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = "Check",
                    modifier = Modifier.padding(end = 16.dp),
                    tint = accentColor
                )
            }
        }
        // The count line is hidden only when both planType and availablePlanCount are zero. The
        // preview's second plan has planType 0 but a count of 5, so it still shows the line.
        if (assignedPlan.planType != 0 || assignedPlan.availablePlanCount != 0) {
            // The count is passed as the format argument of the label_available_plan string
            // resource.
            Text(
                text = stringResource(id = R.string.label_available_plan, assignedPlan.availablePlanCount),
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                style = MaterialTheme.typography.titleMedium.copy(
                    color = greyColor,
                    fontWeight = FontWeight.Normal
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

@Preview(
    device = "spec:width=411dp,height=891dp,dpi=420",
    showSystemUi = true
)
@Composable
fun UserStorageAllocationBottomSheetPreview() {
    // Two sample plans: the first is selected, so it shows the check, and both show the count line
    // because each has a nonzero count.
    UserStorageAllocationBottomSheet(
        listOf(
            AssignedPlanUiData(
                planName = "Workplace Profession - 100",
                planStorage = 82,
                availablePlanCount = 100,
                planType = 20,
                isSelected = true
            ),
            AssignedPlanUiData(
                planName = "None (5 GB)",
                planStorage = 0,
                availablePlanCount = 5,
                planType = 0,
                isSelected = false
            ),
        )
    )
}
