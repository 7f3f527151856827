/*
 * Talks to a server whose address comes from the controller's connected server value. It reads
 * metadata and trending info with blocking calls. It also downloads a metadata database file
 * asynchronously, saves it under the app's databases folder and opens it. Every request builds a
 * new Retrofit client on the current base URL and sends the controller's session id, or an empty
 * string when that is null. Once the download is queued, its outcome reaches the caller only
 * through the ErrorCallback.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.common.base.Strings;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.internal.restclient.MetaDataInfo;
import com.thalesifec.commonapps.pedlib.android.cb.internal.trending.TrendInfo;
import com.thalesifec.commonapps.pedlib.android.cb.support.Error;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PedDataFetcher {

    public static final String TAG = "PED_SDK_" + PedDataFetcher.class.getSimpleName();

    private PedController pedController;

    private Context context;

    public PedDataFetcher(Context context) {
        // The controller must be set before the next line, because getBaseUrl reads it.
        this.pedController = PedController.getInstance(context);
        Log.d(TAG, "Base_URL:" + getBaseUrl());
        this.context = context;
    }

    /**
     * Fetches the meta data info from the network.
     * @return MetaDataInfo object
     * @throws Exception
     */
    public MetaDataInfo getMetaDataInfo() throws Exception{
        Log.d(TAG,"Inside getMetaDataInfo.");

        String baseUrl = getBaseUrl();
        Log.d(TAG, "Base url to get metadata info : " + baseUrl);

        // Retrofit rejects a base URL it cannot parse by throwing, and that exception reaches the
        // caller.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        PedApiService service = retrofit.create(PedApiService.class);

        Log.d(TAG,"Passing sessionId");

        Call<MetaDataInfo> call = service.fetchMetaDataInfo(Strings.nullToEmpty(pedController.getSessionId()));
        // execute blocks the calling thread until the response arrives, so this must not run on
        // the main thread. Network errors surface as an IOException.
        Response<MetaDataInfo> metaDataInfoResponse = call.execute();
        // body() is null for a non-success response, so the caller gets null rather than an
        // exception when the server refuses.
        return metaDataInfoResponse.body();
    }

    /**
     * Downloads the meta data file from the network and replaces the db file.
     * @param callback Error Callback
     * @param fileName file name to be downloaded.
     * @throws Exception
     */
    public void downloadMetaDataFile(final ErrorCallback callback, final String fileName) throws Exception{
        Log.d(TAG,"Inside getMetaDataFile.");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        PedApiService service = retrofit.create(PedApiService.class);

        Log.d(TAG,"Passing sessionId");

        Call<ResponseBody> call = service.fetchMetaDataFile(Strings.nullToEmpty(pedController.getSessionId()));
        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread,
        // which is why the file work is moved to a background task.
        call.enqueue(new retrofit2.Callback<ResponseBody>(){
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if(response.isSuccessful()) {
                        handleMetaDataResponse(response, callback, fileName);
                    } else {
                        Log.e(TAG, "server contact failed");
                        // A non-success status is reported with the same error as a transport
                        // failure or a processing exception.
                        callback.onError(Error.CONTENT_BROWSING_NOT_INITIATED);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Error occurred while processing metadata file response", e);
                    callback.onError(Error.CONTENT_BROWSING_NOT_INITIATED);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, "Received failure response while getting meta data file", t);
                callback.onError(Error.CONTENT_BROWSING_NOT_INITIATED);
            }
        });
    }

    /**
     * Saves the downloaded database file to the application's default db storage path and opens it.
     * @param response
     * @param callback
     * @param fileName
     */
    private void handleMetaDataResponse(final Response<ResponseBody>response, final ErrorCallback callback, final String fileName){

        // Writing the file and opening the database run on the task's background thread, so the
        // callback is invoked from that thread.
        AsyncTask<Void, Void, Void> handleResponseTask = new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                try{
                    ResponseBody body = response.body();
                    if(body == null) {
                        Log.e(TAG, "Metadata file response body is null");
                        callback.onError(Error.CONTENT_BROWSING_NOT_INITIATED);
                    } else {
                        Log.d(TAG, "Metadata file available in response");

                        //get the current database folder internal to the App.
                        String dbPath = context.getApplicationInfo().dataDir + "/databases/";
                        // mkdir creates only the last folder level, so the app data directory must
                        // already exist.
                        if(!(new File(dbPath).exists())){
                            new File(dbPath).mkdir();
                        }

                        // fileName is appended as given, and FileOutputStream overwrites any
                        // existing file with that name.
                        final String file_name = dbPath + fileName;
                        Log.d(TAG,"File name:" + file_name);

                        File outputFile = new File(file_name);

                        //write the response to file internal to the App.
                        writeResponseToFile(body, outputFile);

                        Log.d(TAG, "New database successfully saved.");

                        ContentBrowsingDatabase backendDBManager = ContentBrowsingDatabase.getInstance(context, fileName, true);
                        callback.onError(backendDBManager);
                    }
                } catch (IllegalArgumentException illegalArgException) {
                    Log.e(TAG, "Error while creating db namager instance", illegalArgException);
                    callback.onError(Error.CONTENT_BROWSING_NOT_INITIATED);
                } catch (Exception t) {
                    Log.e(TAG, "Error while saving the database received to the context db path", t);
                    callback.onError(Error.CONTENT_BROWSING_NOT_INITIATED);
                }
                // The task has no result to return; outcomes go through the callback.
                return null;
            }
        };

        handleResponseTask.execute();
    }

    /**
     * Writes the byte stream of the {@link ResponseBody} to the file provided.
     * @param body
     * @param outputFile
     * @throws IOException
     */
    private void writeResponseToFile(final ResponseBody body, final File outputFile) throws IOException {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = body.byteStream();
            // With a null stream nothing is written and no exception is raised.
            if(inputStream != null) {
                outputStream = new FileOutputStream(outputFile);
                // A read may return fewer bytes than the buffer holds, so only count bytes are
                // written each time. For example, reads of 4096, 4096 and 1808 bytes produce a
                // 10000-byte file, and then -1 ends the loop.
                byte[] data = new byte[4096];
                int count;

                while ((count = inputStream.read(data)) != -1) {
                    outputStream.write(data, 0, count);
                }
                outputStream.flush();
                Log.d(TAG, "Database file saved successfully");
            }
        } finally {
            // Both streams are closed on success and on failure. closeQuietly skips a stream that
            // was never opened.
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * Closes the streams silently.
     * @param closeable {@link Closeable}
     */
    private void closeQuietly(final Closeable closeable) {
        if(closeable!=null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Close errors are only logged, so they never replace an exception already thrown
                // in the try block.
                Log.w(TAG, "Error while closing stream");
            }
        }
    }

    /**
     * Forms the base URL
     * @return String Base Url
     */
    public String getBaseUrl(){
        final String pedBaseUrlFormat = "http://*:28546";
        // The asterisk in the template is replaced by the controller's connected server value, or
        // removed when that value is null, leaving the scheme and port around it.
        return pedBaseUrlFormat.replace("*", Strings.nullToEmpty(pedController.getConnetedServerUrl()));
    }

    /**
     * Fetches the trending information from the server.
     * @return TrendInfo
     * @throws Exception
     */
    public TrendInfo getTrendingInfo() throws Exception{
        Log.d(TAG,"Inside getTrendingInfo.");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        PedApiService service = retrofit.create(PedApiService.class);

        Log.d(TAG,"Passing sessionId");

        // Uses the same session id and blocking pattern as getMetaDataInfo. This must run off the
        // main thread and returns null for a non-success response.
        Call<TrendInfo> call = service.fetchTrendingInfo(Strings.nullToEmpty(pedController.getSessionId()));
        Response<TrendInfo> metaDataInfoResponse = call.execute();
        return metaDataInfoResponse.body();
    }
}
