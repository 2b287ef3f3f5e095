/*
 * Error record with an id, default text, localized text and an argument list, bound to snake_case
 * keys for both Gson and Jackson; Jackson skips unknown properties.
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
public class ErrorMessage {

    @SerializedName("args")
    @JsonProperty(value = "args")
    List<String> args = null;

    /**
     * The explicit names put this field on the wire as default_message.
     */
    @SerializedName("default_message")
    @JsonProperty(value = "default_message")
    String defaultMessage;

    @SerializedName("localized")
    @JsonProperty(value = "localized")
    String localized;

    @SerializedName("id")
    @JsonProperty(value = "id")
    String id;
}
