package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractQueryResponse;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Respresents the cluster network configuration query response.
 */
@Schema(description = "Represents the cluster network configuration query response.", name = "ClusterNetworkConfigurationQueryResponse")
@Getter
@Setter
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ClusterNetworkConfigurationQueryResponse extends AbstractQueryResponse<ClusterNetworkConfiguration> {
}
