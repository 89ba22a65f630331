/*
 * Test double for the managed side. install maps each wrapper's managed type name to a nested peer
 * class, which the type manager builds with the wrapper's constructor arguments. The runtime stub
 * then calls the public method whose name and parameter types match the wrapper's handler. Every
 * handler goes through log, which records the peer and the call in shared static fields, prints
 * them and returns the answer computed from the inputs. The next logged call overwrites those
 * fields.
 */
package sytevel;

import android.webkit.*;

/** Plays the app's managed side: the peer of a wrapper, which prints each call that it gets and answers from its input. */
public class Peer
{
	public static Peer lastPeer;
	public static Object[] lastCall;
	public final Object[] madeWith;

	Peer (Object... madeWith)
	{
		this.madeWith = madeWith;
	}

	public static void install ()
	{
		String prefix = "AppNotch_Phase3.WebViewClients.", suffix = ", AppNotch_Phase3";
		mono.android.TypeManager.setPeerClass (prefix + "ANWebViewClient" + suffix, ANPeer.class);
		mono.android.TypeManager.setPeerClass (prefix + "FooterWebViewClient" + suffix, FooterPeer.class);
		mono.android.TypeManager.setPeerClass (prefix + "IonicInterceptHandler" + suffix, IonicPeer.class);
		// A nested managed type is named with a plus between the outer and inner names.
		mono.android.TypeManager.setPeerClass (prefix + "IonicInterceptHandler+TokenStoringCallback" + suffix, TokenPeer.class);
	}

	Object log (Object answer, Object... call)
	{
		lastPeer = this;
		lastCall = call;
		// WebView arguments print as the word WebView rather than their toString.
		System.out.println (getClass ().getSimpleName () + " " + java.util.Arrays.stream (call).map (arg -> arg instanceof WebView ? "WebView" : String.valueOf (arg)).toList () + " -> " + answer);
		return answer;
	}

	static boolean onHost (WebView view, String url)
	{
		return android.net.Uri.parse (url).getHost ().equals (android.net.Uri.parse (view.getUrl ()).getHost ());
	}

	public boolean shouldOverrideUrlLoading (WebView view, String url)
	{
		// Answers true, overriding the load, only for links off the view's host.
		return (Boolean) log (!onHost (view, url), "shouldOverrideUrlLoading", view, url);
	}

	public boolean shouldOverrideUrlLoading (WebView view, WebResourceRequest request)
	{
		return (Boolean) log (!onHost (view, request.getUrl ().toString ()), "shouldOverrideUrlLoading", view, request);
	}

	public void onPageFinished (WebView view, String url)
	{
		log (null, "onPageFinished", view, url);
	}

	public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error)
	{
		log (null, "onReceivedError", view, request, error);
	}

	public void onReceivedError (WebView view, int errorCode, String description, String failingUrl)
	{
		log (null, "onReceivedError", view, errorCode, description, failingUrl);
	}

	public WebResourceResponse shouldInterceptRequest (WebView view, String url)
	{
		// An on-host URL gets a text/plain response whose body is the URL's bytes. Any other URL
		// gets null, which leaves the load to the WebView.
		return (WebResourceResponse) log (onHost (view, url) ? new WebResourceResponse ("text/plain", "UTF-8", new java.io.ByteArrayInputStream (url.getBytes ())) : null, "shouldInterceptRequest", view, url);
	}

	public void doUpdateVisitedHistory (WebView view, String url, boolean isReload)
	{
		log (null, "doUpdateVisitedHistory", view, url, isReload);
	}

	public void onReceiveValue (Object value)
	{
		log (null, "onReceiveValue", value);
	}

	public static class ANPeer extends Peer
	{
		/**
		 * Peer constructors are public and take exactly the types the wrapper activates with,
		 * because the type manager looks them up with getConstructor.
		 */
		public ANPeer (crc6489be2c4353647ace.BSideWeb web) { super (web); }
	}

	public static class FooterPeer extends Peer
	{
		public FooterPeer (crc6489be2c4353647ace.BSideWeb web) { super (web); }
	}

	public static class IonicPeer extends Peer
	{
		public IonicPeer (crc6467d353314e9e2132.MainActivity activity, WebView view, Boolean flag) { super (activity, view, flag); }
		public IonicPeer (crc6489be2c4353647ace.SettingsWeb web) { super (web); }
	}

	public static class TokenPeer extends Peer
	{
		public TokenPeer (IonicInterceptHandler handler, WebView view) { super (handler, view); }
	}
}
