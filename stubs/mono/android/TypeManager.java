// Stand-in for the Mono for Android runtime: activates managed peers.
package mono.android;

public class TypeManager
{
	public static void Activate (String managedType, String signature, Object instance, Object[] args)
	{
	}
}
