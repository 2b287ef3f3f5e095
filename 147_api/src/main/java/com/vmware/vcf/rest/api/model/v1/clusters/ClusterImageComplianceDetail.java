package com.vmware.vcf.rest.api.model.v1.clusters;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "ClusterImageComplianceDetail", description = "Cluster image compliance detail")
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ClusterImageComplianceDetail {
    private String entityName;

    private String componentType;

    /**
     * Status, severity and impact are free strings rather than enums, so unexpected values are
     * accepted as they come.
     */
    private String complianceStatus;

    private String severity;

    private String componentCurrentVersion;

    private String componentTargetVersion;

    private String componentName;

    private String componentVendor;

    private String message;

    private String impact;
}
