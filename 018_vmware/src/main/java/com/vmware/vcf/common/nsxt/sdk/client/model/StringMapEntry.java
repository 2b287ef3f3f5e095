package com.vmware.vcf.common.nsxt.sdk.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One key and value of the custom data of a fabric module.
 */
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class StringMapEntry {
    /**
     * Explicit JSON names keep the wire keys fixed even if these fields are renamed.
     */
    @JsonProperty("key")
    private String key;

    @JsonProperty("value")
    private String value;
}
