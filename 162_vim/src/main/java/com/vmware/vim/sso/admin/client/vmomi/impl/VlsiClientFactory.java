package com.vmware.vim.sso.admin.client.vmomi.impl;

import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * Creates the SOAP clients of the sign-in service's administration endpoint. A single endpoint
 * address is given, so there is no other site to prefer; the site affinity flag is kept for the
 * callers.
 */
public final class VlsiClientFactory {

    /**
     * The given HTTP configuration goes into a fresh client configuration. useSiteAffinity does
     * not change the result.
     */
    public Client createClient(URI serverUri, Class<?> version, HttpConfiguration httpConfig, boolean useSiteAffinity) {
        HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
        config.setHttpConfiguration(httpConfig);
        return Client.Factory.createClient(serverUri, version, config);
    }

    /**
     * The client gets a new default HTTP client configuration. useSiteAffinity does not change the
     * result here either.
     */
    public Client createClient(URI serverUri, Class<?> version, boolean useSiteAffinity) {
        return Client.Factory.createClient(serverUri, version, HttpClientConfiguration.Factory.newInstance());
    }
}
