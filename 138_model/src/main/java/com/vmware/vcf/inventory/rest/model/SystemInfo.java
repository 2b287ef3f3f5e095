/*
 * Groups system-level DNS, NTP, appliance role and instance name data; the fields carry no Schema
 * annotations, so none get descriptions.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "VCF System Info")
public class SystemInfo {
    private String id;
    private DnsInfo dnsInfo;
    private NtpInfo ntpInfo;
    private ApplianceRoleType applianceRoleType;
    private String vcfInstanceName;
}
