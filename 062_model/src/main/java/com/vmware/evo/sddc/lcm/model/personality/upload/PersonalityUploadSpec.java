/*
 * Holds an upload request: a required mode, a name and two optional nested specs, built through
 * the Lombok builder, constructors or setters.
 */
package com.vmware.evo.sddc.lcm.model.personality.upload;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PersonalityUploadSpec {
    @NotNull
    private PersonalityUploadMode uploadMode;
    private PersonalityUploadSpecRaw uploadSpecRawMode;
    private PersonalityUploadSpecReferred uploadSpecReferredMode;
    private String name;
}
