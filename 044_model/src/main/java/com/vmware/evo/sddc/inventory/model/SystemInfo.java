package com.vmware.evo.sddc.inventory.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * System-wide inventory facts: the DNS domains, the role of this appliance and the instance name.
 */
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
@Data
public class SystemInfo extends BaseEntity {

    /**
     * Equals and toString include BaseEntity's fields as well as these three.
     */
    private static final long serialVersionUID = 1L;

    private DnsInfo dnsInfo;
    private ApplianceRoleType applianceRoleType;
    private String vcfInstanceName;
}
