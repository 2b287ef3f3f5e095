/*
 * Exposes an immutable one-element set of config drift prechecks. PrecheckTaskName here is the
 * same-package enum, because nothing imports another type of that name.
 */
package com.vmware.evo.sddc.lcm.primitive.model.ConfigDrift;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class ConfigDriftPrecheckTask {
    static final Set<PrecheckTaskName> configDriftPrecheckTask = ImmutableSet.<PrecheckTaskName>builder()
            .add(PrecheckTaskName.DOMAIN_AVAILABILITY_STATUS_CHECK)
            .build();

    public static Set<PrecheckTaskName> getConfigDriftPrecheckTasks() {
        return configDriftPrecheckTask;
    }
}
