package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Entity Bean Class for a distributed switch of the inventory, extends BaseEntity.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Data
public class Vds extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String name;
    private java.util.List<String> clusterIds;
}
