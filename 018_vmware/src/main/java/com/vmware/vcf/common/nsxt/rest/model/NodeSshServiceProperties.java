package com.vmware.vcf.common.nsxt.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The ssh service of a transport node with its properties, read and written back as a whole.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NodeSshServiceProperties {
    /**
     * The nested object sits under service_properties for both Gson and Jackson; if either name
     * stops matching, that reader leaves the field null.
     */
    @SerializedName(value = "service_properties")
    @JsonProperty(value = "service_properties")
    private SshServiceProperties serviceProperties;
}
