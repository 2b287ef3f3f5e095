package com.vmware.evo.sddc.lcm.model.manifest.asyncpatch;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A bundle that an async patch action enables, by name.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class BundleConfig {
    /**
     * Rejects null, empty and whitespace-only names when validated.
     */
    @NotBlank
    private String bundleName;
}
