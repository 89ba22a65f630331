/*
 * Robolectric tests checking that each wrapper class routes its callbacks to the peer Peer.install
 * registered, that the peer is built from the wrapper's constructor arguments, and that the
 * wrapper returns the peer's answers. Field initializers run once per test, so each test has its
 * own BSideWeb and WebView. setUp points that WebView at HOME so host checks compare against
 * home.test.
 */
package sytevel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.*;
import crc6467d353314e9e2132.MainActivity;
import crc6489be2c4353647ace.*;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class WrappersTest
{
	static final String HOME = "https://home.test/", AWAY = "https://away.test/";
	final BSideWeb bside = Robolectric.buildActivity (BSideWeb.class).setup ().get ();
	final WebView view = new WebView (RuntimeEnvironment.getApplication ());
	final WebResourceRequest request = Start.request (AWAY);
	final WebResourceError error = Start.error (AWAY);

	@Before
	public void setUp ()
	{
		Peer.install ();
		view.loadUrl (HOME);
	}

	// Peer.lastCall holds only the latest logged call, so this must directly follow the call it
	// checks.
	void assertCall (Object... call)
	{
		assertArrayEquals (call, Peer.lastCall);
	}

	@Test
	public void manifestLaunchesMainActivity ()
	{
		android.content.Context app = RuntimeEnvironment.getApplication ();
		assertEquals (MainActivity.class.getName (), app.getPackageManager ().getLaunchIntentForPackage (app.getPackageName ()).getComponent ().getClassName ());
	}

	@Test
	public void anClientHandsPageLoadAndErrorToItsPeer ()
	{
		ANWebViewClient client = new ANWebViewClient (bside);
		view.setWebViewClient (client);
		// With these callbacks on, loading AWAY ends in onPageFinished with AWAY as its URL, which
		// is the last call the peer logs.
		shadowOf (view).performSuccessfulPageLoadClientCallbacks ();
		view.loadUrl (AWAY);
		shadowOf (Looper.getMainLooper ()).idle ();
		assertCall ("onPageFinished", view, AWAY);
		// The peer received exactly the activity the wrapper was built with.
		assertArrayEquals (new Object[] { bside }, Peer.lastPeer.madeWith);
		client.onReceivedError (view, request, error);
		assertCall ("onReceivedError", view, request, error);
	}

	@Test
	public void footerClientReturnsItsPeersAnswer ()
	{
		FooterWebViewClient client = new FooterWebViewClient (bside);
		// Same host as the view's HOME, so the peer answers false; AWAY has another host and gives
		// true.
		assertFalse (client.shouldOverrideUrlLoading (view, HOME + "inside"));
		assertTrue (client.shouldOverrideUrlLoading (view, AWAY));
		assertCall ("shouldOverrideUrlLoading", view, AWAY);
		client.onPageFinished (view, HOME);
		assertCall ("onPageFinished", view, HOME);
		client.onReceivedError (view, request, error);
		assertCall ("onReceivedError", view, request, error);
	}

	@Test
	public void ionicHandlerReachesEachHandlerByItsSignature ()
	{
		MainActivity main = Robolectric.buildActivity (MainActivity.class).setup ().get ();
		IonicInterceptHandler handler = new IonicInterceptHandler (main, view, true);
		// The proxy request points at AWAY, so the peer, comparing it with the view's home.test
		// host, answers true.
		assertTrue (handler.shouldOverrideUrlLoading (view, request));
		assertArrayEquals (new Object[] { main, view, true }, Peer.lastPeer.madeWith);
		assertFalse (handler.shouldOverrideUrlLoading (view, Start.request (HOME)));
		handler.onReceivedError (view, WebViewClient.ERROR_HOST_LOOKUP, "lookup", AWAY);
		assertCall ("onReceivedError", view, WebViewClient.ERROR_HOST_LOOKUP, "lookup", AWAY);
		handler.onReceivedError (view, request, error);
		assertCall ("onReceivedError", view, request, error);
		assertNull (handler.shouldInterceptRequest (view, AWAY));
		// Identity holds because both sides are the same interned string literal.
		assertSame (Peer.lastCall [0], "shouldInterceptRequest");
		assertEquals ("text/plain", handler.shouldInterceptRequest (view, HOME + "app.js").getMimeType ());
		handler.doUpdateVisitedHistory (view, HOME, true);
		assertCall ("doUpdateVisitedHistory", view, HOME, true);
		SettingsWeb settings = Robolectric.buildActivity (SettingsWeb.class).setup ().get ();
		// The one-argument constructor reaches IonicPeer's SettingsWeb constructor.
		new IonicInterceptHandler (settings).onPageFinished (view, HOME);
		assertArrayEquals (new Object[] { settings }, Peer.lastPeer.madeWith);
	}

	@Test
	public void tokenCallbackHandsTheScriptValueToItsPeer ()
	{
		view.evaluateJavascript ("token()", new IonicInterceptHandler_TokenStoringCallback (new IonicInterceptHandler (Robolectric.buildActivity (SettingsWeb.class).setup ().get ()), view));
		// Delivers the value by hand, since Robolectric only records the callback.
		shadowOf (view).getLastEvaluatedJavascriptCallback ().onReceiveValue ("\"t0k\"");
		assertCall ("onReceiveValue", "\"t0k\"");
	}

	@Test
	public void onlyTheExactClassActivatesItsPeer ()
	{
		ANWebViewClient subclass = new ANWebViewClient (bside) {};
		// The anonymous subclass's class is not ANWebViewClient itself, so no peer is activated
		// for it and the runtime stub's dispatch throws when the handler runs.
		IllegalStateException e = assertThrows (IllegalStateException.class, () -> subclass.onPageFinished (view, HOME));
		assertTrue (e.getMessage ().contains ("no managed peer"));
	}

	@Test
	public void referencesStayUntilCleared () throws Exception
	{
		ANWebViewClient client = new ANWebViewClient (bside);
		// Clearing before any add must not fail while the list is still null.
		client.monodroidClearReferences ();
		client.monodroidAddReference (view);
		java.lang.reflect.Field refList = ANWebViewClient.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		assertEquals (java.util.List.of (view), refList.get (client));
		client.monodroidClearReferences ();
		// Clearing empties the list but keeps it, so it equals an empty list instead of being
		// null.
		assertEquals (java.util.List.of (), refList.get (client));
	}
}
