/*
 * Carries the attributes of a key store as a mutable bean that callers can fill through setters,
 * the all-arguments constructor or the Lombok builder.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Schema(description = "KeyStore attributes")
public class KeyStoreData {

    @Schema(description="KeyStore Name")
    private String keyStoreName;

    @Schema(description="KeyStore Location")
    private String keyStoreLocation;

    @Schema(description="KeyStore Type")
    private KeyStoreType keyStoreType;

    @Schema(description="KeyStore Secret")
    private String keyStoreSecret;

    /**
     * Held as a Collection, so no ordering or uniqueness of entries is implied; it is null when
     * unset.
     */
    @Schema(description="KeyStore Entries")
    private Collection<EntryData> keyStoreEntries;

    public enum KeyStoreType {
        JKS, PKCS12
    }
}
