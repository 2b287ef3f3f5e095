package com.vmware.vise.vim.commons.vmomi.vc;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vise.vim.commons.vmomi.HttpConfigurationProvider;

import java.security.KeyStore;

/**
 * Adds vCenter awareness to the provider: a vCenter guid or a VMODL class can decide whether the
 * system KeyStore is used for a configuration.
 */
public interface VcAwareHttpConfigurationProvider extends HttpConfigurationProvider {

   /**
    * Retrieves or creates a new HttpConfiguration for this service endpoint.
    * The vcGuid is extracted from the service endpoint.
    *
    * @param serviceEndpoint
    *           The service endpoint with which the HttpConfiguration will be
    *           associated.
    * @return A new or existing HttpConfiguration.
    */
   HttpConfiguration getHttpConfig(ServiceDirectory.ServiceEndpoint serviceEndpoint);

   /**
    * Retrieves or creates a new HttpConfiguration associated with the specified
    * identifier and with the provided KeyStore and VC guid, if it is specified.
    * <p>
    * If no KeyStore is given, the VC guid may be used to decide whether the
    * system KeyStore should be associated with the HTTP configuration.
    *
    * @param identifier
    *           The identifier for the HttpConfiguration. It can't be empty.
    * @param vcGuid
    *           The UUID of the vCenter Server with which this connection
    *           will communicate, if any.
    * @param keyStore
    *           The KeyStore to associate with the new HttpConfiguration, if
    *           any.
    * @param thumbprint
    *           The HTTPS thumbprint of the server, if any.
    * @return A new or existing HttpConfiguration object.
    *
    * @throws IllegalArgumentException
    *            - if the provided identifier is empty.
    */
   HttpConfiguration getHttpConfig(String identifier,
         String vcGuid,
         KeyStore keyStore,
         String thumbprint);

   /**
    * Retrieves or creates a new HttpConfiguration associated with the specified
    * identifier. Based on the VmodlVersion of the given class, the system
    * KeyStore might be associated with the new HttpConfiguration.
    *
    * <p>
    * The <code>vmodlClass</code> parameter is used in a similar manner to how
    * the vcGuid parameter is used in
    * {@link #getHttpConfig(String, String, KeyStore, String)}.
    *
    * @param identifier
    *           The identifier for the HttpConfiguration. It can't be empty.
    * @param vmodlClass
    *           The VMODL version class of the target server, if any.
    * @param vcGuid
    *           The UUID of the vCenter Server, if any.
    * @param thumbprint
    *           The HTTPS thumbprint of the server, if any.
    * @return A new or existing HttpConfiguration object.
    *
    * @throws IllegalArgumentException
    *            - if the provided identifier is empty.
    */
   HttpConfiguration getHttpConfig(String identifier,
         Class<?> vmodlClass,
         String vcGuid,
         String thumbprint);

   /**
    * Releases the configuration keyed by the endpoint URL; the flag is passed on unchanged to the
    * base pool.
    */
   void releaseHttpConfig(ServiceDirectory.ServiceEndpoint serviceEndpoint,
         boolean incrementTheSessionCount);
}
