package com.vmware.cis.data.internal.adapters.vmomi;

import com.vmware.cis.data.internal.adapters.lookup.ServiceEndpointInfo;

/**
 * Gives the authenticator of a management server endpoint.
 */
public interface VmomiAuthenticatorFactory {

   /**
    * The authenticator of the endpoint, or {@code null} when the data service is to sign in on
    * its own with the user's token.
    */
   VmomiAuthenticator getAuthenticator(ServiceEndpointInfo serviceInfo);
}
