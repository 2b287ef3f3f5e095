/*
 * Value object naming one managed unit by type, name and host, as registered in a VCF Operations
 * instance. Lombok supplies getters, setters, toString, empty and all-field constructors, and a
 * builder whose toBuilder starts from a copy of an existing instance's fields.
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
@Schema(description = "Managed unit information registered in Vcf Operations instance.", name = "ManagedUnit")
public class ManagedUnit {
    /**
     * REQUIRED affects only the OpenAPI schema; no validation annotation enforces it, and the
     * all-args constructor takes type, name, host in that order.
     */
    @Schema(description = "Managed Unit type", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String type;

    @Schema(description = "Managed Unit name", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String name;

    @Schema(description = "Managed Unit host", requiredMode = Schema.RequiredMode.REQUIRED,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String host;
}
