/*
 * Describes a key store entry by alias, type, secret and subject; it can be built with the Lombok
 * builder, setters, or the all-args constructor, whose parameter names ConstructorProperties lists
 * in field order.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The type Input fields for a key store entry.
 */
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"entryAlias", "entryType", "entrySecret", "entrySubject"})))
@NoArgsConstructor
@Builder
@Setter
@Getter
@Schema(description = "KeyStore attributes")
public class EntryData {

    @Schema(description = "KeyStore Entry Alias")
    private String entryAlias;

    @Schema(description = "KeyStore Entry Type")
    private EntryType entryType;

    @Schema(description = "KeyStore Entry Secret")
    private String entrySecret;

    @Schema(description = "KeyStore Entry Subject")
    private EntrySubject entrySubject;

    // PRIVATE_KEY is the only entry type defined, so entryType holds that value or null.
    public enum EntryType {
        PRIVATE_KEY
    }
}
