/*
 * Request spec for the RAW_WITH_FILE_UPLOAD_ID mode, carrying only the id returned by an earlier
 * file upload call in place of file paths. Lombok supplies accessors and both constructors but no
 * builder, unlike the RAW spec. A null id is omitted from serialized JSON.
 */
package com.vmware.vcf.rest.api.model.v1.personalities;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Schema(name = "PersonalityUploadSpecRawWithFileUploadId",
        description = "Personality upload specification for uploading the personality from raw files exported from a vCenter cluster. This mode of uploading personality is useful when the source vCenter cluster is outside the target VCF deployment. " +
                "User can upload files from a source location to SDDC Manager using v1/personalities/files API, which returns a file upload id. The id is then passed in this spec with Personality Upload Mode RAW_WITH_FILE_UPLOAD_ID.")
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PersonalityUploadSpecRawWithFileUploadId {

    /**
     * This is the only field, so the all-args constructor takes just this id. REQUIRED appears
     * only in the schema, with no validation annotation here.
     */
    @Schema(description = "Personality file upload id. This id is obtained by calling v1/personalities/files and uploading files into SDDC Manager", requiredMode = Schema.RequiredMode.REQUIRED)
    private String fileUploadId;
}
