/*
 * Describes one ESX host for a request: its hostname, optional credentials, and SSH and SSL
 * thumbprints. Bean Validation checks the hostname and cascades into the credentials. Failures
 * report message keys that join the sddchostspec prefix with a constant name from
 * SddcHostSpecErrorCode.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(name = "SddcHostSpec", description = "Spec contains parameters for Host")
@Since(1.0)
@AllArgsConstructor
@Setter
@Getter
@Builder(toBuilder = true)
@NoArgsConstructor
@ToString
public class SddcHostSpec {
    @Schema(description = "ESX hostname. This value will be prefixed to the DNS subdomain name and should not include the domain name itself. Must also adhere to RFC 1123 naming conventions", example = "esx-1", minLength = 3, maxLength = 63, requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @Pattern(regexp = "^(([a-zA-Z0-9]|[a-zA-Z0-9][a-zA-Z0-9\\-]*[a-zA-Z0-9])\\.)*([A-Za-z0-9]|[A-Za-z0-9][A-Za-z0-9\\-]*[A-Za-z0-9])$", message = "{sddchostspec.SDDC_HOST_HOSTNAME_PATTERN_INVALID}")
    @NotBlank(message = "{sddchostspec.SDDC_HOST_HOSTNAME_BLANK}")
    @Size(max = 63, message = "{sddchostspec.SDDC_HOSTNAME_MAX_CHARS}")
    private String hostname;

    @Schema(description = "ESX host credentials. If the username is not provided, root will be used. If the credentials are the same for all ESX Hosts, provide the credentials for only one entry in the list of hostSpecs.", requiredMode = Schema.RequiredMode.NOT_REQUIRED, accessMode = Schema.AccessMode.READ_WRITE)
    @Valid
    private SddcCredentials credentials;

    /**
     * Neither thumbprint field carries a constraint, so any string or null passes validation.
     */
    @Schema(description = "ESX host SSH thumbprint (RSA SHA256) in new deployment scenario or ESX host SSH key (RSA, ECDSA) "
            + "in reuse existing deployment scenario", example = "SHA256:rVPNWOKE2tZjvmYvKPhtc3ghJ41Vc0G3MwASf4+8+yc")
    private String sshThumbprint;

    @Schema(description = "ESX host SSL thumbprint (SHA256)", example = "3D:D0:EE:B5:A0:CC:45:08:5C:4F:84:51:CD:00:B6:41:BB:4A:A2:9A:77:1C:A6:4C:6D:84:5A:D0:4F:68:7A:B8")
    private String sslThumbprint;

}
