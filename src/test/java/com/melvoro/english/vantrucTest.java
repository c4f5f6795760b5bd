/*
 * Drives the vantruc activity under Robolectric and checks how it reacts to launch, link clicks,
 * load errors, progress updates, the back key, lifecycle changes and its exit dialog. Each test
 * starts from a fresh activity built and set up in launch, and reaches the WebView's clients
 * through Robolectric shadows rather than real page loads. Ad activity is seen through the log
 * lines StartAppAd writes under its tag, one per call, so a test clears ShadowLog before any
 * action whose ad calls it counts exactly.
 */
package com.melvoro.english;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.startapp.android.publish.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class vantrucTest {
	/**
	 * Kept so a test can drive later lifecycle steps, such as pause, after setup has already run
	 * create, start and resume.
	 */
	private ActivityController<vantruc> controller;
	private vantruc activity;
	private WebView webView;

	@Before
	public void launch() {
		controller = Robolectric.buildActivity(vantruc.class).setup();
		activity = controller.get();
		webView = activity.findViewById(R.id.webview);
	}

	/**
	 * Returns the messages logged under StartAppAd.TAG in log order; since each StartAppAd or
	 * StartAppSDK call logs its own name, the list names the ad calls made since the log was last
	 * cleared.
	 */
	private static List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(StartAppAd.TAG)) {
			calls.add(item.msg);
		}
		return calls;
	}

	/**
	 * Hands the URL straight to the WebViewClient the activity installed; true means the activity
	 * dealt with the link itself, and false means the WebView keeps loading it.
	 */
	private boolean open(String url) {
		WebViewClient client = shadowOf(webView).getWebViewClient();
		return client.shouldOverrideUrlLoading(webView, url);
	}

	@Test
	public void launchShowsPageToastAndAsksForAds() {
		assertEquals("https://webapp.example/admob/temple-run", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		assertTrue(activity.findViewById(R.id.progressbar_Horizontal) instanceof ProgressBar);
		assertEquals(" Welcome To Temple Run ", ShadowToast.getTextOfLatestToast());
		List<String> calls = adCalls();
		// Uses containsAll rather than equality, because launch also logs other calls such as
		// "new" and "onResume", and their order is not checked.
		assertTrue(calls.toString(), calls.containsAll(List.of("init", "showSlider", "showAd", "loadAd", "showSplash")));
	}

	@Test
	public void linksLeaveTheWebViewWithTheRightIntent() {
		// Each row holds the URL, the expected intent action and the expected MIME type; a null
		// type means the intent carries only the data URI, as for a plain https link.
		String[][] cases = {
				{"https://example.org/a", Intent.ACTION_VIEW, null},
				{"market://details?id=x", Intent.ACTION_VIEW, null},
				{"rtsp://example.org/s", Intent.ACTION_VIEW, null},
				{"http://example.org/v.mp4", Intent.ACTION_VIEW, "video/*"},
				{"http://example.org/s.mp3", Intent.ACTION_VIEW, "audio/*"},
				{"tel:123", Intent.ACTION_DIAL, null},
		};
		for (String[] c : cases) {
			assertTrue(c[0], open(c[0]));
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(c[0], c[1], started.getAction());
			assertEquals(c[0], c[0], started.getDataString());
			assertEquals(c[0], c[2], started.getType());
		}
		// The space after "mailto:" is part of the input, and the email extra must hold the
		// address without it.
		assertTrue(open("mailto: a@example.org"));
		Intent mail = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[]{"a@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// A page on the app's own host returns false and starts nothing, so it stays in the
		// WebView.
		assertFalse(open("https://webapp.example/about.htm"));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void chapterPagesShowAnAdAndStay() {
		for (String page : new String[]{"index.html", "3.13.html", "10.21.html", "21.10.html"}) {
			// The log is cleared for each page so that each one must log exactly one showAd, while
			// about.html below must log none.
			ShadowLog.clear();
			assertFalse(page, open("http://webapp.example/" + page));
			assertEquals(page, List.of("showAd"), adCalls());
		}
		ShadowLog.clear();
		assertFalse(open("http://webapp.example/about.html"));
		assertTrue(adCalls().isEmpty());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void offlineShowsToastAndHelpPage() {
		// Passes -2 as the error code along with a description; the toast must repeat that
		// description after its fixed prefix.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", "http://x");
		assertEquals("Internet connection down? net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(webView).getLastLoadData().data.startsWith("<h1>Please check your internet settings."));
	}

	@Test
	public void progressBarHidesAtHundred() {
		ProgressBar bar = activity.findViewById(R.id.progressbar_Horizontal);
		// At 40 the bar takes the value and stays visible; at 100 it must be hidden.
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
		assertEquals(40, bar.getProgress());
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void backKeyGoesBackThenFinishes() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Two history entries let the WebView go back, so the first back key goes back one page;
		// the second press is expected to finish the activity instead.
		shadowOf(webView).pushEntryToHistory("http://webapp.example/admob/temple-run");
		shadowOf(webView).pushEntryToHistory("http://webapp.example/2.html");
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertFalse(activity.isFinishing());
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adFollowsLifecycleAndBackPress() {
		// onResume is logged during setup, so it is checked before the log is cleared.
		assertTrue(adCalls().contains("onResume"));
		ShadowLog.clear();
		controller.pause();
		assertEquals(List.of("onPause"), adCalls());
		ShadowLog.clear();
		activity.onBackPressed();
		// The back press must reach the ad object first, then show an ad, then finish the
		// activity.
		assertEquals(List.of("onBackPressed", "showAd"), adCalls());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitPopUpAsksAndOkFinishes() {
		activity.displayExitPopUP();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.dialog_title), shadowOf(dialog).getTitle().toString());
		assertEquals(activity.getString(R.string.dialog_message), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs whatever the click posted to the main looper before finishing is checked; the
		// negative button leaves the activity running, while the positive one finishes it.
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());

		activity.displayExitPopUP();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}
}
