/*
 * Defines what each token policy supplies: a claims builder for a subject, the scope string for
 * the response, and the seconds until expiry, which subclasses may override.
 */
package com.vmware.vcenter.tokenservice.builders.policies;

import com.nimbusds.jwt.JWTClaimsSet;
import com.vmware.identity.idm.PrincipalId;
import com.vmware.identity.idm.client.CasIdmClient;
import com.vmware.vcenter.tokenservice.structures.ScopeInfo;

import java.util.Date;
import java.util.List;

public abstract class Policy {

    public abstract JWTClaimsSet.Builder getClaims(PrincipalId subject,
                                                   Date expiration,
                                                   ScopeInfo scope,
                                                   CasIdmClient casIdmClient) throws Exception;

    public abstract String getScope(List<String> scope);

    public long getExpiresIn(long expirationTimeInMs) {
        // Treats the argument as an absolute epoch time in milliseconds. Integer division
        // truncates, so an expiry 90500 ms ahead gives 90, and a past expiry gives a negative
        // count.
        return (expirationTimeInMs - new Date().getTime()) / 1000;
    }
}
