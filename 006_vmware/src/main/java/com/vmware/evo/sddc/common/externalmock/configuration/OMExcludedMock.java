package com.vmware.evo.sddc.common.externalmock.configuration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an OM mock so that it is excluded from configuration.
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface OMExcludedMock {
}
