package com.vmware.evo.sddc.lcm.tools.downloadservice.impl;

import com.elberen.vcf.trust.authzn.model.AuthorizationRole;
import com.elberen.vcf.trust.authzn.service.spi.AuthPermissionService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Implementation of AuthPermissionService for Fleet Depot Service access control.
 *
 * This service defines authorization policies for the Fleet Depot Service by:
 * <ul>
 *   <li>Specifying which authorization roles can access this service</li>
 *   <li>Defining paths that bypass authentication (exposed management endpoints, internal endpoints)</li>
 * </ul>
 *
 * Role assignments:
 * <ul>
 *   <li>vsp/admin</li>
 *   <li>vcf-fleet-depot/admin</li>
 *   <li>vcf_ops/vcf_fds/depot.view</li>
 *   <li>vcf_ops/vcf_fds/depot.manage</li>
 * </ul>
 */
@Slf4j
@Service
public class AuthPermissionServiceImpl implements AuthPermissionService {

    /**
     * Both properties must match the actuator configuration. The skip paths below are built from
     * them, so a mismatch leaves endpoints either requiring auth or unintentionally open.
     */
    @Value("${management.endpoints.web.base-path:/depot-service/api/depot/v1}")
    private String       managementBasePath;

    /**
     * Each comma-separated entry becomes one skip path. Entries are trimmed when used.
     */
    @Value("${management.endpoints.web.exposure.include:health,metrics,prometheus}")
    private String[]     exposedManagementEndpoints;

    // Internal endpoints that bypass authentication
    private static final List<String> INTERNAL_ENDPOINTS = Arrays.asList("/internal/**");

    // Role provider and role name constants
    private static final String TYPE_VSP                        = "vsp";
    private static final String TYPE_VCF_FLEET_DEPOT            = "vcf-fleet-depot";
    private static final String TYPE_VCF_FDS                    = "vcf_ops/vcf_fds";

    private static final String ROLE_ADMIN                      = "admin";
    private static final String PERM_DEPOT_VIEW                 = "depot.view";
    private static final String PERM_DEPOT_MANAGE               = "depot.manage";

    /**
     * Filled once in the constructor and never changed afterwards. Callers receive copies.
     */
    private final Set<AuthorizationRole> supportedRoles         = new HashSet<>();

    /**
     * Initialize the service with supported authorization roles.
     *
     * The supportedRoles set defines which authorization roles are allowed to access
     * the Fleet Depot Service. Each role specifies a provider (VSP or OPS), a type and
     * a role or permission name.
     */
    public AuthPermissionServiceImpl() {
        // Initialize supported roles for Fleet Depot Service
        supportedRoles.add(new AuthorizationRole(AuthorizationRole.Provider.VSP,
                                                 TYPE_VSP,
                                                 ROLE_ADMIN));
        // Role identity depends on provider, type and name together. Both VSP entries use the
        // admin role and differ only in type.
        supportedRoles.add(new AuthorizationRole(AuthorizationRole.Provider.VSP,
                                                 TYPE_VCF_FLEET_DEPOT,
                                                 ROLE_ADMIN));
        // The two OPS entries share a type and differ only in permission name.
        supportedRoles.add(new AuthorizationRole(AuthorizationRole.Provider.OPS,
                                                 TYPE_VCF_FDS,
                                                 PERM_DEPOT_VIEW));
        supportedRoles.add(new AuthorizationRole(AuthorizationRole.Provider.OPS,
                                                 TYPE_VCF_FDS,
                                                 PERM_DEPOT_MANAGE));

        log.debug("Fleet Depot Service initialized with {} supported authorization roles",
                  supportedRoles.size());
        supportedRoles.forEach(role -> log.debug("Role: {}", role));
    }

    /**
     * Get the set of authorization roles supported by this service.
     *
     * @return A copy of the supported roles set
     */
    @Override
    public Set<AuthorizationRole> getSupportedAuthorizationRoles() {
        // Returns a copy so callers cannot alter the role set this service grants.
        return new HashSet<>(supportedRoles);
    }

    /**
     * Get the list of paths that should bypass authentication and authorization checks.
     *
     * These are the configured exposed management endpoints under {managementBasePath}
     * and the internal endpoints (/internal/**).
     *
     * @return List of URL path patterns that skip authentication
     */
    @Override
    public List<String> getPathsToSkipAuth() {
        // Build management endpoint paths dynamically using configured base path
        List<String> pathsToSkip = new ArrayList<>();
        // With the defaults, this yields /depot-service/api/depot/v1/health,
        // /depot-service/api/depot/v1/metrics and /depot-service/api/depot/v1/prometheus. A
        // wildcard entry such as "*" is added literally as a path segment.
        Arrays.stream(exposedManagementEndpoints)
            .forEach(endpoint -> {
                String endpointPath = managementBasePath + "/" + endpoint.trim();
                pathsToSkip.add(endpointPath);
            });

        // Add internal endpoints
        pathsToSkip.addAll(INTERNAL_ENDPOINTS);

        // A new list is built on every call, so callers may modify it.
        return pathsToSkip;
    }
}
