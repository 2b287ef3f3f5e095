/*
 * Carries the username, secret, server URL and template name used to reach a Microsoft certificate
 * authority. Every field is @NotBlank, so validation rejects a null, empty or whitespace-only
 * value with that field's own certificate message key. Setters are private, so instances come from
 * the builder or the constructors.
 */
package com.vmware.vcf.rest.api.model.v1.certificates;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Schema(name = "MicrosoftCertificateAuthoritySpec",
        description = "This specification contains Microsoft CA configuration details")
@Valid
@Getter
@Setter(AccessLevel.PRIVATE)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MicrosoftCertificateAuthoritySpec {

    /**
     * CA server username
     */
    @Schema(description = "CA server username", example = "Administrator",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.MICROSOFT_CA_USERNAME_BLANK}")
    private String username;

    /**
     * CA server password
     */
    @Schema(description = "CA server password", example = "********",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.MICROSOFT_CA_SECRET_BLANK}")
    private String secret;

    /**
     * CA server url
     */
    @Schema(description = "CA server url", example = "https://ca.corp.example/certsrv",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.MICROSOFT_CA_SERVER_URL_BLANK}")
    private String serverUrl;

    /**
     * CA server template name
     */
    @Schema(description = "CA server template name", example = "WebServer",
            accessMode = Schema.AccessMode.READ_WRITE, requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "{certificate.MICROSOFT_CA_TEMPLATE_NAME_BLANK}")
    private String templateName;

    /**
     * Lombok fills this hand-declared builder class with the generated builder's fields and
     * methods; because toString is written here, Lombok does not generate one for the builder.
     */
    public static class MicrosoftCertificateAuthoritySpecBuilder {
        // The secret is masked so it never shows up in logs
        @Override
        public String toString() {
            // Username, serverUrl and templateName print verbatim while any non-null secret, even
            // an empty one, prints as eight asterisks; for example a builder given secret "pw" and
            // username "admin" yields "...(username=admin, secret=********, serverUrl=null,
            // templateName=null)".
            return "MicrosoftCertificateAuthoritySpec.MicrosoftCertificateAuthoritySpecBuilder(username=" + username
                    + ", secret=" + (secret != null ? "********" : null) + ", serverUrl=" + serverUrl
                    + ", templateName=" + templateName + ")";
        }
    }
}
