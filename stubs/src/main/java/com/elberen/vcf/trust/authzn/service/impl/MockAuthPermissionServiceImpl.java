// Stand-in for the platform authorization library's development policy: accepts every role named
// by the annotations and skips no path.
package com.elberen.vcf.trust.authzn.service.impl;

import com.elberen.vcf.trust.authzn.model.AuthorizationRole;
import com.elberen.vcf.trust.authzn.service.spi.AuthPermissionService;

import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Service;

@Service
public class MockAuthPermissionServiceImpl implements AuthPermissionService {

    @Override
    public Set<AuthorizationRole> getSupportedAuthorizationRoles() {
        return Set.of(new AuthorizationRole(AuthorizationRole.Provider.VSP, "vsp", "admin"));
    }

    @Override
    public List<String> getPathsToSkipAuth() {
        return List.of();
    }
}
