/*
 * Query input for physical NICs on hosts under one vCenter, with hosts named by FQDN. One flag
 * chooses between the NICs common to all queried hosts and every NIC of each host, and another
 * restricts results to free, active NICs.
 */
package com.vmware.vcf.rest.api.model.v1.hosts;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * REQUIRED marks on the fields only describe the API schema; no Bean Validation annotations
 * enforce them here.
 */
@Schema(name = "PhysicalNicsQuery", description = "Represents a query for physical NICs associated " + "with host(s) ")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PhysicalNicsQuery {

    @Schema(description = "vCenter Id where hosts being queried are present", requiredMode =
        Schema.RequiredMode.REQUIRED)
    private String vcenterId;

    /**
     * Boxed Boolean, so an omitted value is null rather than false.
     */
    @Schema(description = "Indicates whether to return common physical NICs among queried hosts and their "
        + "info or " + "all of them for each queried host", requiredMode = Schema.RequiredMode.REQUIRED)
    private Boolean retrieveCommonPhysicalNicsOnly;

    @Schema(description = "Indicates whether only free and active PNICs need to be queried", requiredMode =
        Schema.RequiredMode.REQUIRED)
    private Boolean retrieveFreeActivePhysicalNicsOnly;

    /**
     * Hosts are identified by FQDN rather than by host ID.
     */
    @Schema(description = "List of host FQDNs for which we are querying physical NICs", requiredMode =
        Schema.RequiredMode.REQUIRED)
    private List<String> hostFQDNs;
}
