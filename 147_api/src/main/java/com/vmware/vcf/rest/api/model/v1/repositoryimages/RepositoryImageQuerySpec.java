/*
 * Holds the filter for a repository image query: the vCenter IDs whose images are looked up.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Jackson builds this through the one-argument constructor named by ConstructorProperties, and a
 * null list is left out of serialized output.
 */
@Data
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"vCenterIds"})))
@NoArgsConstructor
@Schema(name = "RepositoryImageQuerySpec",
        description = "Query spec for repository images")
public class RepositoryImageQuerySpec {
    // JsonProperty keeps the key spelled exactly vCenterIds, and the schema marks it as required
    // and writable by clients.
    @JsonProperty(value = "vCenterIds")
    @Schema(description = "List of vCenter IDs", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private List<String> vCenterIds;
}
