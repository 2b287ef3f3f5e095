/*
 * Generic envelope that nests any update payload under the update_spec key for both Gson and
 * Jackson, so callers choose only the inner spec type.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class UpdateSpecWrapper<T> {

    @SerializedName("update_spec")
    @JsonProperty("update_spec")
    T updateSpec;

}
