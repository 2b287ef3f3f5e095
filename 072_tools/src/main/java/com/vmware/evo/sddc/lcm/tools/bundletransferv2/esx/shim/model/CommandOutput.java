/*
 * Carries a result read from JSON: an exit code, an optional error message and counts of expected
 * and added vibs.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.esx.shim.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * With no setters, Jackson fills the annotated private fields directly on a no-argument instance.
 * The all-args constructor serves code that builds results.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommandOutput {

    @JsonProperty("exitCode")
    private int exitCode;

    @JsonProperty("errorMessage")
    private String errorMessage;

    /**
     * Both counts default to zero when absent from the input.
     */
    @JsonProperty("totalExpectedVibs")
    private int totalExpectedVibs;

    @JsonProperty("addedVibs")
    private int addedVibs;

}
