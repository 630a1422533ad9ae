// Stand-in for the ad and points service's callback interface, which no registry serves:
// only the members that SettingsActivity implements.
package cn.waps;

public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
