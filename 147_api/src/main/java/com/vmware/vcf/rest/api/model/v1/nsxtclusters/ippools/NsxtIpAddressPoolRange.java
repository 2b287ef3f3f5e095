/*
 * Holds one start and end address pair from a static subnet's range list, kept as plain strings
 * with no format or ordering checked here; null ends are dropped from the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.ippools;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * Both constructors are declared because Lombok's builder needs the all-args one.
 */
@Builder
@Getter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "NsxtIpAddressPoolRange",
        description = "NSX IP address pool range representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtIpAddressPoolRange {

    @Schema(description = "The start of the IP address range", accessMode = Schema.AccessMode.READ_ONLY)
    private String start;

    @Schema(description = "The end of the IP address range", accessMode = Schema.AccessMode.READ_ONLY)
    private String end;
}
