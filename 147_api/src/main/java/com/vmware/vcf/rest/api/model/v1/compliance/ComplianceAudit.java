/*
 * Models one compliance audit report: its identity, start and end times, the standard and domain
 * audited, evaluation and compliance status, counts, and the list of audit items. Every field is
 * read-only in the schema and any of them may be null, and nulls are left out of the JSON output.
 * Lombok supplies getters, setters, a builder and both constructors, but not equals or hashCode.
 */
package com.vmware.vcf.rest.api.model.v1.compliance;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.Instant;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Since(1.0)
@Schema(
    description = "Represents a compliance audit report",
    name = "ComplianceAudit"
)
@Getter
@Setter
@JsonInclude(Include.NON_NULL)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ComplianceAudit {

    @Schema(
        description = "Compliance audit id",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String id;

    /**
     * Serialized as a UTC string with milliseconds. The XXX offset prints as Z for UTC, and
     * parsing input needs the same pattern.
     */
    @Schema(
        description = "The timestamp at which audit was initiated",
        accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant creationTimestamp;

    @Schema(
        description = "The timestamp at which audit was completed",
        accessMode = Schema.AccessMode.READ_ONLY)
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timezone = "UTC")
    private Instant completionTimestamp;

    @Schema(
        description = "Compliance standard type",
        accessMode = Schema.AccessMode.READ_ONLY,
        example = "One among: PCI")
    private String  standardType;

    @Schema(
        description = "Compliance standard version",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String  standardVersion;

    @Schema(
        description = "Domain id",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String  domainId;

    /**
     * Held as a plain string, so the values listed in the example are not enforced on input or
     * output.
     */
    @Schema(
        description = "Configuration evaluation status",
        accessMode = Schema.AccessMode.READ_ONLY,
        example = "One among: ALL_EVALUATED, SOME_EVALUATED, NONE_EVALUATED, UNKNOWN")
    private String  configurationEvaluationStatus;

    @Schema(
        description = "Details about evaluation status",
        accessMode = Schema.AccessMode.READ_ONLY)
    private String  configurationEvaluationStatusDetails;

    @Schema(
        description = "Compliant status of overall task",
        accessMode = Schema.AccessMode.READ_ONLY,
        example = "One among: COMPLIANT, NON_COMPLIANT, PARTIALLY_COMPLIANT, UNKNOWN")
    private String  compliantStatus;

    @Schema(
        description = "Total number of configurations evaluated",
        accessMode = Schema.AccessMode.READ_ONLY)
    private Integer totalConfigurationsEvaluated;

    @Schema(
        description = "Number of non compliant configurations",
        accessMode = Schema.AccessMode.READ_ONLY)
    private Integer numberOfNonCompliantConfigurations;

    @Schema(
        description = "Number of configurations skipped",
        accessMode = Schema.AccessMode.READ_ONLY)
    private Integer numberOfSkippedConfigurations;

    /**
     * Nothing here ties this count to the size of auditItems, nor ties the three configuration
     * counts to each other.
     */
    @Schema(
        description = "Number of audit items",
        accessMode = Schema.AccessMode.READ_ONLY)
    private Integer numberOfAuditItems;

    @Schema(
        description = "Compliance audit items",
        accessMode = Schema.AccessMode.READ_ONLY)
    private List<ComplianceAuditItem> auditItems;
}
