// Stand-in for the Mono for Android runtime: registers the Java callable wrappers, binds each
// n_ method of their tables to libruntimestub (runtime.c) and dispatches its calls to the peer.
package mono.android;

public class Runtime
{
	static final java.util.Map<String, Class> types = new java.util.concurrent.ConcurrentHashMap<> ();
	static final java.util.Map<Object, Object> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	static {
		System.loadLibrary ("runtimestub");
	}

	private static native void bind (Class javaClass, String name, String signature, String entry);

	public static void register (String managedType, Class javaClass, String methods)
	{
		types.put (managedType, javaClass);
		for (String entry : methods.split ("\n")) {
			String[] field = entry.split (":");
			if (field.length > 2)
				bind (javaClass, field [0], field [1], entry);
		}
	}

	/** Called by each bound n_ method: runs the handler of instance's peer that the entry names. */
	static Object dispatch (String entry, Object instance, Object[] args) throws Throwable
	{
		Object peer = peers.get (instance);
		if (peer == null)
			throw new IllegalStateException (instance.getClass ().getName () + " has no managed peer for " + entry);
		String[] field = entry.split (":");
		String handler = field [2].substring (3, field [2].indexOf ('_'));
		java.util.List<Class> parameters = new java.util.ArrayList<> ();
		String signature = field [1];
		for (int i = 1; signature.charAt (i) != ')'; i++) {
			char c = signature.charAt (i);
			if (c == 'L') {
				int end = signature.indexOf (';', i);
				parameters.add (Class.forName (signature.substring (i + 1, end).replace ('/', '.'), false, instance.getClass ().getClassLoader ()));
				i = end;
			} else
				parameters.add (c == 'I' ? int.class : boolean.class);
		}
		try {
			// Unlike the real runtime, which calls managed code, this stub runs the peer's public
			// Java method named by the entry's third field, from its fourth character up to the
			// first underscore, with the first letter lowercased.
			return peer.getClass ().getMethod (Character.toLowerCase (handler.charAt (0)) + handler.substring (1), parameters.toArray (new Class [0])).invoke (peer, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause ();
		}
	}
}
