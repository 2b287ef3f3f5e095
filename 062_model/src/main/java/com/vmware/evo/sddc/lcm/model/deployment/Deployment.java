/*
 * Enumerates three deployment kinds, DEV, EVO and GLCM, with no attached behavior.
 */
package com.vmware.evo.sddc.lcm.model.deployment;

public enum Deployment {
    DEV,
    EVO,
    GLCM
}
