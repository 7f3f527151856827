/*
 * Retrofit interface for three GET endpoints, each sent with the session id as its sessionId query
 * parameter.
 */
package unnamed;

import com.thalesifec.commonapps.pedlib.android.cb.internal.restclient.MetaDataInfo;
import com.thalesifec.commonapps.pedlib.android.cb.internal.trending.TrendInfo;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * The PED server's endpoints for the catalogue metadata and the trending list.
 */
public interface PedApiService {

    @GET("ped/metadata/info")
    Call<MetaDataInfo> fetchMetaDataInfo(@Query("sessionId") String sessionId);

    @Streaming
    @GET("ped/metadata/file")
    Call<ResponseBody> fetchMetaDataFile(@Query("sessionId") String sessionId);

    @GET("ped/trending")
    Call<TrendInfo> fetchTrendingInfo(@Query("sessionId") String sessionId);
}
