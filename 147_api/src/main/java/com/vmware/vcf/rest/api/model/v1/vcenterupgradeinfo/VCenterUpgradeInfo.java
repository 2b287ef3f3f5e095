/*
 * Wraps upgrade info XML as a single unparsed string. Unknown JSON properties are ignored on read,
 * and toBuilder lets a copy be made with fields changed.
 */
package com.vmware.vcf.rest.api.model.v1.vcenterupgradeinfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * VCenter upgrade info model.
 */
@Schema(description = "vCenter upgrade info file holding" +
        "information regarding quick patches and workload management impact",
        name = "VCenterUpgradeInfo")
@Data
@Builder(toBuilder = true)
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class VCenterUpgradeInfo {
    /**
     * READ_ONLY in the schema means this field appears in responses only.
     */
    @Schema(description = "Raw XML content of upgrade info file",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String rawXmlContent;

}
