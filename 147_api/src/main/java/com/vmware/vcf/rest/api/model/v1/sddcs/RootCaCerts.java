/*
 * A model that pairs a certificate alias with its root CA certificate chain. It has Lombok
 * builder, accessor and constructor support.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs;

import com.google.gson.annotations.Since;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Schema(description = "Spec contains Root Certificate Authority parameters", name = "RootCaCerts")
@Since(1.0)
public class RootCaCerts {
    @Schema(description = "Certificate alias")
    private String alias;
    /**
     * Each list element is one Base64-encoded certificate. The list may be null, because nothing
     * here initialises it.
     */
    @Schema(description = "List of Base64 encoded certificates")
    private List<String> certChain;
}
