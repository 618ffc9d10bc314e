/*
 * Binds one knowledge-base article row in a RecyclerView list. The constructor finds the views,
 * applies fonts and a ripple background once. Each bind resets the theme-dependent icon, the
 * position-based top padding, the unescaped title and the view-count label, and installs a click
 * handler that passes the bound article to the supplied callback.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;
import com.zoho.livechat.android.modules.knowledgebase.domain.entities.SalesIQResource;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;
import com.zoho.salesiqembed.ktx.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ResourceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Receives the article of the tapped row; may be null, in which case taps do nothing.
     */
    private Function1<SalesIQResource, Unit> onResourceClicked;
    private ConstraintLayout resourceParent;
    private ImageView iconView;
    private MobilistenTextView nameView;
    private MobilistenTextView viewsTextView;

    public ResourceViewHolder(View itemView, Function1<SalesIQResource, Unit> onResourceClicked) {
        super(itemView);
        this.onResourceClicked=onResourceClicked;
        resourceParent = itemView.findViewById(R.id.siq_article_parent);
        // The ripple is built on the theme's list-item background colour, so the pressed state
        // matches the list styling.
        ViewExtensionsKt.setRippleDrawable(resourceParent, ResourceUtil.getColorAttribute(resourceParent.getContext(), R.attr.siq_articles_listitem_backgroundcolor));
        iconView=itemView.findViewById(R.id.siq_article_icon);
        nameView=itemView.findViewById(R.id.siq_article_name);
        nameView.setTypeface(DeviceConfig.getRegularFont());
        viewsTextView=itemView.findViewById(R.id.siq_article_views);
        viewsTextView.setTypeface(DeviceConfig.getRegularFont());
    }

    public void bind(final SalesIQResource.Data article, final int position) {
        // The theme name is compared case-insensitively to "DARK"; any other name, including null,
        // selects the light icon.
        if("DARK".equalsIgnoreCase(ResourceUtil.getThemeName(iconView.getContext()))){
            iconView.setImageDrawable(ResourcesCompat.getDrawable(iconView.getContext().getResources(),R.drawable.ic_salesiq_articles_dark, iconView.getContext().getTheme()));
        }else{
            iconView.setImageDrawable(ResourcesCompat.getDrawable(iconView.getContext().getResources(),R.drawable.ic_salesiq_articles, iconView.getContext().getTheme()));
        }
        // The first row gets 16 dp of top padding and every later row 12 dp, e.g. position 0 gives
        // 16 dp and position 3 gives 12 dp. Only the top padding changes, and it is set on each
        // bind because holders are reused across positions.
        int top= (position==0)?DeviceConfig.dpToPx(16):DeviceConfig.dpToPx(12);
        itemView.setPadding(itemView.getPaddingLeft(), top,
                itemView.getPaddingRight(), itemView.getPaddingBottom());
        nameView.setText(LiveChatUtil.unescapeHtml(article.getTitle()));
        setViewsCount(article);
        // The lambda captures the article of this bind and is replaced on each rebind, so a tap
        // always reports the row's current article.
        itemView.setOnClickListener(v -> {
            if(onResourceClicked!=null){
                onResourceClicked.invoke(article);
            }
        });
    }

    /**
     * Chooses the plural form from the viewed count: 5 uses the "many" format with 5, 1 uses the
     * "one" format, and 0 or lower shows the no-views string. When stats are null, the text view
     * is not updated.
     */
    public void setViewsCount(SalesIQResource.Data resource){
        if(resource.getStats()!=null){
            String text;
            if (resource.getStats().getViewed() > 1) {
                text = String.format(viewsTextView.getContext().getString(R.string.articles_views_many), resource.getStats().getViewed());
            }else if (resource.getStats().getViewed() == 1) {
                text = String.format(viewsTextView.getContext().getString(R.string.articles_views_one), resource.getStats().getViewed());
            }else {
                text = viewsTextView.getContext().getString(R.string.mobilisten_article_no_views);
            }
            viewsTextView.setText(text);
        }
    }
}
