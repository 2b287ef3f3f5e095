/*
 * States of a binary, including import and deletion progress.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

public enum BinaryStatus {
    ERROR,
    NOT_PRESENT,
    PENDING_IMPORT,
    IMPORTING,
    PRESENT,
    PENDING_DELETE,
    DELETING
}
