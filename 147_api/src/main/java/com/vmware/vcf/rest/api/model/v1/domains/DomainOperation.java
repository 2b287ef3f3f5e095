/*
 * Read-only result that says whether a named operation may run on a domain and, if not, why. Null
 * fields are left out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.domains;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@Builder
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"operation", "isAllowed",
        "errorResponse"})))
@NoArgsConstructor
@Schema(description = "Represents an operation on a domain and its applicability",
        name = "DomainOperation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class DomainOperation {
    @Schema(description = "Describes the type of operation on the domain",
            accessMode = Schema.AccessMode.READ_ONLY,
            example = "LEGACY_CLUSTER_CREATION")
    private String operation;

    // Boxed Boolean, so it may be null. With NON_NULL, a null value is left out of the JSON
    // instead of being written as false.
    @Schema(description = "This field tells us whether the operation is permissible "
            + "on the given domain or not.",
            accessMode = Schema.AccessMode.READ_ONLY)
    private Boolean isAllowed;

    // Holds the reason an operation is refused, and is omitted from the JSON when null.
    @Schema(description = "Reason why the operation is not allowed",
            accessMode = Schema.AccessMode.READ_ONLY)
    private ErrorResponse errorResponse;
}
