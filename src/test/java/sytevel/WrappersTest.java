package sytevel;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class WrappersTest
{
	@Test
	public void manifestLaunchesMainActivity ()
	{
		Context app = RuntimeEnvironment.getApplication ();
		assertEquals (crc6467d353314e9e2132.MainActivity.class.getName (), app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ()).getComponent ().getClassName ());
	}
}
