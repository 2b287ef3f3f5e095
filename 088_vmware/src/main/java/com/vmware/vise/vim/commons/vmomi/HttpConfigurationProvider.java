/*
 * Declares how HttpConfiguration instances are obtained and released, keyed by an address string.
 * ClientWithSharedHttpConfig releases its entry on shutdown, using its given id or, when that id
 * is null, the binding's endpoint URI string.
 */
package com.vmware.vise.vim.commons.vmomi;

import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.security.KeyStore;

/**
 * A simple interface for providing/releasing {@link HttpConfiguration}
 * instances.
 */
public interface HttpConfigurationProvider {
   HttpConfiguration getHttpConfig(String address);

   HttpConfiguration getHttpConfig(String address,
                                   KeyStore keyStore);
   
   HttpConfiguration getHttpConfig(String address,
                                   KeyStore keyStore,
                                   String certificateAlias);

   HttpConfiguration getHttpConfig(String address,
                                   String trustedSslThumbprint,
                                   String version);
   
   /**
    * ClientWithSharedHttpConfig calls this even when the client's own shutdown throws, and then
    * adds any exception from here to the earlier one as suppressed.
    */
   void releaseHttpConfig(String address);

   void releaseHttpConfig(String address,
                          boolean identityWasInvalid);
}
