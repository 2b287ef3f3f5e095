package com.vmware.vcf.rest.api.model.v1.edgeclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;
import com.vmware.vcf.rest.api.model.v1.nsxt.NsxtEntity;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Represents a NSX Query response.
 */
@Schema(
    description = "Represents a NSX Query response.",
    name = "EdgeClusterNsxtEntityQueryResponse"
)
@NoArgsConstructor
@Valid
@SuperBuilder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode(callSuper = true)
public class EdgeClusterNsxtEntityQueryResponse extends AbstractQueryResponse<NsxtEntity> {
}
