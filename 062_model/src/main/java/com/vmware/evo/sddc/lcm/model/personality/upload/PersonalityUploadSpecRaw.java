/*
 * Holds the file paths for a raw upload, with accessors, builder and constructors generated by
 * Lombok.
 */
package com.vmware.evo.sddc.lcm.model.personality.upload;

import jakarta.validation.constraints.NotBlank;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PersonalityUploadSpecRaw {

    @NotBlank
    private String personalityJSONFilePath;
    @NotBlank
    private String personalityZIPFilePath;
    private String personalityISOFilePath;
    @NotBlank
    private String personalityInfoJSONFilePath;
}
