/*
 * Mutable holder for a package URL and its bulletin IDs, which Jackson maps to the JSON keys
 * package_url and bulletin_ids.
 */
package com.vmware.vcf.common.nsxt.sdk.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PackageStore {
    @JsonProperty("package_url")
    private String packageUrl;
    @JsonProperty("bulletin_ids")
    private String[] bulletinIds;
}
