/*
 * Request body listing the resources whose image compliance is queried in a domain. It has only
 * getters, and values are bound through the constructor named by @ConstructorProperties. Null
 * fields are omitted when it is serialized.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.annotations.validators.NoLikeElements;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotEmpty;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Container used for query and update the fields for Image Compliance
 */
@Getter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"resources"})))
@NoArgsConstructor
@Schema(description = "Contains the parameters required to query image compliance "
        + "result in a domain",
        name = "DomainImageComplianceQuerySpec")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainImageComplianceQuerySpec {

    // The list must be non-empty. The duplicate check is set to compare elements by their id
    // field, including inherited fields, and each element is validated in turn.
    @Valid
    @NotEmpty(message = "{domains.DM_IMAGE_COMPLIANCE_RESOURCE_EMPTY}")
    @NoLikeElements(includeForComparison = "id",checkInheritedFields = true, message =
            "{domains.DUPLICATE_RESOURCE_ID}")
    private List<TransitionResourceSpec> resources;
}
