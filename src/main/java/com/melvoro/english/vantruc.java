/*
 * Wraps a remote web app in a full-screen Android WebView and runs StartApp ads around it.
 * onCreate sets up the SDK, the ads and the WebView, then installs a link handler. The handler
 * either passes a link to another app, shows an ad and lets the page load, or loads it in place. A
 * progress client drives a horizontal bar while pages load. The startAppAd object is shared by the
 * link handler, the lifecycle callbacks and back handling, and the back key walks WebView history
 * before leaving the activity.
 */
package com.melvoro.english;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

/**
 * One screen that hosts the WebView; it keeps no state beyond the fields below, so a rotation or
 * restart rebuilds everything in onCreate.
 */
public class vantruc extends Activity  {
	
	
	/**
	 * Single ad object created with this activity; onResume, onPause, onBackPressed and the link
	 * handler all call it, so it lives exactly as long as the activity.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	
	WebView mWebView;
	/**
	 * Start page, loaded once in onCreate; its host is also compared in shouldOverrideUrlLoading
	 * to decide which https links stay inside the WebView.
	 */
	String URL ="https://webapp.example/admob/temple-run";
	/**
	 * Only loadingProgressBar is looked up and used by the progress callback below.
	 */
	ProgressBar loadingProgressBar, loadingTitle;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SDK is initialised before the layout and before any StartAppAd call, since every ad
		// call after this point relies on it.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		setContentView(R.layout.vantruc);
		StartAppAd.showSlider(this);
		// Keeps the display awake for as long as this window is showing.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		startAppAd.showAd();
		startAppAd.loadAd();
		// The splash receives savedInstanceState so it can tell a fresh start from a re-creation
		// of the activity.
		StartAppAd.showSplash(this,savedInstanceState,	new SplashConfig().setTheme(SplashConfig.Theme.BLAZE));
		mWebView = findViewById(R.id.webview);
		mWebView.setHorizontalScrollBarEnabled(true);
		mWebView.getSettings().setLoadsImagesAutomatically(true); 
		// File access and JavaScript are switched on together, so pages in this WebView can run
		// scripts and reach file URLs.
		mWebView.getSettings().setAllowFileAccess(true);
		mWebView.getSettings().setJavaScriptEnabled(true); 
		setProgressBarVisibility(true);
		mWebView.getSettings().setSupportZoom(true);  
        mWebView.getSettings().setBuiltInZoomControls(true); 
        // A wide viewport plus an initial scale of 1 percent means the page opens zoomed fully out
        // to its layout width, and the zoom settings above let the user zoom back in.
        mWebView.getSettings().setUseWideViewPort(true); 
        mWebView.setInitialScale(1); 
        // The first load starts before the web and chrome clients below are installed, so the
        // earliest callbacks of this load may reach the default clients.
        mWebView.loadUrl(URL);

        Toast.makeText(this, " Welcome To Temple Run ", Toast.LENGTH_LONG ).show();
        mWebView.setWebViewClient(new MyWebViewClient());
        
        // Must be assigned before the chrome client is set, because onProgressChanged dereferences
        // it on every progress update.
        loadingProgressBar = findViewById(R.id.progressbar_Horizontal);
        // A final local so the anonymous client can use this activity as the Toast context.
        final Activity activity = this;
        
        mWebView.setWebViewClient(new WebViewClient() {
            // On a load error the short toast is shown and the failed page is replaced in place
            // with an inline HTML notice, so the user sees a message instead of the browser error
            // page.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, "Internet connection down? " + description, Toast.LENGTH_SHORT).show();
                view.loadData("<h1>Please check your internet settings. If you are already connected hit BACK Key on your mobile and re-launch the application.</h1>", "text/html", "UTF-8");
            }
			@Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defaults to handled; only the ad branches and the final else reset it to false.
                boolean action = true;
                // YouTube app links are given to the system, which opens whichever app claims that
                // scheme.
                if (url != null && url.startsWith("vnd.youtube")) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    
                    
                    //.rtsp
                } else if (url.contains("rtsp")) {
                    // Matches rtsp anywhere in the address, not just as a prefix, and hands it to
                    // an external viewer.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    //for taking email address
                } else if (url.startsWith("mailto:")) {
                    // Strips only the first mailto: prefix and surrounding spaces, leaving the
                    // address for the EXTRA_EMAIL array of a plain-text send intent.
                    String email = url.replaceFirst("mailto:", "").trim();
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain").putExtra(Intent.EXTRA_EMAIL,
                            new String[]{email});
                    startActivity(i);
                    //Ad
                } else if (url.endsWith("2.html") || url.endsWith("4.html") || url.endsWith("index.html") || url.endsWith("6.html") || url.endsWith("8.html") || url.endsWith("10.html") || url.endsWith("02.html") || url.endsWith("04.html") || url.endsWith("06.html") || url.endsWith("08.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("1.2.html") || url.endsWith("1.4.html") || url.endsWith("1.6.html") || url.endsWith("1.8.html") || url.endsWith("1.10.html") || url.endsWith("1.13.html") || url.endsWith("1.15.html") || url.endsWith("1.18.html") || url.endsWith("1.21.html") || url.endsWith("1.24.html") || url.endsWith("1.27.html") || url.endsWith("1.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("3.2.html") || url.endsWith("3.4.html") || url.endsWith("3.6.html") || url.endsWith("3.8.html") || url.endsWith("3.10.html") || url.endsWith("3.13.html") || url.endsWith("3.15.html") || url.endsWith("3.18.html") || url.endsWith("3.21.html") || url.endsWith("3.24.html") || url.endsWith("3.27.html") || url.endsWith("3.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("4.2.html") || url.endsWith("4.4.html") || url.endsWith("4.6.html") || url.endsWith("4.8.html") || url.endsWith("4.10.html") || url.endsWith("4.13.html") || url.endsWith("4.15.html") || url.endsWith("4.18.html") || url.endsWith("4.21.html") || url.endsWith("4.24.html") || url.endsWith("4.27.html") || url.endsWith("4.30.html")) {
                    startAppAd.showAd();
                    action = false;
                    
                
                
                } else if (url.endsWith("5.2.html") || url.endsWith("5.4.html") || url.endsWith("5.6.html") || url.endsWith("5.8.html") || url.endsWith("5.10.html") || url.endsWith("5.13.html") || url.endsWith("5.15.html") || url.endsWith("5.18.html") || url.endsWith("5.21.html") || url.endsWith("5.24.html") || url.endsWith("5.27.html") || url.endsWith("5.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("2.2.html") || url.endsWith("2.4.html") || url.endsWith("2.6.html") || url.endsWith("2.8.html") || url.endsWith("2.10.html") || url.endsWith("2.13.html") || url.endsWith("2.15.html") || url.endsWith("2.18.html") || url.endsWith("2.21.html") || url.endsWith("2.24.html") || url.endsWith("2.27.html") || url.endsWith("2.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("6.2.html") || url.endsWith("6.4.html") || url.endsWith("6.6.html") || url.endsWith("6.8.html") || url.endsWith("6.10.html") || url.endsWith("6.13.html") || url.endsWith("6.15.html") || url.endsWith("6.18.html") || url.endsWith("6.21.html") || url.endsWith("6.24.html") || url.endsWith("6.27.html") || url.endsWith("6.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("7.2.html") || url.endsWith("7.4.html") || url.endsWith("7.6.html") || url.endsWith("7.8.html") || url.endsWith("7.10.html") || url.endsWith("7.13.html") || url.endsWith("7.15.html") || url.endsWith("7.18.html") || url.endsWith("7.21.html") || url.endsWith("7.24.html") || url.endsWith("7.27.html") || url.endsWith("7.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("10.2.html") || url.endsWith("10.4.html") || url.endsWith("10.6.html") || url.endsWith("10.8.html") || url.endsWith("10.10.html") || url.endsWith("10.13.html") || url.endsWith("10.15.html") || url.endsWith("10.18.html") || url.endsWith("10.21.html") || url.endsWith("10.24.html") || url.endsWith("10.27.html") || url.endsWith("10.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("11.2.html") || url.endsWith("11.4.html") || url.endsWith("11.6.html") || url.endsWith("11.8.html") || url.endsWith("11.10.html") || url.endsWith("11.13.html") || url.endsWith("11.15.html") || url.endsWith("11.18.html") || url.endsWith("11.21.html") || url.endsWith("11.24.html") || url.endsWith("11.27.html") || url.endsWith("11.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("12.2.html") || url.endsWith("12.4.html") || url.endsWith("12.6.html") || url.endsWith("12.8.html") || url.endsWith("12.10.html") || url.endsWith("12.13.html") || url.endsWith("12.15.html") || url.endsWith("12.18.html") || url.endsWith("12.21.html") || url.endsWith("12.24.html") || url.endsWith("12.27.html") || url.endsWith("12.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("8.2.html") || url.endsWith("8.4.html") || url.endsWith("8.6.html") || url.endsWith("8.8.html") || url.endsWith("8.10.html") || url.endsWith("8.13.html") || url.endsWith("8.15.html") || url.endsWith("8.18.html") || url.endsWith("8.21.html") || url.endsWith("8.24.html") || url.endsWith("8.27.html") || url.endsWith("8.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("9.2.html") || url.endsWith("9.4.html") || url.endsWith("9.6.html") || url.endsWith("9.8.html") || url.endsWith("9.10.html") || url.endsWith("9.13.html") || url.endsWith("9.15.html") || url.endsWith("9.18.html") || url.endsWith("9.21.html") || url.endsWith("9.24.html") || url.endsWith("9.27.html") || url.endsWith("9.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("13.2.html") || url.endsWith("13.4.html") || url.endsWith("13.6.html") || url.endsWith("13.8.html") || url.endsWith("13.10.html") || url.endsWith("13.13.html") || url.endsWith("13.15.html") || url.endsWith("13.18.html") || url.endsWith("13.21.html") || url.endsWith("13.24.html") || url.endsWith("13.27.html") || url.endsWith("13.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("14.2.html") || url.endsWith("14.4.html") || url.endsWith("14.6.html") || url.endsWith("14.8.html") || url.endsWith("14.10.html") || url.endsWith("1.13.html") || url.endsWith("14.15.html") || url.endsWith("14.18.html") || url.endsWith("14.21.html") || url.endsWith("14.24.html") || url.endsWith("14.27.html") || url.endsWith("14.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("15.2.html") || url.endsWith("15.4.html") || url.endsWith("15.6.html") || url.endsWith("15.8.html") || url.endsWith("15.10.html") || url.endsWith("15.13.html") || url.endsWith("15.15.html") || url.endsWith("15.18.html") || url.endsWith("15.21.html") || url.endsWith("15.24.html") || url.endsWith("15.27.html") || url.endsWith("15.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("18.2.html") || url.endsWith("18.4.html") || url.endsWith("18.6.html") || url.endsWith("18.8.html") || url.endsWith("18.10.html") || url.endsWith("18.13.html") || url.endsWith("18.15.html") || url.endsWith("18.18.html") || url.endsWith("18.21.html") || url.endsWith("18.24.html") || url.endsWith("18.27.html") || url.endsWith("18.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("19.2.html") || url.endsWith("19.4.html") || url.endsWith("19.6.html") || url.endsWith("19.8.html") || url.endsWith("19.10.html") || url.endsWith("19.13.html") || url.endsWith("19.15.html") || url.endsWith("19.18.html") || url.endsWith("19.21.html") || url.endsWith("19.24.html") || url.endsWith("19.27.html") || url.endsWith("19.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("16.2.html") || url.endsWith("16.4.html") || url.endsWith("16.6.html") || url.endsWith("16.8.html") || url.endsWith("16.10.html") || url.endsWith("16.13.html") || url.endsWith("16.15.html") || url.endsWith("16.18.html") || url.endsWith("16.21.html") || url.endsWith("16.24.html") || url.endsWith("16.27.html") || url.endsWith("16.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("17.2.html") || url.endsWith("17.4.html") || url.endsWith("17.6.html") || url.endsWith("17.8.html") || url.endsWith("17.10.html") || url.endsWith("17.13.html") || url.endsWith("17.15.html") || url.endsWith("17.18.html") || url.endsWith("17.21.html") || url.endsWith("17.24.html") || url.endsWith("17.27.html") || url.endsWith("17.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("20.2.html") || url.endsWith("20.4.html") || url.endsWith("20.6.html") || url.endsWith("20.8.html") || url.endsWith("20.10.html") || url.endsWith("20.13.html") || url.endsWith("20.15.html") || url.endsWith("20.18.html") || url.endsWith("20.21.html") || url.endsWith("20.24.html") || url.endsWith("20.27.html") || url.endsWith("20.30.html")) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("21.2.html") || url.endsWith("21.4.html") || url.endsWith("21.6.html") || url.endsWith("21.8.html") || url.endsWith("21.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("22.2.html") || url.endsWith("22.4.html") || url.endsWith("22.6.html") || url.endsWith("22.8.html") || url.endsWith("22.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("23.2.html") || url.endsWith("23.4.html") || url.endsWith("23.6.html") || url.endsWith("23.8.html") || url.endsWith("23.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("24.2.html") || url.endsWith("24.4.html") || url.endsWith("24.6.html") || url.endsWith("24.8.html") || url.endsWith("24.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("25.2.html") || url.endsWith("25.4.html") || url.endsWith("25.6.html") || url.endsWith("25.8.html") || url.endsWith("25.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("26.2.html") || url.endsWith("26.4.html") || url.endsWith("26.6.html") || url.endsWith("26.8.html") || url.endsWith("26.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("30.2.html") || url.endsWith("30.4.html") || url.endsWith("30.6.html") || url.endsWith("30.8.html") || url.endsWith("30.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("27.2.html") || url.endsWith("27.4.html") || url.endsWith("27.6.html") || url.endsWith("27.8.html") || url.endsWith("27.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("28.2.html") || url.endsWith("28.4.html") || url.endsWith("28.6.html") || url.endsWith("28.8.html") || url.endsWith("28.10.html") ) {
                    startAppAd.showAd();
                    action = false;
                } else if (url.endsWith("29.2.html") || url.endsWith("29.4.html") || url.endsWith("29.6.html") || url.endsWith("29.8.html") || url.endsWith("29.10.html") ) {
                    startAppAd.showAd();
                    action = false;

                } else if (url.endsWith(".mp4") || url.endsWith(".3gp")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    startActivity(intent);
                } else if (url.endsWith(".m3u8") || url.startsWith("rtmp")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    startActivity(intent);
                   // Audio //
                } else if (url.endsWith(".mp3")) {
                    // Audio files go to an external player through the WebView's own context
                    // instead of the activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "audio/*");
                    view.getContext().startActivity(intent);
                } else if (url.startsWith("geo:")) {
                    // Map coordinates or address queries are handed to whichever app handles geo
                    // links.
                    Intent searchAddress = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(searchAddress);
                } else if (url.startsWith("tel:")) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // has to place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri
                            .parse(url)));
                } else if (url != null && url.startsWith("https://") && !Uri.parse(URL).getHost().equals(Uri.parse(url).getHost())) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else if (url != null && url.startsWith("market://")) {
                    // Store links are passed to the system so the store app can open them.
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } else {
                    // Everything not matched above, including same-host pages, loads in this
                    // WebView.
                    action = false;
                }
                return action;
            }
        });
	
        // Mirrors page load progress (0 to 100) onto the horizontal bar.
        mWebView.setWebChromeClient(new WebChromeClient() {
        	
        	@Override
        	public void onProgressChanged(WebView view, int newProgress) {
        		super.onProgressChanged(view, newProgress);        		
				loadingProgressBar.setProgress(newProgress);
				// The bar is hidden only at exactly 100 and shown again for any lower value, so
				// each new navigation makes it reappear.
				if(newProgress==100){
					loadingProgressBar.setVisibility(View.GONE);
				}
				else{
					loadingProgressBar.setVisibility(View.VISIBLE);						
				}
        	}
		});        
	}
	@Override
    public void onResume() {
        super.onResume();
        // The ad object is told about resume and pause so it can follow the activity lifecycle.
        startAppAd.onResume();
    }
	
	
    
	@Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }
	@Override	
	public void onBackPressed() {
		
		// Order matters here: the ad object sees the back press first, then an ad is requested,
		// and only then does the default handling close the activity.
		startAppAd.onBackPressed();
		startAppAd.showAd();
		super.onBackPressed();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // Only key-down events are handled; key-up and other actions go to the default handling
	    // below.
	    if  (event.getAction() == KeyEvent.ACTION_DOWN){
	        switch (keyCode)
	        {
	            case KeyEvent.KEYCODE_BACK:
	                // The back key first steps back through WebView history, and only when that
	                // history is empty does it fall through to onBackPressed and the ad.
	                if (mWebView.canGoBack()) {
	                        mWebView.goBack();
	                } else {
	                        onBackPressed();
	                }	                
	                // Consumes the back key so the system does not run its own back handling a
	                // second time.
	                return true;
	        }	        
	    }
	    return super.onKeyDown(keyCode, event);
	}
	


	public void displayExitPopUP(){
		// Builds a two-button confirmation dialog from string resources; OK closes the activity
		// through finish().
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dialog_message)
                .setTitle(R.string.dialog_title);
        
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
               finish();
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            // The empty handler still dismisses the dialog, so Cancel simply returns to the page.
            public void onClick(DialogInterface dialog, int id) {
            
            }
        });
        builder.show();
		
		
	}
	/**
	 * A web client that loads every link in the same WebView and reports it as handled, so no link
	 * goes to another app.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            
            view.loadUrl(url);
            return true;
        }
    }	
	
}
