/*
 * Drives SettingsActivity through its seven-row settings list under Robolectric and checks what
 * each row click leads to: a Toast, a started Intent or the points dialog. Each test gets a
 * freshly set-up activity from start(). Rows are clicked by position. Any points balance is fed
 * straight into the activity's getUpdatePoints callback before the dialog opens, because
 * AppConnect's own balance starts at zero and is never raised.
 */
package com.syvetia.familydoctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	private SettingsActivity activity;
	private ListView list;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the list and its adapter
		// exist before any test runs.
		activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		list = activity.findViewById(R.id.settings_list);
	}

	private void clickRow(final int position) {
		// No row view is passed and the id equals the position, so the click reaches the list's
		// item-click listener just as a tap on that row would.
		list.performItemClick(null, position, position);
	}

	private Dialog openPointsDialog() {
		clickRow(0);
		// This is the most recently shown dialog, or null if none has been shown since the last
		// ShadowDialog reset.
		return ShadowDialog.getLatestDialog();
	}

	private boolean limitPreference() {
		// The ad-free flag in the default shared preferences reads as false until it has been
		// written.
		return PreferenceManager.getDefaultSharedPreferences(activity)
				.getBoolean("LimitPreference", false);
	}

	@Test
	public void listsTheSevenRowsInOrder() {
		String[] titles = { "消费积分去广告", "轻松赚积分", "去市场评五星", "分享软件", "反馈建议", "更多软件", "关于" };
		String[] descriptions = { "只需消费50积分所有版面永久无广告", "下载安装推荐的免费软件获取积分", "喜欢应用本软件的话就给它五星吧",
				"把好的软件分享给大家吧", "欢迎提出宝贵的建议给我们", "样例团队其他优秀软件", "本应用的有关信息在此显示" };
		// Passing null as convertView to getView inflates a fresh row each time, so every title
		// and description comes straight from the adapter.
		assertEquals(titles.length, list.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			View row = list.getAdapter().getView(i, null, list);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.item_title)).getText().toString());
			assertEquals(descriptions[i], ((TextView) row.findViewById(R.id.item_des)).getText().toString());
		}
	}

	@Test
	public void serviceRowsOpenOffersFeedbackAndMore() {
		clickRow(1);
		// AppConnect shows its offers, feedback and more screens as Toasts named after each
		// screen, so the latest toast text tells which screen was opened.
		assertEquals("推荐应用", ShadowToast.getTextOfLatestToast());
		clickRow(4);
		assertEquals("意见反馈", ShadowToast.getTextOfLatestToast());
		clickRow(5);
		assertEquals("更多应用", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateRowOpensTheStorePage() {
		clickRow(2);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store link is built from the package name.
		assertEquals("market://details?id=com.syvetia.familydoctor", intent.getDataString());
	}

	@Test
	public void rateRowWithoutAStoreShowsAToast() {
		// With activity checking on, startActivity throws ActivityNotFoundException when nothing
		// resolves the intent, and no store app is installed here, so the rate row must fall back
		// to a toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		clickRow(2);
		assertEquals("未找到应用市场", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareRowOffersAChooserForText() {
		clickRow(3);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("分享", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("I would like to share this with you...", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutRowOpensTheAboutScreen() {
		clickRow(6);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		// The about screen is launched from the captured intent so that its inflated layout can be
		// checked.
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertEquals("家庭医生", ((TextView) about.findViewById(R.id.abouttitle)).getText().toString());
	}

	@Test
	public void pointsDialogShowsAndFollowsTheBalance() {
		Dialog dialog = openPointsDialog();
		assertTrue(dialog.isShowing());
		assertEquals("您现在的积分是：0", shadowOf(dialog).getTitle().toString());
		activity.getUpdatePoints("积分", 30);
		// Drains the main looper so any update the callback posted has run before the title is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您现在的积分是：30", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void spendingBelowFiftyPointsIsRefused() {
		// A balance of 49 is one point short of the 50 the spend row requires.
		activity.getUpdatePoints("积分", 49);
		Dialog dialog = openPointsDialog();
		dialog.findViewById(R.id.button1).performClick();
		assertEquals("对不起，积分不足50,请您先安装推荐应用来赚取积分", ShadowToast.getTextOfLatestToast());
		assertFalse(limitPreference());
		// The dialog is expected to close even when the spend is refused.
		assertFalse(dialog.isShowing());
	}

	@Test
	public void spendingFiftyPointsRemovesTheAds() {
		activity.getUpdatePoints("积分", 50);
		openPointsDialog().findViewById(R.id.button1).performClick();
		assertTrue(limitPreference());
		assertEquals("解锁成功，感谢您的支持，我们将努力为您提供更好用的应用", ShadowToast.getTextOfLatestToast());
		// Clearing the dialog record means the null at the end proves that the second click opened
		// no new dialog.
		ShadowDialog.reset();
		clickRow(0);
		assertEquals("已经是绿色无广告版本", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void earnButtonOpensOffersAndCloseButtonOnlyCloses() {
		Dialog dialog = openPointsDialog();
		dialog.findViewById(R.id.button3).performClick();
		assertFalse(dialog.isShowing());
		// The close button must show no toast at all, not even one about points.
		assertEquals(0, ShadowToast.shownToastCount());
		assertFalse(limitPreference());
		// Shows the dialog again so that the earn button is tested on a showing dialog.
		dialog.show();
		dialog.findViewById(R.id.button2).performClick();
		assertEquals("推荐应用", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
	}
}
