package com.vmware.vcf.rest.api.model.v1.assessment.targetstate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * How to remediate an assessment finding; carried by ValidationNotification. No member of it is
 * read in this code base, so unknown JSON fields are ignored.
 */
@Schema(description = "Remediation of an assessment finding", name = "Remediation")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Remediation implements Serializable {
    /**
     * Java deserialization rejects instances serialized under a different serialVersionUID, so
     * changing this value breaks reading instances stored with the old one.
     */
    private static final long serialVersionUID = 1L;

    @Schema(description = "Remediation action")
    private String remediation;

    @Schema(description = "Link to the remediation's documentation")
    private String remediationLink;
}
