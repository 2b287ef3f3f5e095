package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "DtgwSpec", description = "Distributed transit gateway specification")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DtgwSpec {
    /**
     * Boxed Long, so an unset VLAN is null and omitted from the JSON. Nothing here checks its
     * range.
     */
    private Long vlan;

    private String gatewayCidr;

    private String externalIpBlockCidr;

    private String privateTgwIpBlockCidr;
}
