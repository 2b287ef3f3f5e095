/*
 * Kinds of health check; vSAN is the only one defined.
 */
package com.vmware.evo.sddc.lcm.model.vsan;

public enum  HealthCheckType {
    VSAN;
}
