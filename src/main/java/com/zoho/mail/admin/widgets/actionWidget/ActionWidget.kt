/*
 * Renders a home-screen Glance app widget made of tappable action tiles, or an add-account view
 * when no user is signed in. Glance composes Content for each of five declared sizes, and Content
 * maps the current size to a layout: a row of one to four icon-only tiles, or a two-by-two box of
 * labelled tiles. Every tile is drawn by SingleItemView, which looks up its icon, title text and
 * click callback from MailAdminWidgetUtil by a numeric widget id. Row layouts turn a tile position
 * from 1 to 4 into an id from 5 to 8 through getActionWidget, while the box passes ids 5 to 8
 * directly.
 */
package com.zoho.mail.admin.widgets.actionWidget

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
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
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.zoho.mail.admin.R
import com.zoho.mail.admin.views.utils.logger
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.AddAccountView
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.BOX
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.LARGE_ROW
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.ROW
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.SMALL_BOX
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.SMALL_ROW
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getActionRunCallback
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getCurrentUser
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getImageProvider
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getTitleText
import com.zoho.mail.admin.widgets.MailAdminWidgetUtil.getParentModifier

class ActionWidget : GlanceAppWidget() {

    /**
     * In responsive mode Glance composes the content once per listed size and sets LocalSize to
     * that size, which is why Content can compare it with == against these same constants.
     */
    override val sizeMode: SizeMode.Responsive = SizeMode.Responsive(
        setOf(SMALL_BOX,SMALL_ROW,ROW, LARGE_ROW,BOX)
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) = provideContent { Content() }

    @Composable
    fun Content() {
        val context = LocalContext.current
        // When getCurrentUser returns null, no actions are shown at all and the add-account view
        // takes the whole widget.
        if(getCurrentUser(context)!=null) {
        val size= LocalSize.current
        logger("widget size.. ",size.toString())
        // Any size other than the five listed ones falls to the else branch and throws
        // IllegalArgumentException.
        when{
            // Row sizes pass canShowDetails as false, so tiles show only icons; for example
            // SMALL_ROW draws two tiles with ids 5 and 6.
            size==SMALL_BOX ->  ActionWidgetResponsiveRow(context,1,false)
            size==SMALL_ROW -> ActionWidgetResponsiveRow(context,2,false)
            size==ROW -> ActionWidgetResponsiveRow(context,3,false)
            size==LARGE_ROW -> ActionWidgetResponsiveRow(context,4,false)
            size==BOX -> ActionWidgetResponsiveBox(context)
            else -> throw  IllegalArgumentException("Invalid size not matching the provided ones")
        }} else{
            AddAccountView(context)
        }
    }

    /**
     * Draws numItems tiles side by side inside the shared parent container, forwarding
     * canShowDetails and isAbbreviation unchanged to each tile.
     */
    @SuppressLint("ResourceType")
    @Composable
    private fun ActionWidgetResponsiveRow(context: Context, numItems:Int, canShowDetails:Boolean=true,isAbbreviation:Boolean=true) {
        Box(
            modifier = getParentModifier(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth()
                    .cornerRadius(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Every tile gets the same padding, default weight and black background, so the
                // tiles split the row width evenly.
                val itemModifier: GlanceModifier = GlanceModifier
                    .padding(4.dp)
                    .defaultWeight()
                    .background(R.color.Black)
                // Positions run from 1 to numItems; getActionWidget maps positions above 4 to id
                // 1.
                for(item in 1..numItems){
                    SingleItemView(context, itemModifier,getActionWidget(item),canShowDetails,isAbbreviation)
                }
            }
        }
    }

    /**
     * Builds two 150 dp columns of two labelled tiles each, ids 5 and 7 on the left and 6 and 8 on
     * the right, so the top row reads 5, 6 and the bottom row 7, 8.
     */
    @Composable
    private fun ActionWidgetResponsiveBox(context: Context) {
        Box(
            modifier = getParentModifier(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = GlanceModifier.fillMaxWidth()
                    .cornerRadius(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val itemModifier: GlanceModifier = GlanceModifier
                    .defaultWeight()
                    .background(R.color.Black)
                Column(
                    itemModifier
                        .height(150.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){
                    SingleItemView(context, GlanceModifier.defaultWeight(),5,true)
                    SingleItemView(context, GlanceModifier.defaultWeight(),7,true)
                }
                Column(
                    itemModifier
                        .height(150.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ){
                    SingleItemView(context,GlanceModifier.defaultWeight(),6,true)
                    SingleItemView(context,GlanceModifier.defaultWeight(),8,true)
                }
            }
        }
    }

    /**
     * The whole column is clickable with the callback for widgetId, and the icon's content
     * description is the title text for that same id.
     */
    @SuppressLint("ResourceType")
    @Composable
    internal fun SingleItemView(context: Context, modifier: GlanceModifier, widgetId:Int, canShowDetails:Boolean=true, isAbbreviation:Boolean=true){
        Column(
            modifier =  modifier.clickable(
                getActionRunCallback(widgetId)
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Icon-only tiles cap the icon at 50 dp high and wrap it; labelled tiles add top
            // padding instead, leaving space for the text below.
            val itemModifier: GlanceModifier = if(!canShowDetails){
                GlanceModifier.defaultWeight().wrapContentSize().height(50.dp)
            }else{
                GlanceModifier.defaultWeight().padding(top = 5.dp)
            }
            Image(
                provider =  getImageProvider(widgetId),
                contentDescription =   getTitleText(context,widgetId),
                modifier = itemModifier,
                contentScale = ContentScale.Fit
            )

            if(canShowDetails) {
                // With isAbbreviation false the label uses a different id from the icon: 5 becomes
                // 51 and every other id becomes 61.
                val actionWidgetId: Int = if(isAbbreviation){
                    widgetId
                } else{
                    if(widgetId == 5){
                        51
                    }else {
                        61
                    }
                }

                Text(
                    text = getTitleText(
                        context,
                        actionWidgetId
                    ),
                    modifier = GlanceModifier.padding(bottom = 10.dp),
                    style = TextStyle(
                        color = ColorProvider(R.color.white_color),
                        fontSize = 14.sp
                    ),
                    maxLines = 2
                )
            }
        }
    }

    /**
     * Maps a row position to an action id: 1 to 5, 2 to 6, 3 to 7, 4 to 8, and any other value to
     * 1.
     */
    internal fun getActionWidget(mode: Int):Int{
        return when(mode){
            1-> 5
            2-> 6
            3 -> 7
            4-> 8
            else-> 1
        }
    }
}
