package com.vmware.vise.vim.messaging.webconsole;

import com.vmware.vapi.client.ApiClient;
import com.vmware.vise.reverseproxy.restclient.util.EnvoyRestClients;

/**
 * Factory class for creating instances of {@link ApiClient}.
 */
public class EnvoyVapiRestClientFactory {

   /**
    * @param sidecarUrlsEnabled specifies which version of the URLs will be used
    * @return an instance of the of {@link ApiClient} implementation
    */
   ApiClient getApiClient(final boolean sidecarUrlsEnabled) {
      // The flag selects which URL form the returned client uses.
      return EnvoyRestClients.getRpxApiClient(sidecarUrlsEnabled);
   }
}
