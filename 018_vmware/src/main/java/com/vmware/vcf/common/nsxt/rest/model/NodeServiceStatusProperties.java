package com.vmware.vcf.common.nsxt.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The run state of a service on a transport node, as the node's service status call returns it.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NodeServiceStatusProperties {
    /**
     * Gson and Jackson both map this field to the snake_case key runtime_state, so rename both
     * annotations together.
     */
    @SerializedName(value = "runtime_state")
    @JsonProperty(value = "runtime_state")
    private String runtimeState;
}
