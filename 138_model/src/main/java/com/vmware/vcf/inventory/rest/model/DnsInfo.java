/*
 * Holds a root domain and sub-domain; Lombok supplies accessors, equals, hashCode, toString and a
 * no-args constructor.
 */
package com.vmware.vcf.inventory.rest.model;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@Schema(description = "Dns Information Model")
public class DnsInfo {
    /**
     * Read-only only in the API schema; Lombok still generates a setter.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Root DNS Domain Must be the same as the domain defined in DNS naming system. ex: mycompany.local")
    private String rootDomain;

    @Schema(description = "Sub-domain")
    private String subDomain;
}
