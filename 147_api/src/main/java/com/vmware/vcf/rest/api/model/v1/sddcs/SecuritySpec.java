/*
 * Holds the security settings for an SDDC deployment: a free-text ESXi certificate mode and a list
 * of root CA certificates. Lombok generates the accessors and builder, and no equals is generated.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(name = "SecuritySpec", description = "Spec contains security settings")
@Since(1.0)
@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SecuritySpec {
    @Schema(description = "ESXi certificates mode. One among:Custom, VMCA", example = "VMCA")
    private String esxiCertsMode;

    /**
     * The type-use Valid cascades validation into each RootCaCerts element. A null list is not
     * checked.
     */
    @Schema(description = "Root Certificate Authority certificate list")
    private List<@Valid RootCaCerts> rootCaCerts;
}
