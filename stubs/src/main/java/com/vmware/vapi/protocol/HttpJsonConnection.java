// Stand-in for the API runtime's HTTP client transport: each call is one JSON request (the form of
// JsonRpcSerializer) POSTed to the endpoint; the JSON answer is its output or error value. The calls run on
// the client configuration's executor when it names one.
package com.vmware.vapi.protocol;

import com.vmware.vapi.client.exception.ConnectionException;
import com.vmware.vapi.client.exception.SslException;
import com.vmware.vapi.client.exception.TransportProtocolException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.protocol.common.Serializers;

import java.io.Closeable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLContext;

import org.apache.hc.client5.http.async.methods.SimpleHttpRequest;
import org.apache.hc.client5.http.async.methods.SimpleHttpResponse;
import org.apache.hc.client5.http.async.methods.SimpleRequestBuilder;
import org.apache.hc.client5.http.classic.methods.HttpUriRequestBase;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.impl.async.HttpAsyncClients;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
import org.apache.hc.client5.http.impl.nio.PoolingAsyncClientConnectionManagerBuilder;
import org.apache.hc.client5.http.ssl.DefaultClientTlsStrategy;
import org.apache.hc.client5.http.ssl.HostnameVerificationPolicy;
import org.apache.hc.client5.http.ssl.NoopHostnameVerifier;
import org.apache.hc.client5.http.ssl.TrustAllStrategy;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;
import org.apache.hc.core5.reactor.ssl.SSLBufferMode;
import org.apache.hc.core5.ssl.SSLContextBuilder;
import org.apache.hc.core5.ssl.SSLContexts;
import org.apache.hc.core5.util.Timeout;

/**
 * A connection to one endpoint (http or https URI) over Apache HttpClient, set up from the
 * caller's HttpConfiguration: timeouts (ms), connection limit and TLS (trust store, protocols,
 * cipher suites, certificate and host name checks; none given: the JVM's default trust), and the
 * client library (the classic client, or the async client of LibHttpConfiguration).
 */
public final class HttpJsonConnection implements ProtocolConnection {
    private final String uri;
    private final Exchange client;
    private final Executor executor;
    private final ApiProvider provider = this::invoke;

    HttpJsonConnection(String uri, ClientConfiguration clientConfig, HttpConfiguration config) {
        this.uri = uri;
        this.client = newExchange(config);
        this.executor = clientConfig == null ? null : clientConfig.getExecutor();
    }

    /** One HTTP request and its answer (status code, text) over the client the settings choose (also used by the REST client). */
    public interface Exchange extends Closeable {
        String[] send(String method, URI uri, Map<String, String> headers, String jsonBody) throws IOException;
    }

    public static Exchange newExchange(HttpConfiguration config) {
        if (config != null && config.getLibType() == HttpConfiguration.LibType.APACHE_5_HTTP_ASYNC_CLIENT) {
            return asyncExchange(config);
        }
        CloseableHttpClient client = newHttpClient(config);
        return new Exchange() {
            public String[] send(String method, URI uri, Map<String, String> headers, String jsonBody) throws IOException {
                HttpUriRequestBase request = new HttpUriRequestBase(method, uri);
                headers.forEach(request::setHeader);
                if (jsonBody != null) {
                    request.setEntity(new StringEntity(jsonBody, ContentType.APPLICATION_JSON));
                }
                return client.execute(request, response -> new String[] {Integer.toString(response.getCode()),
                        response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8)});
            }

            public void close() throws IOException {
                client.close();
            }
        };
    }

    /** The async client: the one the settings supply (shared: not closed here), else one built from them. */
    private static Exchange asyncExchange(HttpConfiguration config) {
        PoolingAsyncClientConnectionManagerBuilder pool = PoolingAsyncClientConnectionManagerBuilder.create()
                .setTlsStrategy(tls(config.getSslConfiguration())).setDefaultConnectionConfig(timeouts(config));
        if (config.getMaxConnections() > 0) {
            pool.setMaxConnTotal(config.getMaxConnections()).setMaxConnPerRoute(config.getMaxConnections());
        }
        var builder = HttpAsyncClients.custom().setConnectionManager(pool.build()).disableCookieManagement();
        boolean own = config.getAsyncClient() == null;
        CloseableHttpAsyncClient client = own ? builder.build() : config.getAsyncClient().apply(builder, config);
        client.start();
        return new Exchange() {
            public String[] send(String method, URI uri, Map<String, String> headers, String jsonBody) throws IOException {
                SimpleRequestBuilder request = SimpleRequestBuilder.create(method).setUri(uri);
                headers.forEach(request::setHeader);
                if (jsonBody != null) {
                    request.setBody(jsonBody, ContentType.APPLICATION_JSON);
                }
                SimpleHttpRequest r = request.build();
                try {
                    SimpleHttpResponse response = client.execute(r, null).get();
                    return new String[] {Integer.toString(response.getCode()),
                            response.getBodyText() == null ? "" : response.getBodyText()};
                } catch (ExecutionException e) {
                    throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e.getCause());
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("Interrupted: " + method + " " + uri);
                }
            }

            public void close() throws IOException {
                if (own) {
                    client.close();
                }
            }
        };
    }

    private static ConnectionConfig timeouts(HttpConfiguration config) {
        ConnectionConfig.Builder timeouts = ConnectionConfig.custom();
        if (config.getConnectTimeout() > 0) {
            timeouts.setConnectTimeout(Timeout.ofMilliseconds(config.getConnectTimeout()));
        }
        if (config.getSoTimeout() > 0) {
            timeouts.setSocketTimeout(Timeout.ofMilliseconds(config.getSoTimeout()));
        }
        return timeouts.build();
    }

    /** An HTTP client set up from the settings. */
    private static CloseableHttpClient newHttpClient(HttpConfiguration config) {
        PoolingHttpClientConnectionManagerBuilder pool = PoolingHttpClientConnectionManagerBuilder.create()
                .setTlsSocketStrategy(tls(config == null ? null : config.getSslConfiguration()));
        if (config != null) {
            pool.setDefaultConnectionConfig(timeouts(config));
            if (config.getMaxConnections() > 0) {
                pool.setMaxConnTotal(config.getMaxConnections()).setMaxConnPerRoute(config.getMaxConnections());
            }
        }
        return HttpClients.custom().setConnectionManager(pool.build()).disableCookieManagement().build();
    }

    private static DefaultClientTlsStrategy tls(HttpConfiguration.SslConfiguration ssl) {
        if (ssl == null) {
            return new DefaultClientTlsStrategy(SSLContexts.createSystemDefault());
        }
        SSLContext context;
        try {
            SSLContextBuilder builder = SSLContextBuilder.create();
            if (!ssl.isCertificateValidation()) {
                builder.loadTrustMaterial(TrustAllStrategy.INSTANCE);
            } else if (ssl.getTrustStore() != null) {
                builder.loadTrustMaterial(ssl.getTrustStore(), null);
            } else {
                builder.loadTrustMaterial((java.security.KeyStore) null, null);
            }
            context = builder.build();
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Unusable TLS settings: " + e.getMessage(), e);
        }
        return ssl.isHostnameVerification()
                ? new DefaultClientTlsStrategy(context, ssl.getEnabledProtocols(), ssl.getEnabledCipherSuites(),
                        SSLBufferMode.STATIC, HostnameVerificationPolicy.BOTH, null)
                : new DefaultClientTlsStrategy(context, ssl.getEnabledProtocols(), ssl.getEnabledCipherSuites(),
                        SSLBufferMode.STATIC, HostnameVerificationPolicy.CLIENT, NoopHostnameVerifier.INSTANCE);
    }

    public ApiProvider getApiProvider() { return provider; }

    public void disconnect() {
        try {
            client.close();
        } catch (IOException e) {
            // nothing left to release
        }
    }

    /** The error of a call that did not reach the endpoint: a TLS failure is an SslException. */
    public static ConnectionException connectionError(String uri, String operation, IOException e) {
        String message = "Cannot reach " + uri + " to call " + operation + ": " + e;
        return e instanceof javax.net.ssl.SSLException ? new SslException(message, e) : new ConnectionException(message, e);
    }

    private void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        if (executor != null) {
            executor.execute(() -> call(serviceId, operationId, input, ctx, asyncHandle));
        } else {
            call(serviceId, operationId, input, ctx, asyncHandle);
        }
    }

    private void call(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
            AsyncHandle<MethodResult> asyncHandle) {
        String request = Serializers.newJsonRpcSerializer().serializeRequest(serviceId, operationId, input, ctx);
        String answer;
        try {
            String[] response = client.send("POST", URI.create(uri), Map.of(), request);
            answer = response[1];
            if (!"200".equals(response[0])) {
                asyncHandle.setError(new TransportProtocolException("Endpoint " + uri + " answered " + serviceId + "."
                        + operationId + " with HTTP " + response[0] + ": " + answer));
                return;
            }
        } catch (IOException e) {
            asyncHandle.setError(connectionError(uri, serviceId + "." + operationId, e));
            return;
        }
        MethodResult result;
        try {
            result = Serializers.newJsonRpcDeserializer().deserializeResult(answer);
        } catch (IllegalArgumentException e) {
            asyncHandle.setError(new TransportProtocolException("Endpoint " + uri + " gave no readable answer to "
                    + serviceId + "." + operationId + ": " + e.getMessage(), e));
            return;
        }
        asyncHandle.setResult(result);
    }
}
