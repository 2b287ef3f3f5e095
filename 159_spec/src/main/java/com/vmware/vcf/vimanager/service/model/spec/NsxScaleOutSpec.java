/*
 * Bean carrying a required cluster id and an optional list of extra manager node specs, checked by
 * Jakarta Bean Validation. Lombok generates its accessors, builder and all-fields constructor.
 */
package com.vmware.vcf.vimanager.service.model.spec;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
public class NsxScaleOutSpec {
    @Valid
    @NotBlank
    private String nsxClusterId;

    @Valid
    @Size(max=2)
    List<VirtualMachineSpec> additionalManagerNodesSpec;
}
