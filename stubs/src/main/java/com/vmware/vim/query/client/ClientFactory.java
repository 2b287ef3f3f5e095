// Stand-in for the inventory query client: the settings a client is made with.
package com.vmware.vim.query.client;

import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;

public final class ClientFactory {

    private ClientFactory() {
    }

    public interface Configuration {
        Class<?> getVersion();

        HttpClientConfiguration getClientConfig();

        AuthenticationStrategy getAuthenticationStrategy();
    }
}
