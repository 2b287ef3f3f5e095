/*
 * Pairs the IP pool to replace with its replacement; Lombok @NonNull makes the builder and setters
 * throw NullPointerException when either is null.
 */
package com.vmware.vcf.rest.api.model.v1.networkpools;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

@Data
@Builder
@Schema(name = "IpPoolUpdateSpec", description = "Represents a Ip pool update spec")
public class IpPoolUpdateSpec {

    @Schema(description = "Old Ip Pool")
    @NonNull
    private IpPool oldIpPool;

    @Schema(description = "New Ip pool")
    @NonNull
    private IpPool newIpPool;
}
