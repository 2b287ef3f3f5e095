/*
 * Describes the unit of a subscription usage as an id, a default message, its arguments and a
 * localized text. Lombok adds getters only, so the JSON mapper sets the fields directly.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionUnit {

    @JsonProperty("id")
    @SerializedName("id")
    String id;

    @JsonProperty("default_message")
    @SerializedName("default_message")
    String defaultMessage;

    /**
     * The JSON key args maps to a field named arguments, so renaming either side breaks the match.
     */
    @JsonProperty("args")
    @SerializedName("args")
    String[] arguments;

    @JsonProperty("localized")
    @SerializedName("localized")
    String localized;

}
