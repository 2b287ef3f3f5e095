package com.vmware.vcf.rest.api.model.v1.repositoryimages;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * {@link RepositoryImageVcenterRecommendationQueryResponse} class defines the API response structure of listing of
 * vCenters for deployment of new alternative images added to Lifecycle Manager repository.
 */
@Schema(name = "RepositoryImageVcenterRecommendationQueryResponse",
        description = "Query response with recommended vCenters for image selection or creation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
public class RepositoryImageVcenterRecommendationQueryResponse extends AbstractQueryResponse<RecommendedVcenter> {

}
