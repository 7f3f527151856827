// Stand-in for the Panasonic SDK's repackaged Volley (aero.panasonic.volley): hands on to the served com.android.volley.
package aero.panasonic.volley.toolbox;

import aero.panasonic.volley.Cache;

import java.io.File;

public class DiskBasedCache extends com.android.volley.toolbox.DiskBasedCache implements Cache {

    public DiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}
