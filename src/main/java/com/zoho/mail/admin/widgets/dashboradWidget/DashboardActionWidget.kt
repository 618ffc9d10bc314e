/*
 * Draws a home-screen app widget with Jetpack Glance that shows up to four dashboard action cards.
 * Each card has an icon, an optional title and a value, and tapping it runs an action callback.
 * Content first checks for a current user; without one it shows the add-account view, otherwise it
 * picks a layout from the size bucket Glance reports. Row layouts loop over item indices starting
 * at 1, while the box layout places items 1 and 3 in the left column and 2 and 4 in the right.
 * Every text, image and click action comes from MailAdminWidgetUtil helpers keyed by that item
 * index.
 */
package com.zoho.mail.admin.widgets.dashboradWidget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.utils.apptics.AppticsUtil
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.AddAccountView
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.BOX
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.LARGE_ROW
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.ROW
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.SMALL_BOX
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getActionRunCallback
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getCurrentUser
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getImageProvider
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getTitleText
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getValueText
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getParentModifier

class DashboardActionWidget : GlanceAppWidget() {

    /**
     * In responsive mode Glance runs Content once for each listed size, and LocalSize.current
     * equals one of these four values during that pass, which is why the when in Content can match
     * sizes by equality.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(setOf(SMALL_BOX, ROW, LARGE_ROW, BOX))

    /**
     * provideContent keeps composing Content for the lifetime of the widget session, so every
     * recomposition re-reads the current user and size.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent { Content() }

    @Composable
    fun Content() {
        val context = LocalContext.current

        // A null user means no account is available, so the widget offers the add-account view
        // instead of any cards.
        val currentUser = getCurrentUser(context)
        if (currentUser == null) {
            AddAccountView(context)
        } else {
            // SMALL_BOX shows 1 card, ROW shows 3 and LARGE_ROW shows 4, all stacked vertically
            // with titles hidden; BOX shows a 2x2 grid, also without titles.
            when(LocalSize.current){
                SMALL_BOX -> DashboardActionWidgetResponsiveRow(context, 1, isVertical = true, canShowDetails = false)
                ROW -> DashboardActionWidgetResponsiveRow(context, 3, isVertical = true, canShowDetails = false)
                LARGE_ROW -> DashboardActionWidgetResponsiveRow(context, 4, isVertical = true, canShowDetails = false)
                BOX -> DashboardActionWidgetResponsiveBox(context, canShowDetails = false)
                else ->  {
                    // Any size outside the four declared buckets falls back to one horizontal card
                    // with its title shown, and the unexpected size is reported through
                    // AppticsUtil as an IllegalArgumentException.
                    DashboardActionWidgetResponsiveRow(context, 1, isVertical = false)
                    AppticsUtil.appticsFatalException(IllegalArgumentException("Invalid size not matching the provided ones"))
                }
            }
        }
    }

    /**
     * Lays out numItems cards side by side in one row, choosing the vertical or horizontal card
     * style for all of them.
     */
    @Composable
    private fun DashboardActionWidgetResponsiveRow(
        context: Context, numItems: Int, canShowDetails: Boolean = true,
        isVertical: Boolean = false
    ){
        logger("DashboardActionWidget","DashboardActionWidgetResponsiveRow")
        Box(modifier = getParentModifier(), contentAlignment = Alignment.Center) {
            Row(
                modifier = GlanceModifier.fillMaxWidth().cornerRadius(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One modifier is shared by every card; defaultWeight splits the row width evenly,
                // so with 3 items each card gets a third of the width at a fixed 80dp height.
                val cardModifier = GlanceModifier
                    .padding(4.dp)
                    .defaultWeight()
                    .height(80.dp)
                    .background(R.color.colorBlack)


                // Indices start at 1 because the image, title, value and click helpers are all
                // keyed by item indices 1 to 4.
                for (i in 1..numItems) {
                    // For i from 1 to 4 this returns i unchanged, so the cards appear in index
                    // order.
                    val displayItem = getDashboardActionWidget(i)
                    if (isVertical){
                        logger("DashboardActionWidget","DashboardActionWidgetResponsiveRow" +
                                " VerticalCardViewForSingleItem")
                        VerticalCardViewForSingleItem(
                            context = context,
                            modifier = cardModifier,
                            displayItem,
                            canShowDetails
                        )
                    }else{
                        logger("DashboardActionWidget",
                            "DashboardActionWidgetResponsiveRow CardViewForSingleItem")
                        CardViewForSingleItem(
                            context = context,
                            modifier = cardModifier,
                            displayItem,
                            canShowDetails
                        )
                    }
                }
            }
        }
    }

    /**
     * Stacks the icon above the text, and makes the whole column clickable for the item's action.
     */
    @Composable
    fun VerticalCardViewForSingleItem(
        context: Context, modifier: GlanceModifier, widgetId: Int, canShowDetails: Boolean)
    {
        Column(
            modifier = modifier.clickable(getActionRunCallback(widgetId)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val itemModifier = GlanceModifier
                .fillMaxSize()
                .padding(4.dp)
                .defaultWeight()

            // The icon shares the weighted, filling item modifier and gets 5dp of extra top
            // padding so it does not touch the card edge.
            ItemImageView(context, widgetId, itemModifier.padding(top = 5.dp))
            Column {
                if (canShowDetails) TitleText(context, widgetId, itemModifier)
                ValueText(context, widgetId, GlanceModifier.padding(bottom = 10.dp))
            }
        }
    }

    /**
     * Builds a 2x2 grid from two weighted columns, each 130dp tall, with two horizontal cards in
     * each column.
     */
    @Composable
    private fun DashboardActionWidgetResponsiveBox(
        context: Context, canShowDetails: Boolean
    ) {
        Box(modifier = getParentModifier(), contentAlignment = Alignment.Center) {
            Row(
                modifier = GlanceModifier.fillMaxWidth().cornerRadius(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                val parentColumnModifier = GlanceModifier
                    .defaultWeight()
                    .background(R.color.colorBlack)

                Column(
                    modifier = parentColumnModifier.height(130.dp).defaultWeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Outer edges get 10dp of padding and inner edges 5dp, so two neighbouring
                    // cards sit 10dp apart, the same as the margin around the grid.
                    CardViewForSingleItem(
                        context = context,
                        modifier = GlanceModifier.fillMaxSize().padding(horizontal = 10.dp).cornerRadius(10.dp).background(R.color.dialog_bg),
                        1,
                        canShowDetails,
                        GlanceModifier.defaultWeight().padding(start = 10.dp, top = 10.dp, end = 5.dp, bottom = 5.dp)
                    )
                    CardViewForSingleItem(
                        context = context,
                        modifier = GlanceModifier.fillMaxSize().padding(horizontal = 10.dp).cornerRadius(10.dp).background(R.color.dialog_bg),
                        3,
                        canShowDetails,
                        GlanceModifier.defaultWeight().padding(start = 10.dp, top = 5.dp, end = 5.dp, bottom = 10.dp)
                    )
                }
                Column(
                    modifier = parentColumnModifier.height(130.dp).defaultWeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CardViewForSingleItem(
                        context = context,
                        modifier = GlanceModifier.fillMaxSize().padding(horizontal = 10.dp).cornerRadius(10.dp).background(R.color.dialog_bg),
                        2,
                        canShowDetails,
                        GlanceModifier.defaultWeight().padding(start = 5.dp, top = 10.dp, end = 10.dp, bottom = 5.dp)
                    )
                    CardViewForSingleItem(
                        context = context,
                        modifier = GlanceModifier.fillMaxSize().padding(horizontal = 10.dp).cornerRadius(10.dp).background(R.color.dialog_bg),
                        4,
                        canShowDetails,
                        GlanceModifier.defaultWeight().padding(start = 5.dp, top = 5.dp, end = 10.dp, bottom = 10.dp)
                    )
                }
            }
        }
    }

    /**
     * modifier styles the inner row that holds the icon and text, while parentModifier sizes and
     * pads the clickable outer box. widgetId defaults to item 1.
     */
    @Composable
    fun CardViewForSingleItem(context: Context, modifier: GlanceModifier, widgetId: Int = 1,
                              canShowDetails: Boolean = true, parentModifier:GlanceModifier = GlanceModifier) {
        // The click action sits on the outer Box, so a tap anywhere in the card, not only on the
        // icon or text, runs the callback for widgetId.
        Box(modifier = parentModifier.clickable(getActionRunCallback(widgetId)), contentAlignment = Alignment.Center) {
            Row(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ItemImageView(context, widgetId,  GlanceModifier.padding(end = 10.dp))
                Column {
                    if (canShowDetails) TitleText(context, widgetId, GlanceModifier.defaultWeight())
                    ValueText(context, widgetId,  GlanceModifier.defaultWeight())
                }
            }
        }
    }

    /**
     * Every call in this class passes its own modifier, so the default black background is never
     * used here. The title text doubles as the content description, so screen readers still get a
     * label when the title is hidden.
     */
    @Composable
    fun ItemImageView(context: Context, widgetId: Int,
                      modifier: GlanceModifier = GlanceModifier.background(Color.Black)) {
        Image(
            provider = getImageProvider(widgetId),
            contentDescription = getTitleText(context, widgetId),
            modifier = modifier.wrapContentSize() ,
            contentScale = ContentScale.Fit
        )
    }

    /**
     * The value is drawn in white at 16sp and centred, and it is shown whether or not titles are
     * enabled.
     */
    @Composable
    fun ValueText(context: Context, widgetId: Int, modifier: GlanceModifier = GlanceModifier) {
        Text(
            text = getValueText(context, widgetId),
            modifier = modifier,
            style = TextStyle(
                color = ColorProvider(R.color.white_color),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        )
    }

    /**
     * A 10dp bottom padding is added to whatever modifier the caller passes, which separates the
     * title from the value below it.
     */
    @Composable
    fun TitleText(context: Context, widgetId: Int, modifier: GlanceModifier = GlanceModifier) {
        Text(
            text = getTitleText(context, widgetId),
            modifier = modifier.padding(bottom = 10.dp),
            style = TextStyle(color = ColorProvider(R.color.secondary_text), fontSize = 14.sp)
        )
    }

    /**
     * Maps item indices 1 to 4 to themselves. Any other input, such as 0 or 5, matches no branch
     * and returns the initial value 1.
     */
    fun getDashboardActionWidget(displayItem: Int): Int {
        var resource = 1
        when (displayItem){
            1 ->{
                resource = 1
            }
            2 ->{
                resource = 2
            }
            3 ->{
                resource = 3
            }
            4 ->{
                resource = 4
            }
        }
        return resource
    }
}
