/*
 * Holds one resource's precheck outcome for JSON mapping: the checked resource, its start and end
 * timestamps, its validation results, and nested results of the same type, so results form a tree.
 */
package com.vmware.vcf.common.hcx.sdk.model.precheck.result;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.vcf.common.hcx.sdk.model.HcxResource;

import java.util.List;

import lombok.Data;

/**
 * The model containing HCX precheck resource result information.
 */
@Data
public class HcxResourceResult {

    /**
     * These constants are the JSON key names each field maps to, so renaming one changes the
     * serialized format.
     */
    private static final String RESOURCE_KEY = "resource";
    private static final String START_TIME_KEY = "startTimestamp";
    private static final String END_TIME_KEY = "endTimestamp";
    private static final String VALIDATION_RESULTS_KEY = "validationResults";
    private static final String CHILD_RESULTS_KEY = "childResults";

    @JsonProperty(RESOURCE_KEY)
    private HcxResource resource;
    @JsonProperty(START_TIME_KEY)
    private Long startTimestamp;
    @JsonProperty(END_TIME_KEY)
    private Long endTimestamp;
    @JsonProperty(VALIDATION_RESULTS_KEY)
    private List<HcxPrecheckValidationResult> validationResults;
    /**
     * Self-referencing list lets results nest to any depth; Jackson leaves it null when the key is
     * absent.
     */
    @JsonProperty(CHILD_RESULTS_KEY)
    private List<HcxResourceResult> childResults;

}
