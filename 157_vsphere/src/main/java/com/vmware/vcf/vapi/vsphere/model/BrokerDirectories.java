/*
 * Wraps a list of BrokerDirectoryInfo entries that arrive under a single items key.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Builder
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrokerDirectories {
    /**
     * Jackson and Gson both map the JSON key items onto this field, so either library reads the
     * same payload.
     */
    @JsonProperty("items")
    @SerializedName("items")
    private List<BrokerDirectoryInfo> brokerDirectoryInfo;

}
