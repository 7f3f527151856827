package aero.panasonic.inflight.services.data.iicore.cp;

import android.net.Uri;

/** Told of each change of the IICore content provider, by its URI. */
public interface IICoreListener {
    void onChange(Uri uri);
}
