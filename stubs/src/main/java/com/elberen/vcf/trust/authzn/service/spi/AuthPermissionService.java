// Stand-in for the platform authorization library's per-service policy: the roles the service
// accepts and the paths that need no token.
package com.elberen.vcf.trust.authzn.service.spi;

import com.elberen.vcf.trust.authzn.model.AuthorizationRole;

import java.util.List;
import java.util.Set;

public interface AuthPermissionService {

    Set<AuthorizationRole> getSupportedAuthorizationRoles();

    List<String> getPathsToSkipAuth();
}
