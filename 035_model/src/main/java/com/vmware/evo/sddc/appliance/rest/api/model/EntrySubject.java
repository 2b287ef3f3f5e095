/*
 * Carries the common name and distinguished name of a key store entry subject, nested in
 * EntryData; ConstructorProperties maps cn and dn onto the all-args constructor parameters.
 */
package com.vmware.evo.sddc.appliance.rest.api.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"cn", "dn"})))
@NoArgsConstructor
@Builder
@Setter
@Getter
@Schema(description = "KeyStore attributes")
public class EntrySubject {

    @Schema(description = "KeyStore Entry CN")
    private String cn;

    @Schema(description = "KeyStore Entry DN")
    private String dn;
}
