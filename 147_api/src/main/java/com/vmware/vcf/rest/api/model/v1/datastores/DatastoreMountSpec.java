/*
 * Request body that wraps the cluster datastore specification for a mount operation. Validation of
 * the wrapper reaches into the nested spec.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.clusters.DatastoreSpec;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Represents the Specification for datastore mount configuration
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Builder
@Schema(description = "Specification for datastore mount configuration.",
        name = "DatastoreMountSpec")
@Since(1.0)
public class DatastoreMountSpec {

    @Schema(description = "Cluster storage configuration; e.g. remote vSAN",
            requiredMode = Schema.RequiredMode.REQUIRED)
    @Valid
    @NotNull(message = "{clusters.DM_DATASTORESPEC_NULL}")
    private DatastoreSpec datastoreSpec;
}
