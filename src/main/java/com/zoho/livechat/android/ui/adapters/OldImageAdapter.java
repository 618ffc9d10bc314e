/*
 * Pages through chat image messages in a ViewPager, one page per message id in the list passed in.
 * Fragments are looked up by page position in a map that destroyItem prunes, and setPrimaryItem
 * records the page now on screen. That current fragment drives the bottom-bar toggles, which also
 * show or hide the activity's action bar. It also drives shareImage, which reads the current
 * message row from the database and offers its saved file to a share chooser. Errors in these
 * actions are caught and logged, not thrown.
 */
package com.zoho.livechat.android.ui.adapters;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.models.SalesIQMessage;
import com.zoho.livechat.android.provider.CursorUtility;
import com.zoho.livechat.android.ui.fragments.ImageFragment;
import com.zoho.livechat.android.ui.listener.PreviewImageListener;
import com.zoho.livechat.android.utils.ImageUtils;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class OldImageAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

	/**
	 * The fragment the pager last passed to setPrimaryItem. It is null until the first call, and
	 * setBottomVisible and shareImage read it.
	 */
	private ImageFragment mCurrentView;
	private Activity activity;
	/**
	 * Fragments keyed by pager position. getItem reads this map and destroyItem removes entries,
	 * so it holds no position that has been destroyed.
	 */
	private HashMap<Integer, ImageFragment> imageFragmentMap;
	private ArrayList<Integer> imagesidlist = new ArrayList<>();
	/**
	 * The last value passed to either bottom toggle, copied into every fragment that those toggles
	 * update.
	 */
	public boolean isbottomvisible = false;
	private PreviewImageListener listener;

	public OldImageAdapter(FragmentManager fragmentManager, Activity activity, ArrayList<Integer> imagesidlist,
                           PreviewImageListener listener) {
		super(fragmentManager);
		imageFragmentMap = new HashMap<>();
		this.imagesidlist = imagesidlist;
		this.activity = activity;
		this.listener = listener;
		imageFragmentMap.clear();
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the cached fragment for this position, or null when the map has no entry for it.
		return imageFragmentMap.containsKey(position)?imageFragmentMap.get(position):null;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {

		super.destroyItem(container, position, object);
		// Drops the cache entry after the base class tears down the page, so later toggles no
		// longer reach this fragment through the map.
		imageFragmentMap.remove(position);
	}

	@Override
	public void onPageSelected(int arg0) {
	}

	@Override
	public int getItemPosition(Object object) {
		// Returning POSITION_NONE for every page makes the pager rebuild all pages whenever
		// notifyDataSetChanged is called, so the pages follow a list replaced by changeList.
		return POSITION_NONE;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position,
			Object object) {
		mCurrentView = (ImageFragment) object;
	}

	@Override
	public int getCount() {
		return imagesidlist.size();
	}

	public void changeList(ArrayList<Integer> imagesidlist) {
		// Only swaps the list reference. getCount reads its size, and the pager picks up the new
		// count once notifyDataSetChanged is called.
		this.imagesidlist = imagesidlist;
	}

	public void setBottomVisibleWithoutAnim(boolean val) {
		try {
			isbottomvisible = val;
			// The cast needs an AppCompatActivity with an action bar. Otherwise the outer catch
			// logs the exception and no fragment is updated, although isbottomvisible has already
			// changed.
			if (val)
				((AppCompatActivity) activity).getSupportActionBar().show();
			else
				((AppCompatActivity) activity).getSupportActionBar().hide();
			
			if(mCurrentView!=null)
				mCurrentView.setBottomVisibleWithoutAnim(isbottomvisible);
			
			try {
				for(Integer integer : imageFragmentMap.keySet()){
					ImageFragment item = imageFragmentMap.get(integer);
					if(item!=null){
						item.setBottomVisibleWithoutAnim(isbottomvisible);
					}
				}
			}catch (Exception e) {
				LiveChatUtil.log(e);
			}
		} catch (Exception e) {
			LiveChatUtil.log(e);
		}
	}

	public void setBottomVisible(boolean val) {
		try {
			isbottomvisible = val;
			try {
				for(Integer integer : imageFragmentMap.keySet()){
					ImageFragment item = imageFragmentMap.get(integer);
					if(item!=null){
						item.setBottomVisibleWithoutAnim(isbottomvisible);
					}
				}
			}catch (Exception e) {
				LiveChatUtil.log(e);
			}
			// This runs after the map loop. If no page is primary yet, the null current view
			// throws here and is logged, leaving only the cached fragments updated, without
			// animation.
			mCurrentView.setBottomVisible(isbottomvisible);
		} catch (Exception e) {
			LiveChatUtil.log(e);
		}
	}

	public void shareImage() {
		Cursor cursor = null;
		try{
			// Finds the current fragment's message id in the list. If the id is absent, indexOf
			// gives -1, get throws, and the exception is logged with nothing shared.
			int count = imagesidlist.indexOf(LiveChatUtil.getInteger(mCurrentView.id_2));
			cursor = CursorUtility.INSTANCE.executeRawQuery("SELECT * FROM SIQ_MESSAGES WHERE _id" + " = '"
					+ String.valueOf(imagesidlist.get(count)) + "'");
			if (cursor.moveToNext()) {
				SalesIQMessage message = new SalesIQMessage(cursor);
				String name =  message.getAttachmentInfo().getfName();
				String fileName = ImageUtils.INSTANCE.getFileName(name, message.getStime());
				File file = ImageUtils.INSTANCE.getFileFromDisk(fileName);
				// Sharing goes ahead only when the attachment is already on disk under the name
				// built from its file name and send time.
				if (file.exists()) {
					Intent i = new Intent(android.content.Intent.ACTION_SEND);
					i.setType("image/jpeg");
					i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
					// The FileProvider authority is the app package plus ".siqfileprovider", so
					// "com.example.app" gives "com.example.app.siqfileprovider". The read-grant
					// flag lets the chosen app open the content URI.
					Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName()+".siqfileprovider", file);
					i.putExtra(Intent.EXTRA_STREAM, uri);
					activity.startActivity(Intent.createChooser(i, activity.getResources().getString(R.string.livechat_messages_shareimage)));
				}
			}
		}catch (Exception e){
			LiveChatUtil.log(e);
		}finally {
			// The cursor is closed on every path, including when the query or the share throws.
			if(cursor!=null)
				cursor.close();
		}
	}

}
