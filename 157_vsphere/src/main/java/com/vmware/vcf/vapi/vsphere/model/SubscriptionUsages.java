/*
 * One usage entry of a subscription, joining a SubscriptionUnit with its amount; Jackson or Gson
 * fills both fields through the no-argument constructor.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubscriptionUsages {

    @JsonProperty("unit")
    @SerializedName("unit")
    SubscriptionUnit unit;

    /**
     * The amount is kept as a String, so callers parse it themselves when they need a number.
     */
    @JsonProperty("value")
    @SerializedName("value")
    String value;

}
