/*
 * Carries one transport node's id and state as read from JSON, with Lombok supplying accessors,
 * constructors, a builder and a field-listing toString.
 */
package com.vmware.vcf.common.nsxt.services.nsxt24.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class TransportNodeStatus24x {

    @JsonProperty("transport_node_id")
    private String transportNodeId;

    @JsonProperty("state")
    private String state;
}
