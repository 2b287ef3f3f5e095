/*
 * Reports the outcome of a tag assignment as a success flag plus a list of error messages, read
 * from snake_case JSON keys, with unknown keys skipped.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class TagAssignmentResult {

    /**
     * Boxed, so it stays null when the key is absent rather than defaulting to false.
     */
    @SerializedName("success")
    @JsonProperty("success")
    Boolean success;

    /**
     * Stays null when the JSON has no such key or the builder never sets it.
     */
    @SerializedName("error_messages")
    @JsonProperty("error_messages")
    List<ErrorMessage> errorMessages = null;
}
