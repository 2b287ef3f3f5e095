/*
 * Pairs an address string with a type tag telling how to read it, with Lombok accessors,
 * constructors, builder and toString.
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
@Schema(description = "Node address.", name = "NodeAddress")
public class NodeAddress {
    /**
     * type is a plain String; the example and description reuse NodeAddressType constants, so the
     * schema shows fqdn and "fqdn, ipv4".
     */
    @Schema(example = NodeAddressType.FQDN,
            description = "Address type. One among: " + NodeAddressType.ALLOWED_VALUES,
            accessMode = Schema.AccessMode.READ_WRITE)
    private String type;

    @Schema(description = "Address value.", accessMode = Schema.AccessMode.READ_WRITE)
    private String value;
}
