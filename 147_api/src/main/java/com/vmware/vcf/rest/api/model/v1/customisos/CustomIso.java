package com.vmware.vcf.rest.api.model.v1.customisos;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "CustomIso", description = "Custom ISO")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CustomIso {
    private String id;

    private String name;

    private String checksum;

    private String version;

    private String build;

    private String vendor;

    /**
     * The upload time is a string, not a number or an Instant, and nothing here parses it.
     */
    private String uploadedTimestamp;
}
