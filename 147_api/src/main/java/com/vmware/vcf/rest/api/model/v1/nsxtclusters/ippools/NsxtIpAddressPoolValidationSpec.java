/*
 * Carries an IP address pool spec and an NSX cluster id as input for validating a pool; only the
 * spec is required.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.clusters.IpAddressPoolSpec;
import com.vmware.vcf.rest.api.model.v1.common.InternalOnly;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Valid
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtIpAddressPoolValidationSpec {
    @InternalOnly
    @NotNull
    @Valid
    private IpAddressPoolSpec ipAddressPoolSpec;

    @InternalOnly
    private String nsxtClusterId;
}
