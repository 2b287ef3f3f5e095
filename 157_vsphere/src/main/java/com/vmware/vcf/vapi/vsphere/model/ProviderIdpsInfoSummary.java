/*
 * Holds a list of ProviderIdpsInfo entries that both Jackson and Gson can bind.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Provider spec to transit the data
 */
@Builder
@Setter
@EqualsAndHashCode
@ToString
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProviderIdpsInfoSummary {
    /**
     * Both libraries map this field to summary_list, so the Java name never appears in JSON, and
     * Jackson skips any other key.
     */
    @SerializedName("summary_list")
    @JsonProperty("summary_list")
    private List<ProviderIdpsInfo> providerIdpsInfo;
}
