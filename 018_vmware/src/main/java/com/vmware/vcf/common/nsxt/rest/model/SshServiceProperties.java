package com.vmware.vcf.common.nsxt.rest.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Properties of a node's ssh service: whether it starts at boot.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SshServiceProperties {
    /**
     * A boxed Boolean, so an absent start_on_boot reads as null rather than false; check for null
     * before unboxing.
     */
    @SerializedName(value = "start_on_boot")
    @JsonProperty(value = "start_on_boot")
    private Boolean startOnBoot;
}
