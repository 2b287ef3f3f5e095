package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Entity Bean Class for a vCenter of the inventory, extends BaseEntity.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Data
public class Vcenter extends BaseEntity {

    /**
     * Equals, hashCode and toString include BaseEntity's fields, because of callSuper.
     */
    private static final long serialVersionUID = 1L;

    private String hostname;
    private String domainId;
    private String vmName;
    private String version;
    private Status status;
}
