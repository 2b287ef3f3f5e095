package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Entity Bean Class for a cluster of the inventory, extends BaseEntity.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Data
public class Cluster extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String name;
    private String domainId;
    private String vcenterId;
    /**
     * Boxed, so null is possible. Equals and toString include BaseEntity's fields as well.
     */
    private Boolean isDefault;
    private Status status;
}
