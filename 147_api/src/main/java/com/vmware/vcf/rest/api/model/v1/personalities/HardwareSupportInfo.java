/*
 * Wraps a map of hardware support packages for JSON output, with Lombok accessors and
 * constructors.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "HardwareSupportInfo", description = "Hardware support contains base os, components, hardware support, addOn metadata to install/update the appropriate Cloud Foundation software components in your management domain or workload domain.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class HardwareSupportInfo {

    /**
     * Only a null map is omitted by NON_NULL; an empty map still serializes as an empty object,
     * and the class puts no rule on the keys.
     */
    @Schema(description = "Hardware support packages", accessMode = Schema.AccessMode.READ_ONLY, requiredMode = Schema.RequiredMode.REQUIRED)
    private Map<String, HardwareSupportPackageInfo> packages;

}
