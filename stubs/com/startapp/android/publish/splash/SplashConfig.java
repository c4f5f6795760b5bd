// Stand-in for the StartApp ad SDK's splash settings, which are not had here: the theme changes nothing.
package com.startapp.android.publish.splash;

public class SplashConfig {
	public enum Theme { BLAZE }

	public SplashConfig setTheme(Theme theme) {
		return this;
	}
}
