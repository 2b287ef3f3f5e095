/*
 * Reports the result of the last depot sync as read-only output. It holds a string status, an
 * optional error message and a completion time. Lombok supplies the accessors and constructors.
 */
package com.vmware.vcf.rest.api.model.v1.depots;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Class to represent depot sync information.
 */
@Schema(description = "Depot Sync Information", name = "DepotSyncInfo")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DepotSyncInfo {

    @Schema(description = "Depot sync status",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.REQUIRED)
    private String syncStatus;

    @Schema(description = "Depot sync error message",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    private String errorMessage;

    /**
     * Written as a string in UTC, so a zero offset prints as Z. Because the milliseconds part sits
     * in brackets, parsing accepts values with or without a .SSS fraction.
     */
    @Schema(description = "The completion timestamp of the last sync operation",
            accessMode = Schema.AccessMode.READ_ONLY,
            requiredMode = Schema.RequiredMode.NOT_REQUIRED)
    @JsonFormat(shape = JsonFormat.Shape.STRING,
            pattern = "yyyy-MM-dd'T'HH:mm:ss[.SSS]XXX",
            timezone = "UTC")
    private Instant lastSyncCompletionTimestamp;
}
