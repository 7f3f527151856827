/*
 * Watches a fixed set of content URIs, each built from an integer id, and passes every change on
 * to a single weakly held listener. The constructor registers this observer for every id in both
 * sets through the context's resolver, and onDestroy removes it again. setListener stores the
 * listener and at once replays a change for each primary id, so the listener can load the current
 * values. The context and the listener are both held weakly, so once either is collected it is
 * skipped.
 */
package aero.panasonic.inflight.services.data.iicore.cp;

import aero.panasonic.inflight.services.utils.Log;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;

public class IICoreObserver extends ContentObserver {
	private final static String TAG = IICoreObserver.class.getSimpleName();
	
	// seed mixed into every character by decodeString()
	private static long stringKey = 6161743410829364164L;
	
	private WeakReference<Context> contextRef;
	/**
	 * Stays null until setListener is called; onChange checks both the reference and its target
	 * before forwarding.
	 */
	private WeakReference<IICoreListener> listenerRef;
	
	// ids that are observed and replayed to a newly set listener
	private static final HashSet primaryUriIds = new HashSet<Integer>();
	// ids that are only observed
	private static final HashSet secondaryUriIds = new HashSet<Integer>();
	
	static {
		primaryUriIds.add(0);
		primaryUriIds.add(16);
		primaryUriIds.add(36);
		primaryUriIds.add(31);
		primaryUriIds.add(34);
		primaryUriIds.add(158);
		primaryUriIds.add(159);
		primaryUriIds.add(46);
		primaryUriIds.add(42);
		primaryUriIds.add(176);
		primaryUriIds.add(35);
		primaryUriIds.add(173);
		primaryUriIds.add(177);
		primaryUriIds.add(29);
		primaryUriIds.add(172);
		primaryUriIds.add(171);
		primaryUriIds.add(44);
		primaryUriIds.add(64);
		primaryUriIds.add(126);
		primaryUriIds.add(25);
		primaryUriIds.add(33);
		primaryUriIds.add(47);
		primaryUriIds.add(43);
		primaryUriIds.add(32);
		primaryUriIds.add(52);
		primaryUriIds.add(178);
		primaryUriIds.add(26);
		primaryUriIds.add(30);
		primaryUriIds.add(229);
		primaryUriIds.add(28);
		primaryUriIds.add(37);
		primaryUriIds.add(38);
		primaryUriIds.add(39);
		primaryUriIds.add(40);
		primaryUriIds.add(179);
		primaryUriIds.add(180);
		
		secondaryUriIds.add(1040);
		secondaryUriIds.add(848);
		secondaryUriIds.add(864);
	}

	public IICoreObserver(Handler handler, Context context) {
		super(handler);
		Log.v(TAG, "IICoreObserver()");
		this.contextRef = new WeakReference<Context>(context);
		// With a null context nothing is registered, and onDestroy later finds no context and does
		// nothing.
		if(context != null){
			ContentResolver cr = context.getContentResolver();  
			
			Iterator<Integer> iterator = primaryUriIds.iterator();  
			while (iterator.hasNext()) {  
				int key = iterator.next();
				Uri uri = Uri.parse(decodeString("").intern() + key);
				// Passing false for notifyForDescendants means only this exact URI triggers
				// onChange, not paths beneath it.
				cr.registerContentObserver(uri, false, this);
			}			
			iterator = secondaryUriIds.iterator();  
			while (iterator.hasNext()) {  
				int key = iterator.next();
				Uri uri = Uri.parse(decodeString("").intern() + key);
				cr.registerContentObserver(uri, false, this);
			}
		}
	}
	
	public void onDestroy(){
		if(contextRef.get() != null){
			ContentResolver cr = contextRef.get().getContentResolver(); 
			// A single call is enough, because unregistering drops this observer from every URI it
			// was registered for in the constructor.
			cr.unregisterContentObserver(this);
		}
	}
	
	@Override
	public void onChange(boolean selfChange) {
		// Routes the older callback to the two-argument form with a null URI, so the listener must
		// accept null.
		onChange(selfChange, null);
	}	
	
	@Override
	public void onChange(boolean selfChange, Uri uri) {
		Log.v(TAG, "onChange() " + ((uri != null) ? uri.toString() : null));		

		// forward the change to the listener, if one is set
		if(listenerRef != null){
			if(listenerRef.get() != null){
				listenerRef.get().onChange(uri);
			}
		}
	}

	public void setListener(IICoreListener listener){
		// Passing null clears the listener: get() then returns null, so there is no replay and
		// later changes are dropped.
		listenerRef = new WeakReference<IICoreListener>(listener);
		if(listenerRef.get() != null){
			// notify the new listener once for every primary id
			Iterator<Integer> iterator = primaryUriIds.iterator();  
			while (iterator.hasNext()) {  
				int id = iterator.next();
				// Replayed changes are flagged selfChange true and carry the URI built by
				// formatUri, which joins authority and id with a slash.
				onChange(true, IICoreQuery.formatUri(decodeString("").intern(), id));
			}
		}
		
	}
	
	@Override
    public boolean deliverSelfNotifications(){
        // Returning true lets changes this process notifies itself reach onChange as well.
        return true;
    }
	
	// the first character is the key; every following character is xored with its index times the key and the seed
	private static String decodeString(String encoded) {
		char[] chars = (encoded != null) ? encoded.toCharArray() : null;
		char key = chars[0];
		char[] decoded = new char[chars.length - 1];
		for (int i = 1; i < chars.length; i++) {
			// The output is one character shorter than the input, so a four-character input yields
			// three characters.
			decoded[i - 1] = (char) (int) (chars[i] ^ i * key ^ stringKey);
		}
		return new String(decoded);
	}
}
