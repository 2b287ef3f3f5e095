/*
 * Data holder for a transport node payload that maps its node_deployment_info object and _revision
 * number to fields, with matching annotations for both Gson and Jackson.
 */
package com.vmware.vcf.common.nsxt.rest.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@ToString
public class TransportNode {
    @SerializedName(value = "node_deployment_info")
    @JsonProperty(value = "node_deployment_info")
    private EdgeNode nodeDeploymentInfo;

    @SerializedName(value = "_revision")
    @JsonProperty(value = "_revision")
    private Long revision;
}
