package unnamed;

import com.thalesifec.commonapps.pedlib.android.cb.support.Error;

/**
 * Answer of a metadata download: the error, or the content store opened on the new file.
 */
public interface ErrorCallback {

    void onError(Error error);

    void onError(ContentStore contentStore);
}
