/*
 * Wraps a list of BrokerIdpInfo entries under the summary_list key, so the field name
 * brokerIdpsInfo never appears in JSON; Jackson ignores other keys.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class BrokerIdpsInfoSummary {
    @JsonProperty("summary_list")
    @SerializedName("summary_list")
    private List<BrokerIdpInfo> brokerIdpsInfo;
}
