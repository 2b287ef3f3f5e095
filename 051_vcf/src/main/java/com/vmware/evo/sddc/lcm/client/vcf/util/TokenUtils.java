package com.vmware.evo.sddc.lcm.client.vcf.util;

import com.vmware.evo.sddc.lcm.logger.LcmLogger;
import com.vmware.vcf.security.token.service.TokenService;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The Token util will refresh tokens for all LCM calls.
 **/
@Component
public class TokenUtils {
    private static final Logger logger = LcmLogger.getLogger(TokenUtils.class);

    @Autowired
    private TokenService tokenService;

    /**
     * Single cached token shared by all callers of this singleton; reads and writes are not
     * synchronized.
     */
    private String authToken;

    /**
     * Add an auth header to request
     *
     * @param uri
     * @return headers
     */
    public Map<String, String> addAuthHeader(URI uri) {
        Map<String, String> result = new HashMap<>();
        // A null uri yields an empty map with no Authorization header and no token fetch.
        if (uri != null) {

            // validate current auth token
            if (authToken == null || tokenService.isTokenExpired(authToken)) {
                logger.debug("Existing auth token is either null or expired.So creating a new token");
                // if expired get new tokens
                authToken = getTokenPair();
            }

            result.put("Authorization", "Bearer " + authToken);
        }

        return result;
    }

    private String getTokenPair() {
        // The token is always issued for the fixed "lcm" and "commonsvcs" pair, whatever the
        // target uri.
        return tokenService.createInterWebAppToken("lcm", "commonsvcs");
    }
}
