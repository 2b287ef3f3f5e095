// Stand-in for the API runtime's HTTP client transport: each call is one JSON request (the form of
// JsonRpcSerializer) POSTed to the endpoint; the JSON answer is its output or error value.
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

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

import org.apache.hc.client5.http.classic.methods.HttpPost;
import org.apache.hc.client5.http.config.ConnectionConfig;
import org.apache.hc.client5.http.impl.classic.CloseableHttpClient;
import org.apache.hc.client5.http.impl.classic.HttpClients;
import org.apache.hc.client5.http.impl.io.PoolingHttpClientConnectionManagerBuilder;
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
 * cipher suites, certificate and host name checks; none given: the JVM's default trust).
 */
public final class HttpJsonConnection implements ProtocolConnection {
    private final String uri;
    private final CloseableHttpClient client;
    private final ApiProvider provider = this::invoke;

    HttpJsonConnection(String uri, HttpConfiguration config) {
        this.uri = uri;
        this.client = newHttpClient(config);
    }

    /** An HTTP client set up from the settings (also used by the REST client). */
    public static CloseableHttpClient newHttpClient(HttpConfiguration config) {
        PoolingHttpClientConnectionManagerBuilder pool = PoolingHttpClientConnectionManagerBuilder.create()
                .setTlsSocketStrategy(tls(config == null ? null : config.getSslConfiguration()));
        if (config != null) {
            ConnectionConfig.Builder timeouts = ConnectionConfig.custom();
            if (config.getConnectTimeout() > 0) {
                timeouts.setConnectTimeout(Timeout.ofMilliseconds(config.getConnectTimeout()));
            }
            if (config.getSoTimeout() > 0) {
                timeouts.setSocketTimeout(Timeout.ofMilliseconds(config.getSoTimeout()));
            }
            pool.setDefaultConnectionConfig(timeouts.build());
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
        String request = Serializers.newJsonRpcSerializer().serializeRequest(serviceId, operationId, input, ctx);
        HttpPost post = new HttpPost(uri);
        post.setEntity(new StringEntity(request, ContentType.APPLICATION_JSON));
        String answer;
        try {
            answer = client.execute(post, response -> {
                String body = response.getEntity() == null ? ""
                        : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
                if (response.getCode() != 200) {
                    throw new TransportProtocolException("Endpoint " + uri + " answered " + serviceId + "."
                            + operationId + " with HTTP " + response.getCode() + ": " + body);
                }
                return body;
            });
        } catch (TransportProtocolException e) {
            asyncHandle.setError(e);
            return;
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
