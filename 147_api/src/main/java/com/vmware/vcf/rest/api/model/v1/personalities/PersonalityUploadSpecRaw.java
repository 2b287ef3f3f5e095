/*
 * Holds the file paths for a personality upload in RAW mode, one path per exported file. Lombok
 * supplies a builder, accessors and both constructors. Null paths are left out of serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "PersonalityUploadSpecRaw",
        description = "Personality upload specification for uploading the personality from raw files exported from avCenter cluster. " +
                "This mode of uploading personality is useful when the source vCenter cluster is outside the target VCF deployment.")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonalityUploadSpecRaw {
    @Schema(description = "Personality Info JSON File Path", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private String personalityInfoJSONFilePath;
    @Schema(description = "Personality JSON File Path", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private String personalityJSONFilePath;
    /**
     * The all-args constructor takes the paths in declaration order (info JSON, JSON, ZIP, ISO),
     * so reordering these fields changes which argument goes where.
     */
    @Schema(description = "Personality Zip File Path", requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    private String personalityZIPFilePath;
    /**
     * This is the only path not marked required.
     */
    @Schema(description = "Personality ISO File Path", accessMode = Schema.AccessMode.READ_WRITE)
    private String personalityISOFilePath;
}
