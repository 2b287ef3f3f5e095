/*
 * Describes a Python task by its script path, extra arguments, validation output location and
 * optional result file path. Both constructors replace a null ExtraConfiguration with an empty
 * one. getExtraArgs then unwraps it to its read-only map, so callers get a map rather than the
 * wrapper.
 */
package com.vmware.vcf.lcm.internal.taskrunner.core.configuration;

import jakarta.validation.constraints.NotBlank;

import java.util.Collections;
import java.util.Map;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class PythonTaskConfiguration {
    @NotBlank(message = "Path cannot be blank")
    private String path;
    private ExtraConfiguration extraArgs = new ExtraConfiguration();
    private String validationOutputLocation;
    private String resultFilePath;

    public PythonTaskConfiguration(String path, ExtraConfiguration extraArgs, String validationOutputLocation) {
        this.path = path;
        this.extraArgs = extraArgs != null ? extraArgs : new ExtraConfiguration();
        this.validationOutputLocation = validationOutputLocation;
        // The three-argument form always leaves the result file path unset.
        this.resultFilePath = null;
    }

    public PythonTaskConfiguration(String path, ExtraConfiguration extraArgs, String validationOutputLocation, String resultFilePath) {
        this.path = path;
        this.extraArgs = extraArgs != null ? extraArgs : new ExtraConfiguration();
        this.validationOutputLocation = validationOutputLocation;
        this.resultFilePath = resultFilePath;
    }

    public Map<String, Object> getExtraArgs() {
        return extraArgs != null ? extraArgs.getExtraArgs() : Collections.emptyMap();
    }

    public void validate() {
        // Applies the NotBlank rule by hand, so a blank or whitespace-only path fails even where
        // bean validation is not run.
        if (path == null || path.trim().isEmpty()) {
            throw new IllegalStateException("Path must not be null or empty");
        }
    }
}
