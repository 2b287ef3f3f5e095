/*
 * Describes one NSX adapter found in a VCF Operations instance: its id and name, the NSX address,
 * and an optional vCenter address. Lombok generates accessors, constructors, builder and toString
 * over all four fields. The required flags only mark the OpenAPI schema and are not checked here.
 */
package com.vmware.vcf.rest.api.model.v1.sddcs.discovery;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder(toBuilder = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Schema(description = "NSX Adapter information registered in Vcf Operations instance.", name = "NsxAdapterInfo")
public class NsxAdapterInfo {
    @Schema(description = "Adapter ID.", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String id;

    @Schema(description = "Adapter name.", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String name;

    @Schema(description = "NSX address.", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String address;

    /**
     * Declared public, unlike the other fields, so it can be read or assigned directly as well as
     * through the Lombok accessors; it alone carries no required flag.
     */
    @Schema(description = "vCenter address.", accessMode = Schema.AccessMode.READ_WRITE)
    public String vcenterAddress;
}
