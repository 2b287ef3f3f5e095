/*
 * Read-only view of a datastore returned by the API, covering identity, location in vCenter, type,
 * capacity, VM count and tags. It has only getters, so instances are filled through the
 * SuperBuilder, whose builder subclasses can extend, or through the all-args constructor. Null
 * fields are left out of the JSON output. Gson's @Since(1.0) excludes the type when Gson is
 * configured with a lower version.
 */
package com.vmware.vcf.rest.api.model.v1.datastores;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.annotations.Since;
import com.vmware.vcf.rest.api.model.v1.tags.Tag;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Represents a Datastore
 */
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Schema(description = "Represents a datastore in the system", name = "Datastore")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Since(1.0)
public class Datastore {

    /**
     * Two identifiers are kept: this API id and, below, the managed object ID from vCenter.
     */
    @Schema(description = "Id of the datastore",
            accessMode = READ_ONLY)
    private String id;

    @Schema(description = "Datastore's managed object ID.",
            accessMode = READ_ONLY)
    private String datastoreId;

    @Schema(description = "Name of the datastore",
            accessMode = READ_ONLY)
    private String name;

    @Schema(description = "URL of the datastore",
            accessMode = READ_ONLY)
    private String url;

    /**
     * The example attribute holds a text list of the allowed values rather than a single sample
     * value.
     */
    @Schema(description = "Datastore transport type",
            example = "One among: FC, NFS, ISCSI, VVOL, UNKNOWN",
            accessMode = READ_ONLY)
    private String targetTransportType;

    @Schema(description = "Instance UUID of the vCenter that manages this datastore",
            accessMode = READ_ONLY)
    private String vcInstanceUuid;

    @Schema(description = "Name of the vCenter datacenter that this datastore resides",
            accessMode = READ_ONLY)
    private String vcDatacenterName;

    @Schema(description = "Datastore Type",
            accessMode = READ_ONLY)
    private String datastoreType;

    /**
     * Both capacities are boxed Doubles, so an unknown value stays null and is omitted from the
     * JSON instead of being written as 0.0.
     */
    @Schema(description = "Total storage capacity in GB",
            accessMode = READ_ONLY)
    private Double totalCapacityGB;

    @Schema(description = "Free storage capacity in GB",
            accessMode = READ_ONLY)
    private Double freeCapacityGB;

    /**
     * The count is boxed for the same reason: null means not reported, while 0 means no VMs.
     */
    @Schema(description = "Number of VMs on the datastore",
            accessMode = READ_ONLY)
    private Integer vmCount;

    /**
     * Unlike the other fields, this one is not marked read-only in the schema.
     */
    @Schema(description = "List of assigned tags for the datastore")
    private List<Tag> tags;
}
