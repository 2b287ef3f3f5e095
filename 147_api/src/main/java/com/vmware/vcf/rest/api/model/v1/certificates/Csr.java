/*
 * Response describing a generated certificate signing request: its encoded text, the resource it
 * was made for, and a readable decoded form. Every field is documented read-only, setters are
 * private, and null fields are dropped from JSON.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.Resource;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(description = "The Certificate Signing Request (CSR) details", name = "Csr")
@Getter
@Setter(AccessLevel.PRIVATE)
@NoArgsConstructor
@Builder
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Csr {
    /**
     * The example is truncated PEM text between BEGIN and END CERTIFICATE REQUEST lines.
     */
    @Schema(description = "The CSR encoded content", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "-----BEGIN CERTIFICATE REQUEST-----\n" +
                    "MIIEH...\n" +
                    "-----END CERTIFICATE REQUEST-----",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String csrEncodedContent;

    @Schema(description = "Resource associated with CSR", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_ONLY)
    private Resource resource;

    /**
     * Readable form of the same CSR, carried alongside the encoded text.
     */
    @Schema(description = "The CSR decoded content", requiredMode = Schema.RequiredMode.REQUIRED,
            example = "DECODED CSR AS STRING",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String csrDecodedContent;
}
