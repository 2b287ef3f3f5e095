package com.vmware.vcf.rest.api.model.v1.manifest;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "AlternativeApplicableSddcManagerVersion", description = "Alternative applicable SDDC Manager version")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AlternativeApplicableSddcManagerVersion {
    /**
     * The version is kept as a string, and nothing here parses or compares it, so any ordering is
     * left to callers.
     */
    private String version;
}
