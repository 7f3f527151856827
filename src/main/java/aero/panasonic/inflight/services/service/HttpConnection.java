package aero.panasonic.inflight.services.service;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

/**
 * The HTTP stack of the data service: Volley's URL connection stack over the SDK's TLS socket
 * factory, naming the calling app in each request.
 */
public class HttpConnection extends HurlStack {

    private final String clientName;

    public HttpConnection(UrlRewriter urlRewriter, SSLSocketFactory sslSocketFactory, String clientName) {
        super(urlRewriter, sslSocketFactory);
        this.clientName = clientName;
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = super.createConnection(url);
        if (clientName != null) {
            connection.setRequestProperty("X-Requested-With", clientName);
        }
        return connection;
    }
}
