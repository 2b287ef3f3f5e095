package com.vmware.vcf.rest.api.model.v1.assessment.checksets.query.output;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ResourceDomainInfoRest", description = "Domain of a resource")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResourceDomainInfoRest {
    private String domainId;

    private String domainName;

    /**
     * domainType is a free string, not an enum, so unknown values pass through deserialization
     * unchecked.
     */
    private String domainType;
}
