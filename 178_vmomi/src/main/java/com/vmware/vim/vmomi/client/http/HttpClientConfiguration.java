/*
 * Extends the generic client configuration with a choice of HTTP library, the generic HTTP
 * settings and the compiler for those settings. Factory.newInstance returns a new
 * HttpClientConfigurationImpl.
 */
package com.vmware.vim.vmomi.client.http;

import com.vmware.vim.vmomi.client.ClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpClientConfigurationImpl;

public interface HttpClientConfiguration extends ClientConfiguration {

    void setLibraryType(LibType libType);

    LibType getLibrartyType();

    void setHttpConfiguration(HttpConfiguration httpConfiguration);

    HttpConfiguration getHttpConfiguration();

    void setHttpConfigurationCompiler(HttpConfigurationCompiler httpConfigurationCompiler);

    HttpConfigurationCompiler getHttpConfigurationCompiler();

    /**
     * Lists the two HTTP library choices that setLibraryType accepts.
     */
    enum LibType {
        APACHE_HTTP_CLIENT,
        APACHE_5_HTTP_CLIENT;
    }

    public static class Factory {

        public static HttpClientConfiguration newInstance() {
            return new HttpClientConfigurationImpl();
        }

    }
}
