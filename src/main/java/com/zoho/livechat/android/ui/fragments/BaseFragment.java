/*
 * Applies the SDK's chosen language, or the system locale when none is set, to the fragment's
 * resources before creation, whenever it is shown or hidden, and again one second after each
 * resume. Subclasses must handle network changes and back presses, while the menu, search-text,
 * insets and broadcast hooks default to doing nothing.
 */
package com.zoho.livechat.android.ui.fragments;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.MenuItem;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.zoho.livechat.android.utils.LiveChatUtil;
import com.zoho.salesiqembed.ZohoSalesIQ;

import java.util.Locale;

public abstract class BaseFragment extends Fragment {

    protected void onBroadcastMessageReceived(Bundle bundle) {  }

    public abstract void onNetworkChange(boolean isNetworkAvailable);

    public abstract boolean onBackPressed();

    public boolean onMenuItemActionCollapse(MenuItem newItem){
        return false;
    }

    public boolean onMenuItemActionExpand(MenuItem newItem){
        return false;
    }

    public void onQueryTextChange(String newText){}

    public void onWindowInsetsApplied(WindowInsetsCompat insets) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the resource configuration is already updated when the
        // base class's creation runs.
        applyLocale();
        super.onCreate(savedInstanceState);
    }

    protected void applyLocale(){
        try{
            String lang = LiveChatUtil.getLanguageOrNull();
            Locale locale;

            Configuration configuration = new Configuration();
            if(lang!=null && !lang.trim().isEmpty()) {
                // zh_TW maps to Chinese with the Taiwan region, and "id" becomes "in", the legacy
                // code Java's Locale uses for Indonesian.
                if (lang.equalsIgnoreCase("zh_TW") || lang.equalsIgnoreCase("zh_tw")) {
                    locale = new Locale("zh", "TW");
                } else if (lang.equalsIgnoreCase("id")) {
                    locale = new Locale("in");
                } else {
                    locale = new Locale(lang);
                }
                // Only an SDK-set language changes the JVM default locale; the system fallback
                // leaves it alone.
                Locale.setDefault(locale);
            }
            else {
                // No language set for the SDK, fall back to the system locale
                LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
                // Uses the first entry of the system locale list, or the legacy single locale if
                // that list is empty.
                if(localeList.isEmpty())
                    locale = Resources.getSystem().getConfiguration().locale;
                else
                    locale = localeList.get(0);
            }
            configuration.locale = locale;
            configuration.setLocale(locale);
            // Layout direction follows the locale, so right-to-left languages mirror the layout.
            configuration.setLayoutDirection(locale);
            getResources().updateConfiguration(configuration,getResources().getDisplayMetrics());
        } catch (Exception e) {
            // Any failure is only logged, leaving the previous resource configuration in place.
            LiveChatUtil.log(e);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        applyLocale();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when either the manager or its handler is null; otherwise applyLocale runs again
        // after 1000 ms.
        if(ZohoSalesIQ.getApplicationManager()!=null && ZohoSalesIQ.getApplicationManager().getHandler()!=null)
            ZohoSalesIQ.getApplicationManager().getHandler().postDelayed(this::applyLocale,1000);
    }
}
