package aero.panasonic.inflight.services.thrift;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The seatback's client of the aircraft's recommendation engine. Each call gets a sequence id
 * and is answered through its listener. This app carries no Thrift interface of the engine, so
 * every call is answered as failed: on a seatback, recommendations are not available from here.
 */
public final class ThriftClient {

    private static final ThriftClient INSTANCE = new ThriftClient();

    private final AtomicInteger sequence = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ThriftClient() {
    }

    public static ThriftClient getInstance() {
        return INSTANCE;
    }

    /** Receives the engine's answer to a call, by sequence id. */
    public interface ThriftRequestListener {
        void onThriftRequestSucceed(int seqId, String jsonResp);

        void onThriftRequestFailed(int seqId);
    }

    public int getEnsemble(String contentType, List<String> blackList, String seatNumber, String passengerId, String flightId,
                           String language, int recommendedLimit, int popularLimit, List<String> categories, ThriftRequestListener listener) {
        return unavailable(listener);
    }

    public int getTrending(String contentType, List<String> blackList, ThriftRequestListener listener) {
        return unavailable(listener);
    }

    public int getRecommendation(String contentType, List<String> blackList, String seatNumber, String passengerId, String flightId,
                                 String language, ThriftRequestListener listener) {
        return unavailable(listener);
    }

    public int getSimilarMedia(String contentType, List<String> mediaUris, List<String> blackList, List<String> categories, int limit,
                               ThriftRequestListener listener) {
        return unavailable(listener);
    }

    private int unavailable(final ThriftRequestListener listener) {
        final int seqId = sequence.incrementAndGet();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onThriftRequestFailed(seqId);
                }
            }
        });
        return seqId;
    }
}
