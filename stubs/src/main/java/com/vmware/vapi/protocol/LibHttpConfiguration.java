// Stand-in for the API runtime's protocol layer: HTTP settings that choose the transport's client library.
// apache5HttpNioClientBuilder: the Apache HttpClient 5 async client; change(...) gets the client builder set
// up from the settings (timeouts, connection limit, TLS) and the settings, and gives the client to use (by
// default the builder's own; a client handed in is shared, and the transport does not close it).
package com.vmware.vapi.protocol;

import java.util.function.BiFunction;

import org.apache.hc.client5.http.impl.async.CloseableHttpAsyncClient;
import org.apache.hc.client5.http.impl.async.HttpAsyncClientBuilder;

public final class LibHttpConfiguration {

    private LibHttpConfiguration() {
    }

    public static Builder apache5HttpNioClientBuilder() {
        Builder b = new Builder();
        b.setLibraryType(HttpConfiguration.LibType.APACHE_5_HTTP_ASYNC_CLIENT);
        return b;
    }

    public static final class Builder extends HttpConfiguration.Builder {

        public Builder change(BiFunction<HttpAsyncClientBuilder, HttpConfiguration, CloseableHttpAsyncClient> client) {
            setAsyncClient(client);
            return this;
        }
    }
}
