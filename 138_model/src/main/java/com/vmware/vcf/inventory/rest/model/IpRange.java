/*
 * Holds the start and end addresses of an IP range as strings, with Lombok accessors and an empty
 * constructor.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class represents an IP Range.
 *
 */

@Data
@Schema(name = "IpRange", description = "IP Range Model")
@NoArgsConstructor
public class IpRange {

    /**
     * REQUIRED here affects only the published schema; no validation annotation in this class
     * enforces it.
     */
    @Schema(description = "The start of the IP range", requiredMode = Schema.RequiredMode.REQUIRED)
    private String start;

    @Schema(description = "The end of the IP range", requiredMode = Schema.RequiredMode.REQUIRED)
    private String end;

}
