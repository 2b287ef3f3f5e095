/*
 * Carries one NSX address linked to a vCenter instance. Lombok generates its accessors, builder,
 * both constructors and toString.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Schema(name = "VcenterNsxInfo", description = "NSX instance associated with vCenter instance.")
@Getter
@Setter
@Builder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class VcenterNsxInfo {

    /**
     * Declared public, so it can be read or set directly as well as through the generated getter
     * and setter.
     */
    @Schema(requiredMode = Schema.RequiredMode.REQUIRED, accessMode = Schema.AccessMode.READ_WRITE, description = "NSX address.")
    public String address;

}
