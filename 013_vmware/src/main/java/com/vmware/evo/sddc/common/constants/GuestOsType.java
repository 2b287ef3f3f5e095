package com.vmware.evo.sddc.common.constants;

/**
 *  Mapping of GuestOS details
 */
public enum GuestOsType {
    /**
     * The order of these constants defines their ordinal values.
     */
    POSIX,
    LINUX,
    WINDOWS
}
