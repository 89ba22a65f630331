/*
 * Activity that registers its managed type name with an empty method table on class load, so
 * nothing is bound, and asks the type manager to activate its peer during construction.
 */
package crc6489be2c4353647ace;

public class SettingsWeb
	extends android.app.Activity
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("AppNotch_Phase3.Activities.SettingsWeb, AppNotch_Phase3", SettingsWeb.class, __md_methods);
	}


	public SettingsWeb ()
	{
		super ();
		if (getClass () == SettingsWeb.class) {
			mono.android.TypeManager.Activate ("AppNotch_Phase3.Activities.SettingsWeb, AppNotch_Phase3", "", this, new java.lang.Object[] {  });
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
		// If no reference was ever added the list is still null and clearing does nothing.
		if (refList != null)
			refList.clear ();
	}
}
