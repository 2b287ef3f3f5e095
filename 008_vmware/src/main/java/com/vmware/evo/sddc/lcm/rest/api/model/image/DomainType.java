package com.vmware.evo.sddc.lcm.rest.api.model.image;

/**
 * Type of the Domain.
 *
 */
public enum DomainType {
    /**
     * Indicates Managment domain type
     */
    MANAGEMENT,
    /**
     * Indicates VI domain type
     */
    VI,
    /**
     * Indicates VDI domain type
     */
    VDI,
}
