/*
 * Error message holding an id, default text and argument strings, named the same for Jackson and
 * Gson; null fields are dropped when written.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PrecheckErrorMessage {

    @JsonProperty("args")
    @SerializedName("args")
    private String[] args;

    @JsonProperty("id")
    @SerializedName("id")
    private String id;

    /**
     * The field name is itself snake_case, so Lombok generates getDefault_message and
     * setDefault_message.
     */
    @JsonProperty("default_message")
    @SerializedName("default_message")
    private String default_message;
}
