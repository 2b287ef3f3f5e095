/*
 * Query response that carries image compliance results, with no fields beyond its generic parent.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * SuperBuilder lets the builder set the fields inherited from the parent response.
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@Schema(description = "Image compliance result of a Domain",
        name = "DomainImageComplianceResponse")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainImageComplianceResponse extends AbstractQueryResponse<ImageComplianceResult> {
}
