/*
 * Activity that registers its managed type with an empty method table when the class loads, and
 * activates its managed peer, with no arguments, when constructed.
 */
package crc6489be2c4353647ace;

public class BSideWeb
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("AppNotch_Phase3.Activities.BSideWeb, AppNotch_Phase3", BSideWeb.class, __md_methods);
	}


	public BSideWeb ()
	{
		super ();
		if (getClass () == BSideWeb.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.Activities.BSideWeb, AppNotch_Phase3", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * Created on the first added reference; clearing empties it but keeps the list, so later adds
	 * reuse it.
	 */
	private java.util.ArrayList refList;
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
