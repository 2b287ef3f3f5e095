/*
 * Categories that a compatibility error can fall into.
 */
package com.vmware.evo.sddc.lcm.model.compatibility;

public enum CompatibilityErrorType {
    COMPATIBILITY_UNKNOWN,
    INCOMPATIBLE,
}
