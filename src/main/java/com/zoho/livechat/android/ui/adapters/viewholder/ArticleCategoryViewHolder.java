/*
 * Binds one article-category row in a RecyclerView. The constructor finds the row's views and sets
 * their background and fonts once. render then fills them from a category and routes taps to the
 * click listener.
 */
package com.zoho.livechat.android.ui.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.models.SalesIQArticleCategory;
import com.zoho.livechat.android.ui.listener.ArticleCategoryClickListener;
import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.livechat.android.utils.ResourceUtil;

public class ArticleCategoryViewHolder extends RecyclerView.ViewHolder {

    private ArticleCategoryClickListener clickListener;
    private RelativeLayout deptparent;
    private TextView nameView;
    private TextView articlesCountView;
    private ImageView iconView;

    public ArticleCategoryViewHolder(View itemView, ArticleCategoryClickListener listener) {
        super(itemView);

        this.clickListener=listener;

        // A failure to set the ripple background is only logged, so the holder is still built with
        // its default background.
        deptparent = itemView.findViewById(R.id.siq_dept_parent);
        try {
            deptparent.setBackground(deptparent.getResources().getDrawable(R.drawable.salesiq_ripple));
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
        nameView = itemView.findViewById(R.id.siq_dept_name);
        nameView.setTypeface(DeviceConfig.getRegularFont());
        articlesCountView = itemView.findViewById(R.id.siq_articles_count);
        articlesCountView.setTypeface(DeviceConfig.getRegularFont());

        iconView = itemView.findViewById(R.id.siq_dept_icon);
    }

    public void render(SalesIQArticleCategory item) {
        // The icon follows the theme name, compared with "DARK" ignoring case. Any other name,
        // including null, gets the light icon.
        if ("DARK".equalsIgnoreCase(ResourceUtil.getThemeName(iconView.getContext()))) {
            iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(R.drawable.salesiq_vector_article_dark));
        } else {
            iconView.setImageDrawable(iconView.getContext().getResources().getDrawable(R.drawable.salesiq_vector_article));
        }

        nameView.setText(LiveChatUtil.unescapeHtml(item.getCategoryName()));

        String articleCtString = "";
        // Only counts above 1 use the plural string, so 0 and 1 both use the singular one; a count
        // of 0 is formatted with articles_counts_one.
        if (item.getCount() > 1) {
            articleCtString = String.format(articlesCountView.getContext().getString(R.string.articles_counts_many), item.getCount());
        } else {
            articleCtString = String.format(articlesCountView.getContext().getString(R.string.articles_counts_one), item.getCount());
        }
        articlesCountView.setText(articleCtString);

        // The listener is set again on every render, so a recycled row reports the category it now
        // shows. With a null listener, taps do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null)
                    clickListener.onCategoryClicked(item);
            }
        });

    }
}
