/*
 * Read-only view of a named host group and its hosts. Lombok generates getters, setters, equals
 * and hashCode, and null fields are left out of the serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.hosts.Host;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor
@Schema(description = "Represents a host group within a cluster", name = "Host Group")
public class HostGroup {

    @Schema(description = "Name of Host Group", accessMode = Schema.AccessMode.READ_ONLY)
    private String name;

    /**
     * Holds full host models, not host IDs as the create request does.
     */
    @Schema(description = "List of Hosts in Host Group", accessMode = Schema.AccessMode.READ_ONLY)
    private List<Host> hosts;

}
