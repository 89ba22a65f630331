/*
 * Routes six WebView callbacks to a managed Mono peer. These cover URL override checks, both
 * received-error overloads, page finished, request interception and visited-history updates. The
 * static block registers one native per callback. Every public override simply calls that native,
 * so returned values such as the override decision or an intercepted response are whatever the
 * managed side produces. Four constructors let a managed peer be built from nothing, from an
 * activity, from an activity plus a WebView and flag, or from a settings web object. Each
 * constructor activates the peer only for this exact class.
 */
package sytevel;

public class IonicInterceptHandler
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Six entries, each pairing a native name with its JNI signature. Both error overloads
		// share the name n_onReceivedError and are told apart only by signature.
		__md_methods = 
			"n_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;ILjava/lang/String;Ljava/lang/String;)V:GetOnReceivedError_Landroid_webkit_WebView_ILjava_lang_String_Ljava_lang_String_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V:GetOnReceivedError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceError_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_shouldInterceptRequest:(Landroid/webkit/WebView;Ljava/lang/String;)Landroid/webkit/WebResourceResponse;:GetShouldInterceptRequest_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_doUpdateVisitedHistory:(Landroid/webkit/WebView;Ljava/lang/String;Z)V:GetDoUpdateVisitedHistory_Landroid_webkit_WebView_Ljava_lang_String_ZHandler\n" +
			"";
		// Registration runs at class load, so the natives are bound before the WebView can call
		// in.
		mono.android.Runtime.register ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler, AppNotch_Phase3", IonicInterceptHandler.class, __md_methods);
	}


	public IonicInterceptHandler ()
	{
		super ();
		// Subclass construction skips activation here, so a subclass is not bound as this managed
		// type.
		if (getClass () == IonicInterceptHandler.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler, AppNotch_Phase3", "", this, new java.lang.Object[] {  });
		}
	}

	public IonicInterceptHandler (crc6467d353314e9e2132.MainActivity activity)
	{
		super ();
		if (getClass () == IonicInterceptHandler.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler, AppNotch_Phase3", "AppNotch_Phase3.MainActivity, AppNotch_Phase3", this, new java.lang.Object[] { activity });
		}
	}

	public IonicInterceptHandler (crc6467d353314e9e2132.MainActivity activity, android.webkit.WebView view, boolean flag)
	{
		super ();
		if (getClass () == IonicInterceptHandler.class) {
			// Parameter types are separated by colons and match the array order: activity, then
			// view, then flag. The boolean is boxed when placed in the object array.
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler, AppNotch_Phase3", "AppNotch_Phase3.MainActivity, AppNotch_Phase3:Android.Webkit.WebView, Mono.Android:System.Boolean, mscorlib", this, new java.lang.Object[] { activity, view, flag });
		}
	}

	public IonicInterceptHandler (crc6489be2c4353647ace.SettingsWeb web)
	{
		super ();
		if (getClass () == IonicInterceptHandler.class) {
			// Same activation path, but the single argument maps to a different managed parameter
			// type than the activity constructor.
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler, AppNotch_Phase3", "AppNotch_Phase3.Activities.SettingsWeb, AppNotch_Phase3", this, new java.lang.Object[] { web });
		}
	}


	/**
	 * Request-based overload; the boolean comes back from the managed side unchanged.
	 */
	public boolean shouldOverrideUrlLoading (android.webkit.WebView view, android.webkit.WebResourceRequest request)
	{
		return n_shouldOverrideUrlLoading (view, request);
	}

	private native boolean n_shouldOverrideUrlLoading (android.webkit.WebView view, android.webkit.WebResourceRequest request);


	/**
	 * Older error overload taking an int code, a description and the failing URL. It is registered
	 * separately from the request-based one, so either form reaches the managed peer.
	 */
	public void onReceivedError (android.webkit.WebView view, int errorCode, java.lang.String description, java.lang.String failingUrl)
	{
		n_onReceivedError (view, errorCode, description, failingUrl);
	}

	private native void n_onReceivedError (android.webkit.WebView view, int errorCode, java.lang.String description, java.lang.String failingUrl);


	public void onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error)
	{
		n_onReceivedError (view, request, error);
	}

	private native void n_onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error);


	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);


	/**
	 * String-based overload; a null result lets the WebView load the URL itself, while a response
	 * object is used in its place.
	 */
	public android.webkit.WebResourceResponse shouldInterceptRequest (android.webkit.WebView view, java.lang.String url)
	{
		return n_shouldInterceptRequest (view, url);
	}

	private native android.webkit.WebResourceResponse n_shouldInterceptRequest (android.webkit.WebView view, java.lang.String url);


	/**
	 * isReload is passed through so the managed side can tell a reload from a new history entry.
	 */
	public void doUpdateVisitedHistory (android.webkit.WebView view, java.lang.String url, boolean isReload)
	{
		n_doUpdateVisitedHistory (view, url, isReload);
	}

	private native void n_doUpdateVisitedHistory (android.webkit.WebView view, java.lang.String url, boolean isReload);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first add and keeps duplicates until cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing keeps the list object for reuse; with no prior add the field stays null and nothing
	 * happens.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
