/*
 * Builds VLSI, vAPI, NSX and plain REST clients for data source endpoints from one factory-wide
 * configuration. The constructor turns the infrastructure settings into a non-blocking Apache 5
 * HTTP configuration, and the nested compiler supplies its TLS setup. A single VLSI client is
 * created lazily on first use. Its underlying async HTTP client is pulled out and given to the
 * vAPI, NSX and REST clients, so their requests go over one connection pool. shutdown stops that
 * shared client, which those clients depend on.
 */
package com.vmware.vcf.dataservice.common.session;

import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.client.ApiClient;
import com.vmware.vapi.client.ApiClients;
import com.vmware.vapi.client.Configuration;
import com.vmware.vapi.internal.protocol.client.rest.authn.BasicAuthenticationAppender;
import com.vmware.vapi.protocol.ClientConfiguration;
import com.vmware.vapi.protocol.LibHttpConfiguration;
import com.vmware.vapi.protocol.ProtocolConnection;
import com.vmware.vcf.dataservice.common.api.CommonInfraConfig;
import com.vmware.vcf.dataservice.common.api.DataSourceLookup.DataSourceInfo.Endpoint;
import com.vmware.vcf.dataservice.common.util.Dlogger;
import com.vmware.vcf.dataservice.common.util.GlobalVmodlContext;
import com.vmware.vcf.secure.config.VcfSslConfiguration;
import com.vmware.vcf.secure.https.ssl.SSLContextFactory;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client5.http.impl.HttpAsyncConfigurationCompilerImpl;
import com.vmware.vim.vmomi.client5.http.impl.HttpAsyncProtocolBindingImpl;

import io.micrometer.tracing.Tracer;

import java.net.URI;
import java.util.concurrent.Executor;

import javax.net.ssl.HostnameVerifier;

import lombok.AllArgsConstructor;
import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.ssl.ClientTlsStrategyBuilder;
import org.apache.hc.client5.http.ssl.HostnameVerificationPolicy;
import org.slf4j.Logger;

/*
 * A factory for creating asynchronous clients and this class manages a shared HTTP client to leverage connection
 * pooling and improve performance.
 */
@Slf4j
public class AsyncClientFactory implements ClientFactory {

    private static final Logger dlog = new Dlogger(log);

    // VLSI client configuration used for the VLSI clients of this factory
    private final HttpClientConfiguration vlsiClientConfig;

    // vAPI client configuration used for the vAPI clients of this factory
    private final ClientConfiguration vapiClientConfig;

    /**
     * The session pool and tracer are only passed on to each client created here, as is the
     * configuration, which the constructor also reads.
     */
    private final SessionPool sessionPool;
    private final CommonInfraConfig commonInfraConfig;
    private final Tracer tracer;

    /**
     * The executor is set on both the VLSI and vAPI configurations in the constructor and is also
     * given to each REST client.
     */
    private final Executor executor;

    // Using a single HTTP client allows the clients produced by this factory to share connections.
    // It is created lazily with double-checked locking.
    private volatile Client sharedVlsiClient;

    public AsyncClientFactory(
        SSLContextFactory sslContextFactory,
        VcfSslConfiguration httpSslConfiguration,
        HostnameVerifier hostnameVerifier,
        Executor executor,
        SessionPool sessionPool,
        CommonInfraConfig commonInfraConfig,
        Tracer tracer) {
        // Timeouts, pool sizes and keep-alive all come from the infrastructure configuration;
        // non-blocking IO matches the async Apache 5 client library chosen below.
        HttpConfiguration vlsiHttpConfig = HttpConfiguration.Factory.newInstance();
        vlsiHttpConfig.setNonBlockingIo(true);
        vlsiHttpConfig.setNioThreadPoolSize(commonInfraConfig.getNioThreadPoolSize());
        vlsiHttpConfig.setTimeoutMs(commonInfraConfig.getHttpSocketTimeoutInMillis());
        vlsiHttpConfig.setConnectTimeoutMs(commonInfraConfig.getHttpConnectTimeoutInMillis());
        vlsiHttpConfig.setMaxConnections(commonInfraConfig.getHttpConnectionMaxSize());
        vlsiHttpConfig.setDefaultMaxConnectionsPerRoute(commonInfraConfig.getHttpConnectionRouteMaxSize());
        vlsiHttpConfig.setKeepAlivePeriod(commonInfraConfig.getHttpConnectionKeepAliveMs());
        // When negotiation is off, the HTTP version is left at the library default.
        if (commonInfraConfig.isUseHttp2Negotiation()) {
            vlsiHttpConfig.setHttpVersion(HttpConfiguration.HttpVersion.HTTP2_NEGOTIATION);
        }

        // The compiler holds the SSL context factory, the protocol and cipher settings and the
        // hostname verifier, and applies them each time it builds a TLS strategy.
        HttpAsyncClientCompiler compiler =
            new HttpAsyncClientCompiler(sslContextFactory, httpSslConfiguration, hostnameVerifier);

        // The compiler configures the TLS settings of the HTTP clients built from this configuration.
        vlsiClientConfig = HttpClientConfiguration.Factory.newInstance();
        // Every VLSI client built from vlsiClientConfig, including the shared one, uses this
        // library type, executor, compiler and HTTP configuration.
        vlsiClientConfig.setLibraryType(HttpClientConfiguration.LibType.APACHE_5_HTTP_CLIENT);
        vlsiClientConfig.setExecutor(executor);
        vlsiClientConfig.setHttpConfigurationCompiler(compiler);
        vlsiClientConfig.setHttpConfiguration(vlsiHttpConfig);

        // vAPI connections use the same executor and have streaming turned off.
        vapiClientConfig = new ClientConfiguration.Builder().setExecutor(executor).setStreamingEnabled(false)
            .getConfig();

        this.sessionPool = sessionPool;
        this.commonInfraConfig = commonInfraConfig;
        this.tracer = tracer;
        this.executor = executor;
    }

    @Override
    public VlsiClient createVlsiClient(Endpoint endpoint, String path, Class<?> vmodlVersion) {
        // The URI uses https, falls back to port 443 when the endpoint port is zero or negative,
        // and gets a leading slash on the path.
        URI uri = ClientFactory.createUri(endpoint, path);
        getSharedVlsiClient(uri);

        // Each VLSI client is created from the configuration shared by this factory
        Client client =
                com.vmware.vim.vmomi.client5.http.impl.ClientFactory.createClient(
                        uri, vmodlVersion, vlsiClientConfig, GlobalVmodlContext.get());

        // The client's own shutdown is the close action, so closing this VLSI client stops this
        // client and leaves the shared one running.
        return new VlsiClient(client, uri, client::shutdown, sessionPool, commonInfraConfig, tracer);
    }

    @Override
    public VapiClient createVapiClient(Endpoint endpoint, String path, VapiClient.Authenticator authenticator) {
        URI uri = ClientFactory.createUri(endpoint, path);

        // All vapi clients created by the factory share the HTTP client of the shared vlsi client
        com.vmware.vapi.protocol.HttpConfiguration vapiHttpConfig =
            getVapiHttpConfigWithSharedHttpClient(uri);

        // A new protocol factory and connection are made on each call; only the HTTP client
        // underneath is shared.
        ProtocolFactory factory = new ProtocolFactory();
        ProtocolConnection conn = factory.getHttpConnection(uri.toString(), vapiClientConfig, vapiHttpConfig);
        // The close action does nothing because the connection runs on the shared HTTP client,
        // which only shutdown stops.
        return new VapiClient(
            conn.getApiProvider(), uri, () -> {}, authenticator, sessionPool, commonInfraConfig, tracer);
    }

    @Override
    public RestClient createRestClient(Endpoint endpoint) {
        // The empty path becomes "/"; the URI matters only if this call is the first one to create
        // the shared client.
        URI uri = ClientFactory.createUri(endpoint, "");
        Client vlsiClient = getSharedVlsiClient(uri);
        CloseableHttpAsyncClient sharedHttpClient = extractHttpClient(vlsiClient);
        // RestClient gets the raw address and port, so the 443 default from createUri does not
        // apply to it; a port of 0 is passed through unchanged.
        return new RestClient(executor, sharedHttpClient, endpoint.getAddress(), endpoint.getPort());
    }

    @Override
    public NsxClient createNsxClient(Endpoint endpoint, String path) {
        URI uri = ClientFactory.createUri(endpoint, path);
        com.vmware.vapi.protocol.HttpConfiguration vapiHttpConfig =
            getVapiHttpConfigWithSharedHttpClient(uri);

        // A basic-authentication appender is registered under the request authenticator key, and
        // requests go over the shared HTTP client.
        Configuration.Builder configBuilder = new Configuration.Builder()
            .registerHttpConfiguration(vapiHttpConfig)
            .register("rest.request.authenticator", new BasicAuthenticationAppender());

        Configuration config = configBuilder.build();
        ApiClient client = ApiClients.newRestClient(uri.toString(), config);
        return new NsxClient(client, uri, sessionPool, commonInfraConfig, tracer);
    }

    /**
     * Wraps the shared async HTTP client in a vAPI HTTP configuration; calling it also creates the
     * shared VLSI client if none exists yet.
     */
    private com.vmware.vapi.protocol.HttpConfiguration getVapiHttpConfigWithSharedHttpClient(URI uri) {
        Client vlsiClient = getSharedVlsiClient(uri);
        CloseableHttpAsyncClient sharedHttpClient = extractHttpClient(vlsiClient);

        // The change hook ignores the builder and configuration it receives and returns the shared
        // client that was already built.
        return LibHttpConfiguration
            .apache5HttpNioClientBuilder()
            // The shared HTTP client is used instead of building a new one; the library type matches it.
            .change((libBuilder, http5Config) -> sharedHttpClient)
            .setLibraryType(com.vmware.vapi.protocol.HttpConfiguration.LibType.APACHE_5_HTTP_ASYNC_CLIENT)
            .getConfig();
    }

    /**
     * The uri and the fixed v7_0 version are used only by the call that creates the client; later
     * calls return the same instance whatever uri they pass. The volatile field lets threads that
     * skip the lock see a fully built client. The second null check stops two threads that both
     * passed the first check from creating two clients.
     */
    private Client getSharedVlsiClient(URI uri) {
        if (sharedVlsiClient == null) {
            synchronized (this) {
                if (sharedVlsiClient == null) {
                    dlog.info("Creates a shared HTTP client in vcf-dataservice.");
                    sharedVlsiClient = com.vmware.vim.vmomi.client5.http.impl.ClientFactory.createClient(
                        uri, v7_0.class, vlsiClientConfig, GlobalVmodlContext.get());
                }
            }
        }

        return sharedVlsiClient;
    }

    // Takes the underlying HTTP client out of the protocol binding of the VLSI client
    private static CloseableHttpAsyncClient extractHttpClient(Client client) {
        ProtocolBinding binding = client.getBinding();

        // The casts assume the client uses the async Apache 5 protocol binding and that its
        // implementation is a CloseableHttpAsyncClient; any other binding type fails with
        // ClassCastException.
        HttpAsyncProtocolBindingImpl httpBinding = (HttpAsyncProtocolBindingImpl) binding;
        return (CloseableHttpAsyncClient) httpBinding.getImpl();
    }

    /**
     * Extends the library's async configuration compiler only to replace how the TLS strategy is
     * built.
     */
    @AllArgsConstructor
    private static class HttpAsyncClientCompiler extends HttpAsyncConfigurationCompilerImpl {

        final SSLContextFactory sslContextFactory;
        final VcfSslConfiguration httpSslConfiguration;
        final HostnameVerifier hostnameVerifier;

        @Override
        protected ClientTlsStrategyBuilder createTlsStrategyBuilder(HttpConfiguration vlsiHttpConfig) {
            // A fresh SSL context is requested from the factory on each call; the protocols,
            // cipher suites and verifier are the values given at construction.
            ClientTlsStrategyBuilder tlsStrategyBuilder = ClientTlsStrategyBuilder.create();
            tlsStrategyBuilder.setSslContext(sslContextFactory.createSslContext());
            tlsStrategyBuilder.setTlsVersions(httpSslConfiguration.getSslProtocols());
            tlsStrategyBuilder.setCiphers(httpSslConfiguration.getSslCipherSuites());
            tlsStrategyBuilder.setHostnameVerifier(hostnameVerifier);
            // CLIENT makes the given HostnameVerifier do the host check in place of the TLS
            // layer's built-in endpoint identification.
            tlsStrategyBuilder.setHostVerificationPolicy(HostnameVerificationPolicy.CLIENT);
            return tlsStrategyBuilder;
        }
    }

    @SneakyThrows
    public void shutdown() {
        if (sharedVlsiClient != null) {
            dlog.info("Shuts down the shared HTTP client in vcf-dataservice.");
            sharedVlsiClient.shutdown();
        }
    }
}
