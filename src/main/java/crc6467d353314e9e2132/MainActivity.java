/*
 * Launch activity tied to a managed peer: loading the class registers its managed type name with
 * an empty method table, so no native handlers are bound, and each construction then activates the
 * peer with no arguments.
 */
package crc6467d353314e9e2132;

public class MainActivity
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("AppNotch_Phase3.MainActivity, AppNotch_Phase3", MainActivity.class, __md_methods);
	}


	public MainActivity ()
	{
		super ();
		// An instance of a subclass gets no activation from this constructor.
		if (getClass () == MainActivity.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.MainActivity, AppNotch_Phase3", "", this, new java.lang.Object[] {  });
		}
	}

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
