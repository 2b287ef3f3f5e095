package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * Represents a security configuration
 *
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class VcfSecurityConfig extends BaseEntity {

    /**
     * Keep this value unless a field change breaks compatibility with already serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Is FIPS mode enabled
     */
    private boolean fipsMode;

    /**
     * Creation Time in UTC
     */
    private Long creationTimeInUtc;

    /**
     * Update Time in UTC
     */
    private Long updateTimeInUtc;

}
