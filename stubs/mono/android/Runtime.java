// Stand-in for the Mono for Android runtime: registers the Java callable wrappers.
package mono.android;

public class Runtime
{
	public static void register (String managedType, Class javaClass, String methods)
	{
	}
}
