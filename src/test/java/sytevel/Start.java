/*
 * Robolectric test that plays the host. It launches the activity the manifest names. Then, for
 * each wrapper client, it sets up a WebView, loads HOME and drives every callback the client
 * handles. It prints the client's answers while the peers print what they received. Peer.install
 * must run first, because peers are looked up when a wrapper is constructed.
 */
package sytevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.*;
import crc6467d353314e9e2132.MainActivity;
import crc6489be2c4353647ace.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: does the host's part, launching the app and building its three screens as the managed side would. */
@RunWith (RobolectricTestRunner.class)
public class Start
{
	// Can be overridden with the home system property. Paths such as inside are appended directly,
	// so the value should end with a slash.
	static final String HOME = System.getProperty ("home", "https://home.test/");

	static WebResourceRequest request (String url)
	{
		// Proxy request: getUrl gives the parsed URL and equals is identity. Every boolean method,
		// such as the main-frame, gesture and redirect checks, answers true. Any other method runs
		// on the URL string by reflection, so toString returns the URL.
		return (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance (Start.class.getClassLoader (), new Class[] { WebResourceRequest.class }, (proxy, method, args) ->
			method.getName ().equals ("getUrl") ? Uri.parse (url) : method.getName ().equals ("equals") ? proxy == args [0] : method.getReturnType () == boolean.class ? true : method.invoke (url, args));
	}

	static WebResourceError error (String url)
	{
		return new WebResourceError () {
			public int getErrorCode () { return WebViewClient.ERROR_HOST_LOOKUP; }
			public CharSequence getDescription () { return "no host for " + url; }
			public String toString () { return getErrorCode () + " " + getDescription (); }
		};
	}

	@Test
	public void start () throws Exception
	{
		Peer.install ();
		android.content.Context app = RuntimeEnvironment.getApplication ();
		android.content.Intent launch = app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ());
		// Builds whatever class the launch intent names and then casts it, so a manifest naming
		// another launcher fails here with a ClassCastException.
		MainActivity main = (MainActivity) Robolectric.buildActivity (Class.forName (launch.getComponent ().getClassName ()).asSubclass (Activity.class), launch).setup ().get ();
		WebView view = new WebView (main);
		IonicInterceptHandler handler = new IonicInterceptHandler (main, view, true);
		screen (main, view, handler);
		view.evaluateJavascript ("localStorage.token", new IonicInterceptHandler_TokenStoringCallback (handler, view));
		// Robolectric only records the callback, so the test delivers the value by hand. The value
		// is a JSON string literal built from the page host: for the default HOME, it is
		// home.test-token with its surrounding quotes.
		shadowOf (view).getLastEvaluatedJavascriptCallback ().onReceiveValue ("\"" + Uri.parse (view.getUrl ()).getHost () + "-token\"");
		SettingsWeb settings = Robolectric.buildActivity (SettingsWeb.class).setup ().get ();
		screen (settings, new WebView (settings), new IonicInterceptHandler (settings));
		BSideWeb bside = Robolectric.buildActivity (BSideWeb.class).setup ().get ();
		screen (bside, new WebView (bside), new ANWebViewClient (bside));
		screen (bside, new WebView (bside), new FooterWebViewClient (bside));
	}

	static void screen (Activity activity, WebView view, WebViewClient client)
	{
		System.out.println ("== " + activity.getClass ().getSimpleName () + ": " + client.getClass ().getSimpleName ());
		activity.setContentView (view);
		view.setWebViewClient (client);
		// This must come before loadUrl so that the load reports its page callbacks to the client;
		// idling the main looper then runs them.
		shadowOf (view).performSuccessfulPageLoadClientCallbacks ();
		view.loadUrl (HOME);
		shadowOf (android.os.Looper.getMainLooper ()).idle ();
		for (String link : new String[] { HOME + "inside", "https://outside.test/" })
			System.out.println ("link " + link + " overridden: " + client.shouldOverrideUrlLoading (view, request (link)));
		// The request overload is passed. WebViewClient's default forwards it to the String
		// overload with the request's URL, so an on-host peer answer prints text/plain.
		WebResourceResponse response = client.shouldInterceptRequest (view, request (HOME + "app.js"));
		System.out.println ("resource response: " + (response == null ? null : response.getMimeType ()));
		client.doUpdateVisitedHistory (view, HOME, true);
		String failing = "https://down.test/";
		client.onReceivedError (view, WebViewClient.ERROR_HOST_LOOKUP, "no host", failing);
		client.onReceivedError (view, request (failing), error (failing));
	}
}
