/*
 * Carries one domain's ID and name together with the number of hosts assigned to it. Lombok
 * supplies accessors, a builder, and constructors with all arguments and with none.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Pojo for HostCountByDomain
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Schema(description = "Host Counts by the Assigned Domains")
public class HostCountByDomain {
    @Schema(description = "Domain Id of the assigned host")
    private String domainId;

    @Schema(description = "Domain Name of the assigned host")
    private String domainName;

    /**
     * Boxed Long, so it is null unless set.
     */
    @Schema(description = "Total count of hosts in the domain")
    private Long count;
}
