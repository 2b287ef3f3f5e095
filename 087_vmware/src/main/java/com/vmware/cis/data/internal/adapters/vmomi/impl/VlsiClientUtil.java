package com.vmware.cis.data.internal.adapters.vmomi.impl;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.VmodlContext;

/**
 * Creates the SOAP clients of management server endpoints.
 */
public final class VlsiClientUtil {

   private VlsiClientUtil() {
   }

   /**
    * A client of the endpoint, speaking the endpoint's version (or the default one when the
    * endpoint does not tell it).
    */
   public static Client createClient(ServiceEndpointInfo endpoint, VmodlContext context,
         HttpConfiguration httpConfiguration) {
      // Each call makes a new client, and nothing is cached here.
      HttpClientConfiguration clientConfiguration = HttpClientConfiguration.Factory.newInstance();
      clientConfiguration.setHttpConfiguration(httpConfiguration);
      // When the endpoint names no VMODL version, the client speaks version10.
      Class<?> version = endpoint.getVmodlVersion() != null ? endpoint.getVmodlVersion()
            : version10.class;
      return Client.Factory.createClient(endpoint.getUrl(), version, context, clientConfiguration);
   }
}
