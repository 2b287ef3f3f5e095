/*
 * Holds an immutable set of four precheck task names, returned by a static getter, in a class that
 * cannot be instantiated.
 */
package com.vmware.evo.sddc.lcm.primitive.model.security;

import com.google.common.collect.ImmutableSet;
import com.vmware.evo.sddc.lcm.primitive.model.vcfservice.PrecheckTaskName;

import java.util.Set;

public class SecurityConfigurationPrecheckTask {

    /**
     * Throws even when reached through reflection, so the class stays a purely static holder.
     */
    private SecurityConfigurationPrecheckTask() {
        throw new IllegalStateException("SecurityConfigurationPrecheckTask class");
    }

    /**
     * Unlike the manager precheck sets, this one contains none of the service availability, disk
     * space or inventory checks.
     */
    static final Set<PrecheckTaskName> securityConfigurationPrecheckTask = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.UNMANAGED_HOSTS_CHECK)
            .add(PrecheckTaskName.MICROSOFT_CA_SERVER_CHECK)
            .add(PrecheckTaskName.TRUSTSTORE_HEALTH_CHECK)
            .add(PrecheckTaskName.KNOWN_HOSTS_HEALTH_CHECK)
            .build();

    public static Set<PrecheckTaskName> getSecurityConfigurationPrecheckTask() {
        return securityConfigurationPrecheckTask;
    }
}
