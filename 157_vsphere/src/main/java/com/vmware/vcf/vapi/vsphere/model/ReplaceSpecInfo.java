/*
 * Groups a broker info object with federation type and provider strings, each named for both Gson
 * and Jackson so that either library reads the same snake_case JSON.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@EqualsAndHashCode
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReplaceSpecInfo {

    @SerializedName("broker_info")
    @JsonProperty("broker_info")
    private BrokerIdpInfo brokerInfo;

    /**
     * This is a plain string rather than an enum, so any federation type value passes through
     * unchecked.
     */
    @SerializedName("federation_type")
    @JsonProperty("federation_type")
    private String federationType;

    @SerializedName("provider")
    @JsonProperty("provider")
    private String provider;
}
