/*
 * Reports total and used storage capacity in megabytes as read-only response fields. A capacity
 * that is null is left out of the JSON because of the NON_NULL rule.
 */
package com.vmware.vcf.downloadservice.model.v1.depot;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The boxed Double type lets an instance built by the builder or the no-argument constructor leave
 * a capacity unset (null), so it is omitted instead of being reported as 0.0.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Valid
@Schema(description = "Storage Info", name = "StorageInfo")
// Ignore all null fields in the serialization of request/response payload.
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StorageInfo {

    /**
     * Total capacity in MB.
     */
    @Schema(description = "Total capacity in MB.", accessMode = Schema.AccessMode.READ_ONLY)
    Double totalCapacityMB;

    /**
     * Used capacity in MB.
     */
    @Schema(description = "Used capacity in MB.", accessMode = Schema.AccessMode.READ_ONLY)
    Double usedCapacityMB;

}
