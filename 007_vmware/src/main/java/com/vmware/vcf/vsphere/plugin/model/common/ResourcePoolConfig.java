/*
 * Holds a resource pool's CPU and memory settings; Lombok generates the accessors, equality,
 * builder and both constructors.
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
public class ResourcePoolConfig
{
    public static final String DEFAULT_SHARES_LEVEL = "normal";
    private String name;
    private String type;
    /**
     * These boxed reservations stay null when unset, while the primitive fields below default to
     * zero.
     */
    private Long cpuReservationMhz;
    private Long memoryReservationMb;
    private int cpuReservationPercentage = 0;
    private long cpuLimit = 0;
    /**
     * Builder.Default keeps true for builder-made instances; a plain builder field would start
     * false.
     */
    @Builder.Default
    private boolean cpuReservationExpandable = true;
    @Builder.Default
    private String cpuSharesLevel = DEFAULT_SHARES_LEVEL;
    private int cpuSharesValue = 0;
    private int memoryReservationPercentage = 0;
    private long memoryLimit = 0;
    @Builder.Default
    private boolean memoryReservationExpandable = true;
    @Builder.Default
    private String memorySharesLevel = DEFAULT_SHARES_LEVEL;
    private int memorySharesValue = 0;
}
