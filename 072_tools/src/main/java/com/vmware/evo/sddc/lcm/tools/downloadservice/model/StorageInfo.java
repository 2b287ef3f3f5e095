/*
 * Holds the total and used storage capacity in bytes; Lombok generates the accessors, equality and
 * an all-fields constructor.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.model;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class StorageInfo {
    private long totalCapacityBytes;
    private long usedCapacityBytes;
}
