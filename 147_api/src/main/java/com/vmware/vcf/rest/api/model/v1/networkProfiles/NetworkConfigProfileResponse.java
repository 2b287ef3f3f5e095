package com.vmware.vcf.rest.api.model.v1.networkProfiles;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * This model contain response for an Async API call to get
 * pre-configured Profiles.
 */
@Schema(name = "NetworkConfigProfileResponse",
        description = "This model contains response for an Async API call to get pre-configured Profiles.")
@JsonInclude(JsonInclude.Include.NON_NULL)
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
public class NetworkConfigProfileResponse
        extends AbstractQueryResponse<NetworkConfigProfile> {
}
