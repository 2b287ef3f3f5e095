package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The SDDC manager appliance of a domain: its VM, management address, version, status and CEIP
 * status.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Data
public class SddcManagerController extends BaseEntity {

    /**
     * Equals and toString include BaseEntity's fields, because of callSuper.
     */
    private static final long serialVersionUID = 1L;

    private String domainId;
    private Status status;
    private String version;
    private String vmManagementIpAddress;
    private String vmHostname;
    private String vmName;
    /**
     * A plain string, unlike status, so any value is accepted.
     */
    private String ceipStatus;
}
