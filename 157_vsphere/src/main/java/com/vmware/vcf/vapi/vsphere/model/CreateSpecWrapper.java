/*
 * A generic wrapper that nests any spec under the create_spec key for both Gson and Jackson; a
 * spec S serializes as {"create_spec": S}.
 */
package com.vmware.vcf.vapi.vsphere.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.beans.ConstructorProperties;

import lombok.Builder;
import lombok.Data;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Data
@Builder
public class CreateSpecWrapper<T> {
    @SerializedName("create_spec")
    @JsonProperty("create_spec")
    T createSpec;

    /**
     * This annotation names the only argument, so Jackson can deserialize through this
     * constructor; the builder also calls it.
     */
    @ConstructorProperties("createSpec")
    public CreateSpecWrapper(T createSpec) {
        this.createSpec = createSpec;
    }
}
