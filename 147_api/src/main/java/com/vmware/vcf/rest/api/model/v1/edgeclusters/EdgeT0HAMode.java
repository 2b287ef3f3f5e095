/*
 * String constants for the Tier-0 high-availability mode, with a validation pattern and a display
 * list; the class cannot be instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 * <p>
 * Edge Cluster T0 HA modes
 * </p>
 */
@Schema(name = "EdgeT0HAMode", description = "Edge Cluster T0 HA modes")
@ApiConstant
public final class EdgeT0HAMode
{
    public static final String T0_HA_MODE_ACTIVE_ACTIVE = "ACTIVE_ACTIVE";
    public static final String T0_HA_MODE_ACTIVE_STANDBY = "ACTIVE_STANDBY";
    /**
     * The trailing empty alternative also lets an empty value match, which ALL_CONSTANTS does not
     * list.
     */
    public static final String REGEX = "(ACTIVE_ACTIVE|ACTIVE_STANDBY|)";
    public static final String ALL_CONSTANTS = "ACTIVE_ACTIVE, ACTIVE_STANDBY";
    
    private EdgeT0HAMode()
    {
        throw new AssertionError();
    }
}
