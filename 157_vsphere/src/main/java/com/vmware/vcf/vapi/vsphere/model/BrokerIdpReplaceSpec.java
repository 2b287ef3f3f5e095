/*
 * Request body pairing a create spec with a federation type string, under snake_case keys for
 * Jackson or Gson.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrokerIdpReplaceSpec {
    /**
     * The key is broker_create_spec, which differs from the field name.
     */
    @JsonProperty("broker_create_spec")
    @SerializedName("broker_create_spec")
    private BrokerIdpCreateSpec brokerIdpCreateSpec;
    @JsonProperty("federation_type")
    @SerializedName("federation_type")
    private String federationType;
}
