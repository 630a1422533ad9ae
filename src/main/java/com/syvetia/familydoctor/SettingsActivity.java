/*
 * Shows a full-screen list of seven fixed rows and runs the action for the tapped row, such as the
 * ad-removal dialog, point offers, rating, sharing, feedback, more apps or the about screen. init
 * fills mList in the same order that the click switch in setupViews dispatches on, and
 * MainListViewAdapter draws it. The points balance is kept in the static WAPS_AD_POINTS and is
 * requested again on each resume. Its callbacks go through mHandler to retitle the open dialog.
 * onClick spends 50 points and sets LimitPreference, which row 0 checks before it opens the
 * dialog.
 */
package com.syvetia.familydoctor;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.waps.AppConnect;
import cn.waps.UpdatePointsNotifier;

import java.util.ArrayList;

public class SettingsActivity extends Activity implements View.OnClickListener,
		UpdatePointsNotifier {
	private ListView mListView;
	private ArrayList<ListItem> mList;
	private Dialog mLimitDialog;
	/**
	 * Static, so every instance of this activity shares the last known balance. It is 0 until a
	 * points callback arrives and is set back to 0 when a lookup fails.
	 */
	private static int WAPS_AD_POINTS = 0;
	private SharedPreferences prefs;
	/**
	 * Created on the main thread with the activity, so the points callbacks post message 10002
	 * here and the title change runs on that thread. It does nothing while no dialog has been
	 * captured.
	 */
	private Handler mHandler = new Handler() {
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case 10002:
				if (mLimitDialog != null) {
					mLimitDialog.setTitle("您现在的积分是：" + WAPS_AD_POINTS);
				}
				break;

			default:
				break;
			}
		}
	};

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.settings);
		init();
		setupViews();

	}

	@Override
	protected void onResume() {
		// Passes this activity as the notifier, so the balance comes back through getUpdatePoints
		// or getUpdatePointsFailed.
		AppConnect.getInstance(this).getPoints(this);
		super.onResume();
	}

	/**
	 * Runs before each display of dialog 10001 and stores the instance being shown, so the
	 * handler's title update and onClick's dismiss act on that dialog.
	 */
	protected void onPrepareDialog(int id, final Dialog dialog) {
		switch (id) {
		case 10001:
			mLimitDialog = dialog;
			mLimitDialog.setTitle("您现在的积分是：" + WAPS_AD_POINTS);
			break;
		default:
			break;
		}
		super.onPrepareDialog(id, dialog);
	}

	/**
	 * Returns whatever mLimitDialog holds, so the row-0 branch must assign it before it calls
	 * showDialog(10001). Other ids get null.
	 */
	protected Dialog onCreateDialog(int id) {
		Dialog newDialog = null;
		switch (id) {
		case 10001:// 去广告dialog
			newDialog = mLimitDialog;
			break;
		default:
			break;
		}
		return newDialog;
	}

	/**
	 * A row's index here is the position that the switch in setupViews handles, from 0 for ad
	 * removal to 6 for about, so reordering rows means updating both.
	 */
	private void init() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		Resources res = getResources();
		mList = new ArrayList<ListItem>();
		ListItem item = new ListItem();
		item.setIcon(res.getDrawable(R.drawable.icon));
		item.setTitle("消费积分去广告");
		item.setDes("只需消费50积分所有版面永久无广告");
		mList.add(item);
		item = new ListItem();
		item.setIcon(res.getDrawable(R.drawable.points));
		item.setTitle("轻松赚积分");
		item.setDes("下载安装推荐的免费软件获取积分");
		mList.add(item);
		item = new ListItem();
		item.setIcon(res.getDrawable(R.drawable.moreitem1));
		item.setTitle("去市场评五星");
		item.setDes("喜欢应用本软件的话就给它五星吧");
		mList.add(item);
		item = new ListItem();
		item.setIcon(res.getDrawable(R.drawable.moreitem2));
		item.setTitle("分享软件");
		item.setDes("把好的软件分享给大家吧");
		mList.add(item);
		item = new ListItem();
		item.setIcon(res.getDrawable(R.drawable.moreitem3));
		item.setTitle("反馈建议");
		item.setDes("欢迎提出宝贵的建议给我们");
		mList.add(item);
		item = new ListItem();
		item.setIcon(res.getDrawable(R.drawable.studio));
		item.setTitle("更多软件");
		item.setDes("样例团队其他优秀软件");
		mList.add(item);
		item = new ListItem();
		item.setIcon(res.getDrawable(R.drawable.bear));
		item.setTitle("关于");
		item.setDes("本应用的有关信息在此显示");
		mList.add(item);
	}

	private void setupViews() {
		mListView = findViewById(R.id.settings_list);
		MainListViewAdapter adapter = new MainListViewAdapter(this, mList);
		mListView.setAdapter(adapter);
		mListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(final AdapterView<?> parent,
							final View view, final int position, final long id) {
						switch (position) {
						case 0:// 去广告
							// LimitPreference is the flag that onClick writes after an unlock.
							// Once it is set, tapping this row shows a toast instead of the
							// dialog.
							if (prefs.getBoolean(
									"LimitPreference", false)) {
								Toast.makeText(SettingsActivity.this, "已经是绿色无广告版本",
										Toast.LENGTH_LONG).show();
							} else {
								mLimitDialog = new ADUtils(SettingsActivity.this, // 展示去广告
										// dialog
										SettingsActivity.this).getLimitDialog();
								showDialog(10001);
							}
							break;
						case 1:// 免费赚积分
							AppConnect.getInstance(SettingsActivity.this)
									.showAppOffers(SettingsActivity.this);
							break;
						case 2:// 评
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse("market://details?id="
									+ getPackageName()));
							// If no app handles market: links, startActivity throws, and the catch
							// turns that into a toast.
							try {
								startActivity(intent);
							} catch (ActivityNotFoundException e) {
								Toast.makeText(SettingsActivity.this, "未找到应用市场",
										Toast.LENGTH_LONG).show();
							}
							break;
						case 3:// 分享
							Intent intent2 = new Intent(Intent.ACTION_SEND);
							intent2.setType("text/plain");
							intent2.putExtra(Intent.EXTRA_SUBJECT, "分享");
							intent2.putExtra(Intent.EXTRA_TEXT,
									"I would like to share this with you...");
							startActivity(Intent.createChooser(intent2,
									getTitle()));
							break;
						case 4:// 反馈
							AppConnect.getInstance(SettingsActivity.this)
									.showFeedback();
							break;
						case 5:
							AppConnect.getInstance(SettingsActivity.this)
									.showMore(SettingsActivity.this);
							break;
						case 6:
							Intent i = new Intent();
							i.setClass(SettingsActivity.this,
									AboutActivity.class);
							startActivity(i);
							break;

						default:
							break;
						}
					}
				});
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.button1:
			// Uses the cached balance: with 49 points the shortage toast is shown, and with 50 or
			// more, 50 are spent. commit writes the flag right away, so row 0 sees it on the next
			// tap.
			if (WAPS_AD_POINTS >= 50) {
				AppConnect.getInstance(this).spendPoints(50, this);
				// 设置绿色无广告版本标志位
				prefs.edit()
						.putBoolean("LimitPreference", true)
						.commit();
				Toast.makeText(this, "解锁成功，感谢您的支持，我们将努力为您提供更好用的应用",
						Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(this, "对不起，积分不足50,请您先安装推荐应用来赚取积分",
						Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.button2:
			AppConnect.getInstance(this).showAppOffers(this);
			break;

		default:
			break;
		}

		if (mLimitDialog != null) {
			mLimitDialog.dismiss();
		}

	}

	public void getUpdatePoints(final String currencyName, final int pointTotal) {
		WAPS_AD_POINTS = pointTotal;
		mHandler.sendEmptyMessage(10002);

	}

	/**
	 * A failed lookup counts as zero points, so onClick refuses the unlock until a later update
	 * succeeds.
	 */
	public void getUpdatePointsFailed(final String error) {
		WAPS_AD_POINTS = 0;
		mHandler.sendEmptyMessage(10002);
	}

	private class MainListViewAdapter extends BaseAdapter {
		private ArrayList<ListItem> mmList;
		private Context mContext;

		public MainListViewAdapter(final Context context,
				final ArrayList<ListItem> list) {
			mContext = context;
			mmList = list;
		}

		public int getCount() {
			return mmList.size();
		}

		public Object getItem(final int position) {
			return mmList.get(position);
		}

		public long getItemId(final int position) {
			return position;
		}

		/**
		 * Inflates list_item only when no recycled row is passed in, and keeps its three child
		 * views in a ListViewHolder tag. Every call then binds the icon, title and description for
		 * the position.
		 */
		public View getView(final int position, View convertView,
				final ViewGroup parent) {
			ListViewHolder mListViewHolder;
			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(R.layout.list_item, null);
				mListViewHolder = new ListViewHolder();
				mListViewHolder.imageView = convertView
						.findViewById(R.id.item_image);
				mListViewHolder.titleTextView = convertView
						.findViewById(R.id.item_title);
				mListViewHolder.desTextView = convertView
						.findViewById(R.id.item_des);
				convertView.setTag(mListViewHolder);
			} else {
				mListViewHolder = (ListViewHolder) convertView.getTag();
			}
			ListItem item = mmList.get(position);
			mListViewHolder.imageView.setImageDrawable(item.getIcon());
			mListViewHolder.titleTextView.setText(item.getTitle());
			mListViewHolder.desTextView.setText(item.getDes());

			return convertView;
		}
	}

	private class ListViewHolder {
		ImageView imageView;
		TextView titleTextView;
		TextView desTextView;
	}

	private class ListItem {
		private Drawable icon;
		private String title;
		private String des;

		public ListItem() {

		}

		public Drawable getIcon() {
			return icon;
		}

		public void setIcon(final Drawable icon) {
			this.icon = icon;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(final String title) {
			this.title = title;
		}

		public String getDes() {
			return des;
		}

		public void setDes(final String des) {
			this.des = des;
		}
	}

}
