/*
 * Holds the precheck outcomes from a validation response, mapped from JSON whose snake_case keys
 * bind to fields and whose unknown keys are ignored.
 */
package com.vmware.vcf.vapi.vsphere.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a builder for constructing instances in code, alongside getters, setters,
 * equality and toString.
 */
@Builder
@Getter
@Setter
@EqualsAndHashCode
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class VcenterPrechecksValidationResult {

    /**
     * Read from and written as the JSON key prechecks_results.
     */
    List<PrecheckResult> prechecksResults;
}
