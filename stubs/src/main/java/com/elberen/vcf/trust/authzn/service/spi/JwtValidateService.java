// Stand-in for the platform authorization library's token check: validates a bearer token and
// returns the roles it grants.
package com.elberen.vcf.trust.authzn.service.spi;

import com.elberen.vcf.trust.authzn.exception.AuthznException;
import com.elberen.vcf.trust.authzn.model.AuthorizationRole;

import java.util.Set;

public interface JwtValidateService {

    /**
     * @throws AuthznException with status 401 when the token is not valid
     */
    Set<AuthorizationRole> validate(String token);
}
