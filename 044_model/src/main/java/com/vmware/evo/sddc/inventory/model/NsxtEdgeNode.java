package com.vmware.evo.sddc.inventory.model;

import jakarta.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * This class is a model for NSX Edge nodes.
 * 
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class NsxtEdgeNode extends BaseEntity {

    /**
     * Default version id generated for serialization
     */
    private static final long serialVersionUID = 1L;

    /**
     * Edge node management IP address
     */
    @NotBlank(message = "NSX Edge Node vmManagementIpAddress cannot be empty")
    private String vmManagementIpAddress;

    /**
     * Hostname of the edge node
     */
    @NotBlank(message = "NSX Edge Node vmHostname cannot be empty")
    private String vmHostname;

    /**
     * Optional, Edge Node Id that used in NSX API's.
     */
    private String sourceId;
}
