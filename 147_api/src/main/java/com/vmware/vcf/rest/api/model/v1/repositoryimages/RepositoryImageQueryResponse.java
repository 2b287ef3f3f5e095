/*
 * Carries the result of a repository image query. The generic query response base holds the
 * matched images, and errors lists the resources for which the query failed, so those failures
 * come back beside the results.
 */
package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.ResourceError;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * The all-args constructor sets only errors and leaves inherited state to the superclass's no-arg
 * constructor. The SuperBuilder, including toBuilder copies, sets both inherited and own fields.
 */
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"errors"})))
@NoArgsConstructor
@Schema(name = "RepositoryImageQueryResponse",
        description = "Query response for repository images")
public class RepositoryImageQueryResponse extends AbstractQueryResponse<RepositoryImage> {
    // A null list is dropped from the JSON by the NON_NULL rule, while an empty list is still
    // written.
    @Schema(description = "Errors associated to resources for which the query failed", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private List<ResourceError> errors;
}
