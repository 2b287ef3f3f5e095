/*
 * Registers the cached and uncached token services as Spring beans in any context that imports
 * this configuration.
 */
package com.vmware.evo.sddc.lcm.depot_auth;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({CachedAccessTokenService.class, DepotAccessTokenService.class})
public class DepotAuthConfig {
}
