/*
 * Wraps an array of Summary under the value key for Jackson and Gson; the no-args constructor and
 * setters let either fill it.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public class ListSummary {
    @JsonProperty("value")
    @SerializedName("value")
    Summary[] value;
}
