/*
 * Hands three WebView events to a managed Mono peer: the string-based URL override check, page
 * finished and the request-based received error. The static block registers one native method per
 * event, and each public override only calls its native twin, so all decisions, including the URL
 * override result, come from the managed side. Both constructors activate the managed type only
 * when this exact class is built. The second constructor passes its argument on to the managed
 * constructor.
 */
package sytevel;

public class FooterWebViewClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Three entries, one per native method below; a name missing here would leave that native
		// unbound.
		__md_methods = 
			"n_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V:GetOnReceivedError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceError_Handler\n" +
			"";
		// The first argument is the managed type and assembly; registration happens once per class
		// load.
		mono.android.Runtime.register ("AppNotch_Phase3.WebViewClients.FooterWebViewClient, AppNotch_Phase3", FooterWebViewClient.class, __md_methods);
	}


	public FooterWebViewClient ()
	{
		super ();
		// Subclasses skip this call, so only a plain instance is bound to the managed type here.
		if (getClass () == FooterWebViewClient.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.FooterWebViewClient, AppNotch_Phase3", "", this, new java.lang.Object[] {  });
		}
	}

	public FooterWebViewClient (crc6489be2c4353647ace.BSideWeb web)
	{
		super ();
		if (getClass () == FooterWebViewClient.class) {
			// The web argument travels in the object array, matching the one parameter type named
			// beside it.
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.FooterWebViewClient, AppNotch_Phase3", "AppNotch_Phase3.Activities.BSideWeb, AppNotch_Phase3", this, new java.lang.Object[] { web });
		}
	}


	/**
	 * Returns the managed answer unchanged; Android treats true as the app taking over the URL and
	 * false as letting the WebView load it.
	 */
	public boolean shouldOverrideUrlLoading (android.webkit.WebView view, java.lang.String url)
	{
		return n_shouldOverrideUrlLoading (view, url);
	}

	private native boolean n_shouldOverrideUrlLoading (android.webkit.WebView view, java.lang.String url);


	public void onPageFinished (android.webkit.WebView view, java.lang.String url)
	{
		n_onPageFinished (view, url);
	}

	private native void n_onPageFinished (android.webkit.WebView view, java.lang.String url);


	public void onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error)
	{
		n_onReceivedError (view, request, error);
	}

	private native void n_onReceivedError (android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error);

	private java.util.ArrayList refList;
	/**
	 * Allocates the list lazily and appends without checking for duplicates.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clears held references; a null list means nothing was added, so nothing happens.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
