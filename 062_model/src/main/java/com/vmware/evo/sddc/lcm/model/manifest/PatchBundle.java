/*
 * Describes one patch bundle by its id, type, element list and the version it is cumulative from.
 * Equality, hash code and toString use only the id and type, and instances are made through the
 * Lombok builder.
 */
package com.vmware.evo.sddc.lcm.model.manifest;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;

import java.util.ArrayList;
import java.util.List;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(of = {"bundleId", "bundleType"})
@Builder
@ToString(of = {"bundleId", "bundleType"})
public class PatchBundle implements Cloneable {
    @NotBlank(message = "Bundle ID cannot be blank.")
    private String bundleId;
    @NotBlank(message = "Bundle type cannot be blank.")
    private String bundleType;
    @NotEmpty(message = "Bundle elements cannot be empty.")
    private List<String> bundleElements;
    @NotBlank(message = "Cumulative from VCF version cannot be blank.")
    private String cumulativeFromVcfVersion;

    @Override
    public PatchBundle clone() {
        try {
            // super.clone copies field references, so the clone shares the same bundleElements
            // list with the original.
            return (PatchBundle) super.clone();
        } catch (CloneNotSupportedException e) {
            // The fallback uses the builder's all-args constructor and copies bundleElements into
            // a new list.
            return new PatchBundle(
                getBundleId(),
                getBundleType(),
                new ArrayList<>(getBundleElements()),
                getCumulativeFromVcfVersion()
            );
        }
    }
}
