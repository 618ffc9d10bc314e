/*
 * Binds one article row in a RecyclerView. The constructor looks up the views and applies the
 * ripple background, fonts and a tinted like icon once. render fills in the title, theme icon,
 * view count and like count for each article and routes taps to the listener.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQArticle;
import com.zoho.livechat.android.ui.listener.ArticlesClickListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

public class ArticlesViewHolder extends RecyclerView.ViewHolder {

    private ArticlesClickListener listener;
    private RelativeLayout articleparent;
    private ImageView iconView;
    private TextView nameView;
    private TextView viewsTextView;
    private TextView likesView;
    private ImageView likesIcon;
    private View separatorView;

    public ArticlesViewHolder(View itemView, ArticlesClickListener listener) {
        super(itemView);

        this.listener=listener;

        articleparent = itemView.findViewById(R.id.siq_article_parent);
        // No try surrounds this call, so an exception here propagates out of the constructor to
        // whoever creates the holder.
        articleparent.setBackground(articleparent.getResources().getDrawable(R.drawable.salesiq_ripple));

        iconView = itemView.findViewById(R.id.siq_article_icon);
        nameView = itemView.findViewById(R.id.siq_article_name);
        nameView.setTypeface(DeviceConfig.getRegularFont());

        viewsTextView = itemView.findViewById(R.id.siq_article_views);
        viewsTextView.setTypeface(DeviceConfig.getRegularFont());

        likesView = itemView.findViewById(R.id.siq_article_likes);
        likesView.setTypeface(DeviceConfig.getRegularFont());
        separatorView=itemView.findViewById(R.id.siq_article_separatorview);

        likesIcon=itemView.findViewById(R.id.siq_articles_likes_icon);
        // The like icon is recoloured once here with a fixed #AARRGGBB colour, so render only has
        // to toggle its visibility.
        likesIcon.setImageDrawable(LiveChatUtil.changeDrawableColor(likesIcon.getContext(),R.drawable.salesiq_vector_like_flat,Color.parseColor("#b36f7c8e")));
    }

    public void render(SalesIQArticle item) {

        // The theme name is matched against "DARK" ignoring case. Any other value, including null,
        // picks the light icon.
        if ("DARK".equalsIgnoreCase(ResourceUtil.getThemeName(iconView.getContext()))) {
            iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(R.drawable.salesiq_vector_article_dark));
        } else {
            iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(R.drawable.salesiq_vector_article));
        }

        nameView.setText(LiveChatUtil.unescapeHtml(item.getTitle()));

        String viewsTextString = "";
        // Only view counts above 1 use the plural string. For example, 5 views formats
        // articles_views_many with 5, while 0 views formats articles_views_one with 0.
        if (item.getViewed() > 1) {
            viewsTextString = String.format(viewsTextView.getContext().getString(R.string.articles_views_many), item.getViewed());
        } else {
            viewsTextString = String.format(viewsTextView.getContext().getString(R.string.articles_views_one), item.getViewed());
        }
        viewsTextView.setText(viewsTextString);

        // Both branches set all three views because holders are recycled. Without that, a row that
        // showed 3 likes would keep its separator, count and icon when rebound to an article with
        // 0 likes.
        if (item.getLiked() > 0) {
            separatorView.setVisibility(View.VISIBLE);
            likesView.setVisibility(View.VISIBLE);
            likesIcon.setVisibility(View.VISIBLE);
            likesView.setText(String.valueOf(item.getLiked()));
        } else {
            separatorView.setVisibility(View.GONE);
            likesView.setVisibility(View.GONE);
            likesIcon.setVisibility(View.GONE);
        }

        // Each render replaces the listener, so taps report the article now shown. With a null
        // listener, taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null)
                    listener.onArticleClicked(item);
            }
        });

    }
}
