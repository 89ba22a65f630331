/*
 * Forwards two WebView callbacks, page finished and the request-based received-error overload, to
 * a managed Mono peer. Each override passes its arguments straight to a native method, and the
 * static block registers those methods with the Mono runtime. The constructors bind each new Java
 * instance to a managed object. The reference list keeps other objects reachable from this one.
 */
package sytevel;

public class ANWebViewClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry is a method name, its JNI signature and a handler name, joined by colons and
		// ended by a newline.
		__md_methods = 
			"n_onPageFinished:(Landroid/webkit/WebView;Ljava/lang/String;)V:GetOnPageFinished_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onReceivedError:(Landroid/webkit/WebView;Landroid/webkit/WebResourceRequest;Landroid/webkit/WebResourceError;)V:GetOnReceivedError_Landroid_webkit_WebView_Landroid_webkit_WebResourceRequest_Landroid_webkit_WebResourceError_Handler\n" +
			"";
		// Runs once at class load, before any constructor, so the native methods are bound before
		// a callback can reach them.
		mono.android.Runtime.register ("AppNotch_Phase3.WebViewClients.ANWebViewClient, AppNotch_Phase3", ANWebViewClient.class, __md_methods);
	}


	public ANWebViewClient ()
	{
		super ();
		// The exact-class check means a subclass instance is not activated as this managed type
		// here.
		if (getClass () == ANWebViewClient.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.ANWebViewClient, AppNotch_Phase3", "", this, new java.lang.Object[] {  });
		}
	}

	public ANWebViewClient (crc6489be2c4353647ace.BSideWeb web)
	{
		super ();
		if (getClass () == ANWebViewClient.class) {
			// The second string lists the managed constructor's parameter types in the same order
			// as the argument array.
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.ANWebViewClient, AppNotch_Phase3", "AppNotch_Phase3.Activities.BSideWeb, AppNotch_Phase3", this, new java.lang.Object[] { web });
		}
	}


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
	 * Creates the list on first use; duplicates are kept, so an object added twice stays until the
	 * list is cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it allocated; does nothing if no reference was ever added.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
