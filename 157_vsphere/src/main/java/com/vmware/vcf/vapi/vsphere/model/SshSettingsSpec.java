/*
 * Request spec that carries the SSH connection limit, named max_concurrent_connections for both
 * Jackson and Gson.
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
@JsonIgnoreProperties(ignoreUnknown = true)
public class SshSettingsSpec {

    /**
     * An int defaults to 0, so a builder call that never sets this field produces a limit of 0.
     */
    @Setter
    @Getter
    @JsonProperty("max_concurrent_connections")
    @SerializedName("max_concurrent_connections")
    private int maxConcurrentConnections;

}
