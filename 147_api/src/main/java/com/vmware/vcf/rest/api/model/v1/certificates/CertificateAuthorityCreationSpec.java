/*
 * Request body for creating a certificate authority, holding an optional OpenSSL spec and an
 * optional Microsoft spec; no annotation here checks the either-or rule in the schema description.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_WRITE;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.beans.ConstructorProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter(AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor
@AllArgsConstructor(onConstructor_ = @ConstructorProperties({"openSSLCertificateAuthoritySpec", "microsoftCertificateAuthoritySpec"}))
@Valid
@Schema(name = "CertificateAuthorityCreationSpec",
        description = "This specification contains Certificate Authority (CA) creation details. Either " +
        "openSSLCertificateAuthoritySpec or microsoftCertificateAuthoritySpec should be specified.")
public class CertificateAuthorityCreationSpec {

    // @Valid cascades bean validation into the nested spec when it is non-null; a null spec is
    // skipped, so leaving out one of the two specs raises no violation from that field.
    @Schema(description = "OpenSSL Certificate Authority specification",
            accessMode = READ_WRITE)
    @Valid
    private OpenSSLCertificateAuthoritySpec openSSLCertificateAuthoritySpec;

    @Schema(description = "Microsoft Certificate Authority specification",
            accessMode = READ_WRITE)
    @Valid
    private MicrosoftCertificateAuthoritySpec microsoftCertificateAuthoritySpec;
}
