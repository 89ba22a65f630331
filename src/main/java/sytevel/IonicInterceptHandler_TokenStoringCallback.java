/*
 * Acts as a raw ValueCallback whose single result method hands each received value to a managed
 * Mono peer. The static block registers that one native. Its entry also names the managed invoker
 * type that implements the callback interface. The two-argument constructor binds a new instance
 * to a managed object built from an IonicInterceptHandler and a WebView.
 */
package sytevel;

public class IonicInterceptHandler_TokenStoringCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.webkit.ValueCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// A single entry; the last field names the managed interface invoker the handler lookup
		// uses.
		__md_methods = 
			"n_onReceiveValue:(Ljava/lang/Object;)V:GetOnReceiveValue_Ljava_lang_Object_Handler:Android.Webkit.IValueCallbackInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// The managed name marks the nested type with a plus sign, while the Java class name uses
		// an underscore in its place.
		mono.android.Runtime.register ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler+TokenStoringCallback, AppNotch_Phase3", IonicInterceptHandler_TokenStoringCallback.class, __md_methods);
	}


	public IonicInterceptHandler_TokenStoringCallback ()
	{
		super ();
		if (getClass () == IonicInterceptHandler_TokenStoringCallback.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler+TokenStoringCallback, AppNotch_Phase3", "", this, new java.lang.Object[] {  });
		}
	}

	public IonicInterceptHandler_TokenStoringCallback (sytevel.IonicInterceptHandler handler, android.webkit.WebView view)
	{
		super ();
		if (getClass () == IonicInterceptHandler_TokenStoringCallback.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.WebViewClients.IonicInterceptHandler+TokenStoringCallback, AppNotch_Phase3", "AppNotch_Phase3.WebViewClients.IonicInterceptHandler, AppNotch_Phase3:Android.Webkit.WebView, Mono.Android", this, new java.lang.Object[] { handler, view });
		}
	}


	/**
	 * The interface is raw, so the value arrives as a plain Object and is forwarded without a
	 * cast.
	 */
	public void onReceiveValue (java.lang.Object value)
	{
		n_onReceiveValue (value);
	}

	private native void n_onReceiveValue (java.lang.Object value);

	private java.util.ArrayList refList;
	/**
	 * The list is created lazily and holds each added object, duplicates included, until it is
	 * cleared.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
