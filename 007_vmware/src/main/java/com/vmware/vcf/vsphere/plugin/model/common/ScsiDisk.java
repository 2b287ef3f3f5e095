/*
 * A Lombok data bean with a builder, describing one SCSI disk.
 */
package com.vmware.vcf.vsphere.plugin.model.common;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ScsiDisk
{
    private String manufacturer;
    private String model;
    private String diskType;
    /**
     * Boxed, so it can hold null when never set.
     */
    private Boolean ssd;
    private Double diskCapacityInMB;
    private Boolean isCapacity;
}
