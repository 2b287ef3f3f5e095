package com.vmware.vcf.recovery.model;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Aggregated VC Credential class to internally represent multi VC credentials
 * related to workload domains and recovery domain
 *
 */
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class AggregatedVcCredential {

    private String wldVcFQDN;
    private String vcClientUsername;
    private String vcClientPassword;
    private String managementVcFQDN;
    private String managementVcClientUsername;
    private String managementVcClientPassword;

}
