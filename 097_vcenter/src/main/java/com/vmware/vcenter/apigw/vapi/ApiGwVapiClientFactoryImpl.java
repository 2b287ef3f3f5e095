/*
 * Creates VAPI JSON-RPC client ApiProviders for backend URIs, all sharing the one Apache async
 * HTTP client and request config passed to the constructor. The ProtocolFactory is wired with a
 * connection factory subclass whose transport method always wraps that shared client. As a result,
 * each connection made per URI reuses it instead of opening its own HTTP client. Streaming is
 * disabled for every provider created, and nothing here closes the shared client.
 */
package com.vmware.vcenter.apigw.vapi;

import com.vmware.vapi.cis.authn.ProtocolFactory;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.internal.protocol.client.rpc.CorrelatingClient;
import com.vmware.vapi.internal.protocol.client.rpc.http.ApacheHttpAsyncClientTransport;
import com.vmware.vapi.protocol.ClientConfiguration;
import com.vmware.vapi.protocol.HttpConfiguration;
import com.vmware.vapi.protocol.JsonProtocolConnectionFactory;

import java.net.URI;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.nio.client.CloseableHttpAsyncClient;

public final class ApiGwVapiClientFactoryImpl
                implements ApiGwVapiClientFactory {

    private final ProtocolFactory _vapiFactory;

    /**
     * Validate.notNull throws NullPointerException on a null argument, so a misconfigured factory
     * fails at construction and not on first use.
     */
    public ApiGwVapiClientFactoryImpl(
                    @Nonnull CloseableHttpAsyncClient apacheClient,
                    @Nonnull RequestConfig apacheClientRequestConfig) {
        Validate.notNull(apacheClient);
        Validate.notNull(apacheClientRequestConfig);
        _vapiFactory = new ProtocolFactory(
                        new ApiGwVapiJsonProtocolConnectionFactory(
                                        apacheClient,
                                        apacheClientRequestConfig));
    }

    /**
     * Each call builds a new connection and provider for the given URI. Repeated calls for the
     * same URI are not cached here.
     */
    @Override
    public ApiProvider createVapiClient(URI uri) {
        ClientConfiguration config = new ClientConfiguration.Builder()
                        .setStreamingEnabled(false)
                        .getConfig();
        return _vapiFactory.getHttpConnection(uri.toString(), config, null)
                        .getApiProvider();
    }

    private static final class ApiGwVapiJsonProtocolConnectionFactory
                    extends JsonProtocolConnectionFactory {

        private final CloseableHttpAsyncClient _apacheClient;
        private final RequestConfig _apacheClientRequestConfig;

        private ApiGwVapiJsonProtocolConnectionFactory(
                        @Nonnull CloseableHttpAsyncClient apacheClient,
                        @Nonnull RequestConfig apacheClientRequestConfig) {
            assert apacheClient != null;
            assert apacheClientRequestConfig != null;
            _apacheClient = apacheClient;
            _apacheClientRequestConfig = apacheClientRequestConfig;
        }

        /**
         * The clientConfig and httpConfig arguments are ignored. Each transport reuses the shared
         * client and request config, with the protocol fixed to VAPI JSON-RPC 1.1.
         */
        @Override
        protected CorrelatingClient createHttpTransport(
                        String uri, ClientConfiguration clientConfig,
                        HttpConfiguration httpConfig) {
            return new ApacheHttpAsyncClientTransport(uri,
                            _apacheClient, // re-use
                            _apacheClientRequestConfig,
                            HttpConfiguration.Protocol.VAPI_JSON_RPC_1_1);
        }
    }
}
