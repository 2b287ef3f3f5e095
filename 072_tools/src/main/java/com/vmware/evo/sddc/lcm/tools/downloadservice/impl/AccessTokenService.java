package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.vmware.evo.sddc.lcm.tools.downloadservice.model.AccessToken;

/**
 * Builds AccessToken values from the online depot settings and the machine ID.
 */
public interface AccessTokenService {

    /**
     * Get machine details and access token for the depot settings
     */
    AccessToken getToken();

    /**
     * Get a new access token from the auth server, including its expiry
     */
    AccessToken createTokenWithExpiredDate();
}
