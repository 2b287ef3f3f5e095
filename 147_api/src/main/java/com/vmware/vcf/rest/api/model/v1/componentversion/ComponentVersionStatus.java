/*
 * Pairs a version drift code with its display text; the two codes and their joined list are
 * exposed as constants, and the object prints as its bare code.
 */
package com.vmware.vcf.rest.api.model.v1.componentversion;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "Component version drift status from the target release component status",
    name = "ComponentVersionStatus")
@ApiConstant
@Getter
@Setter
@NoArgsConstructor
public class ComponentVersionStatus {

    public static final String ON_TARGET = "ON_TARGET";
    public static final String VERSION_DRIFT = "VERSION_DRIFT";
    public static final String ALL_CONSTANTS = "ON_TARGET, VERSION_DRIFT";

    @Schema(description = "The status enum value (ON_TARGET or VERSION_DRIFT)")
    private String value;

    @Schema(description = "Localized display text for the status")
    private String statusText;

    /**
     * Leaves statusText null, so Jackson writes only the code unless a setter fills the text
     * later.
     */
    public ComponentVersionStatus(String value) {
        this.value = value;
    }

    public ComponentVersionStatus(String value, String statusText) {
        this.value = value;
        this.statusText = statusText;
    }

    /**
     * Returns just the code, so string concatenation shows "ON_TARGET" rather than both fields,
     * and shows "null" when no code is set.
     */
    @Override
    public String toString() {
        return value;
    }
}
