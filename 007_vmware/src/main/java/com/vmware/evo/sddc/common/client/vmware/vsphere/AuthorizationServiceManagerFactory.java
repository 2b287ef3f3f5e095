/*
 * A Spring component that builds AuthorizationServiceManager instances using the SSL socket
 * factory provided by AbstractVimManagerFactory.
 */
package com.vmware.evo.sddc.common.client.vmware.vsphere;

import com.vmware.evo.sddc.common.client.vmware.AbstractVimManagerFactory;
import com.vmware.vcf.secure.https.ssl.SSLSocketFactoryFactoryForApache4;

import org.springframework.stereotype.Component;

@Component
public class AuthorizationServiceManagerFactory extends AbstractVimManagerFactory {
   public AuthorizationServiceManagerFactory(final SSLSocketFactoryFactoryForApache4 sslSocketFactoryFactory) {
      super(sslSocketFactoryFactory);
   }

   /**
    * Each call constructs a new manager, which logs in immediately; the caller owns it and must
    * close it.
    */
   public AuthorizationServiceManager createAuthorizationServiceManager(final String address, final String username,
         final String password) {
      return new AuthorizationServiceManager(address, username, password, getSSLConnectionSocketFactory());
   }

}
