/*
 * A request body naming an inventory entity and the OIDC type to connect to NSX, checked with
 * Jakarta Bean Validation. The messages are resource-bundle keys in braces, which the validator
 * resolves.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Schema(name = "NsxtOidcSpec", description = "Spec for the parameters required to add OpenId connection to NSX")
@Getter
@Builder(builderMethodName = "oidcSpecBuilder", toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"entityInventoryId", "oidcType"})))
@ToString
@Valid
public class NsxtOidcSpec {
    // A null id fails both constraints and so gives two violations with the same key; an empty or
    // whitespace-only id fails NotBlank only.
    @Schema(description = "VCF Inventory identificator of the entity to connect oidc", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "{nsxtclusters.SPEC_OIDC_ENTITYID_NULL}")
    @NotBlank(message = "{nsxtclusters.SPEC_OIDC_ENTITYID_NULL}")
    @Valid
    private String entityInventoryId;

    // Only null is rejected here; "vcenter" appears in the schema as the allowed value, but no
    // constraint checks it.
    @Schema(description = "Type of the oidc entity.", requiredMode = Schema.RequiredMode.REQUIRED, allowableValues = { "vcenter" })
    @NotNull(message = "{nsxtclusters.OIDC_TYPE_NULL}")
    @Valid
    private String oidcType;
}
