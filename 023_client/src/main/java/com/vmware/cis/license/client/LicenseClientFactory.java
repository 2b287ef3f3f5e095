package com.vmware.cis.license.client;

import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;

/**
 * {@link LicenseClientFactory} supports two LS addressing
 * modes: native mode (<i>ls://something</i>) and http mode (<i>https://other-thing</i>).
 */
public interface LicenseClientFactory {

   /**
    * Creates a {@link LicenseClient} using the given LS address.
    * {@link LicenseClient#close()} MAY be called when it is no longer
    * needed to release any open connections.
    *
    * @param lsUri LS address in the native protocol mode
    * @param httpConfig additional http configuration for security and other
    * purposes.
    * @return fully initialized {@link LicenseClient}.
    *
    */
   public LicenseClient createClient(
                           URI lsUri,
                           HttpConfiguration httpConfig);

   /**
    * Creates a {@link LicenseClient} using the given LS address in http
    * mode. {@link LicenseClient#close()} MAY be called when it is no longer
    * needed to release any open connections.
    *
    * @param lsUriProvider LS address in http mode
    * @param httpConfig additional http configuration for security and other
    * purposes.
    * @return fully initialized {@link LicenseClient}.
    *
    */
   public LicenseClient createClient(
                           ServerEndpointProvider lsUriProvider,
                           HttpConfiguration httpConfig);

   /**
    * Enables automatic login operation on {@link LicenseClient}s, to be invoked
    * automatically when the transport needs connectivity.
    */
   public static interface LicenseClientAutomaticAuthenticator {

      /**
       * Implementers of this method should authenticate the given
       * {@link LicenseClient}.
       *
       * @param licenseClient to be authenticated using the supported mechanism.
       */
      public void login(LicenseClient licenseClient);
   }
}
