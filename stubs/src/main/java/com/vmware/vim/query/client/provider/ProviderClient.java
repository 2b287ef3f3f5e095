// Stand-in for the inventory query client: a client that also gives the authorization service client.
package com.vmware.vim.query.client.provider;

import com.vmware.cis.authorization.client.AuthorizationServiceClient;
import com.vmware.vim.query.client.Client;

public interface ProviderClient extends Client {
    AuthorizationServiceClient newAuthorizationServiceClient(boolean useCache);
}
