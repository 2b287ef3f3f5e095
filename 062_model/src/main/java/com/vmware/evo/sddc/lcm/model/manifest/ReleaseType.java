/*
 * Lists the four kinds of release: major, minor, maintenance and patch.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

public enum ReleaseType {
    MAJOR,
    MINOR,
    MAINTENANCE,
    PATCH
}
