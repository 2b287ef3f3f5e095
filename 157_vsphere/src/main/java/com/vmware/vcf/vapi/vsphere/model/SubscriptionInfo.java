/*
 * Holds a subscription's type name and its usage entries, which Jackson or Gson fill from
 * snake_case JSON keys. After construction the values can only be read, through getters.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@NoArgsConstructor
public class SubscriptionInfo {

    @JsonProperty("subscription_type_name")
    @SerializedName("subscription_type_name")
    String subscriptionTypeName;

    /**
     * Each element pairs a unit with a value; the array stays null when the JSON has no usages
     * key.
     */
    @JsonProperty("usages")
    @SerializedName("usages")
    SubscriptionUsages[] usages;

}
