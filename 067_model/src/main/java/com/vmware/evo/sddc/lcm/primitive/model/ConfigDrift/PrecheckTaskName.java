/*
 * Config drift precheck task names; it holds only the domain availability check.
 */
package com.vmware.evo.sddc.lcm.primitive.model.ConfigDrift;

public enum PrecheckTaskName {
    DOMAIN_AVAILABILITY_STATUS_CHECK
}
