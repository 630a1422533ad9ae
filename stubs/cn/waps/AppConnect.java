// Stand-in for the ad and points service, which no registry serves: only the members that
// SettingsActivity calls. It answers unpaid: the balance starts at 0 and nothing here raises it.
// The screens that the service opens are stood for by a Toast naming each one.
package cn.waps;

import android.content.Context;
import android.widget.Toast;

public class AppConnect {
	private static final String CURRENCY = "积分";
	private static AppConnect instance;
	private Context context;
	private int points = 0;

	public static synchronized AppConnect getInstance(final Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		instance.context = context;
		return instance;
	}

	public void getPoints(final UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY, points);
	}

	public void spendPoints(final int amount, final UpdatePointsNotifier notifier) {
		if (amount <= points) {
			points -= amount;
			notifier.getUpdatePoints(CURRENCY, points);
		} else {
			notifier.getUpdatePointsFailed(CURRENCY + "不足");
		}
	}

	public void showAppOffers(final Context context) {
		show(context, "推荐应用");
	}

	public void showFeedback() {
		show(context, "意见反馈");
	}

	public void showMore(final Context context) {
		show(context, "更多应用");
	}

	private static void show(final Context context, final String screen) {
		Toast.makeText(context, screen, Toast.LENGTH_SHORT).show();
	}
}
