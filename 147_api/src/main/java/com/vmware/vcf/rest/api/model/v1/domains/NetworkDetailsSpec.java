package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "NetworkDetailsSpec", description = "Network details")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class NetworkDetailsSpec {
    private String ipAddress;

    private String dnsName;

    private String gateway;

    private String subnetMask;

    /**
     * Boxed, so an unset prefix length is null rather than zero and is left out of the JSON.
     */
    private Integer ipv6PrefixLength;

    private String ipv6Gateway;
}
