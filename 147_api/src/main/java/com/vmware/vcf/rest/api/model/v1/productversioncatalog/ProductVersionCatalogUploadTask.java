/*
 * Models the read-only state of a product version catalog upload task returned to API clients: an
 * ID, a description, a status string and an optional error. Instances are built through the
 * generated builder. Jackson writes them out and leaves out any null field, such as an absent
 * error.
 */
package com.vmware.vcf.rest.api.model.v1.productversioncatalog;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ErrorResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Schema(description = "Represents the details associated with a product version catalog upload task",
        name = "ProductVersionCatalogUploadTask")
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"taskId" , "description" , "status" , "errorResponse"})),
        access = AccessLevel.PACKAGE)
@Builder(toBuilder = true)
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductVersionCatalogUploadTask {
    @Schema(description = "ID of the product version catalog upload task", accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String taskId;

    @Schema(description = "Description of the product version catalog upload operation", accessMode = Schema.AccessMode.READ_ONLY)
    @NotBlank
    private String description;

    // Status is a plain string, so the listed values are documented but not enforced; validation
    // rejects only null.
    @Schema(description = "State of the product version catalog upload after it has completed its execution",
            example = "One among: IN_PROGRESS, SUCCEEDED, FAILED", accessMode = Schema.AccessMode.READ_ONLY)
    @NotNull
    private String status;

    @Schema(description = "Error response associated with the product version catalog upload",
            accessMode = Schema.AccessMode.READ_ONLY)
    private ErrorResponse errorResponse;
}
