package com.vmware.vim.vmomi.client.ext;

import java.net.URI;

/**
 * Gives the server address each request goes to, so a client can follow a moving server.
 */
public interface ServerEndpointProvider {
   /**
    * Asked for each request, so keep no copy between requests.
    */
   URI getServerEndpoint();
}
