// Stand-in for the Mono for Android runtime: activates managed peers. The managed classes are
// not here: whoever plays the managed side names the Java class that stands for each peer.
package mono.android;

public class TypeManager
{
	static final java.util.Map<String, Class> peerClasses = new java.util.concurrent.ConcurrentHashMap<> ();

	public static void setPeerClass (String managedType, Class peerClass)
	{
		peerClasses.put (managedType, peerClass);
	}

	public static void Activate (String managedType, String signature, Object instance, Object[] args)
	{
		String[] names = signature.isEmpty () ? new String [0] : signature.split (":");
		if (names.length != args.length)
			throw new IllegalArgumentException ("Activation of " + managedType + " lists " + names.length + " types for " + args.length + " arguments");
		Class[] parameters = new Class [names.length];
		for (int i = 0; i < names.length; i++)
			parameters [i] = resolve (names [i], instance.getClass ().getClassLoader ());
		Class peerClass = peerClasses.get (managedType);
		// With no peer class set, activation ends without a peer and later dispatch throws; the
		// real runtime instead creates the managed object itself.
		if (peerClass == null)
			return;
		try {
			Runtime.peers.put (instance, peerClass.getConstructor (parameters).newInstance (args));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException ("Cannot build the peer of " + managedType, e);
		}
	}

	static Class resolve (String name, ClassLoader loader)
	{
		Class type = Runtime.types.get (name);
		String[] part = name.split (", ", -1);
		int dot = part [0].lastIndexOf ('.') + 1;
		try {
			if (type == null && part.length > 1 && part [1].equals ("Mono.Android"))
				type = Class.forName (part [0].substring (0, dot).toLowerCase () + part [0].substring (dot), false, loader);
			else if (type == null && part.length > 1 && part [1].equals ("mscorlib"))
				type = Class.forName ("java.lang." + part [0].substring (dot), false, loader);
		} catch (ClassNotFoundException e) {
		}
		if (type == null)
			throw new IllegalArgumentException ("Unknown managed type: " + name);
		return type;
	}
}
