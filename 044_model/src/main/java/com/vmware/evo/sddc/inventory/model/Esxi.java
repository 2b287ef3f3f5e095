package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Entity Bean Class for an ESXi host of the inventory, extends BaseEntity.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Data
public class Esxi extends BaseEntity {

    /**
     * Equals, hashCode and toString also take BaseEntity's fields, because of callSuper.
     */
    private static final long serialVersionUID = 1L;

    private String hostname;
    private String domainId;
    private String clusterId;
    private String vcenterId;
    private String sourceId;
    private String version;
    private Status status;
    /**
     * Boxed, so it may be null rather than only true or false.
     */
    private Boolean dirty;
    private String subnet;
    private String vmotionIpAddress;
    private String vsanIpAddress;
    private String nfsVmknicIpAddress;
    private HostAttributes hostAttributes;
}
