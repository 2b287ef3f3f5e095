/*
 * Data holder for one NSX tag as a scope and value pair. Lombok supplies accessors, a builder and
 * both constructors, and Jackson leaves null fields out of the JSON.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.tags;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Schema(name = "NsxtTag", description = "NSX tag representation")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtTag {

    /**
     * Read-only in the schema, so it is documented for responses rather than requests.
     */
    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "The scope of the NSX tag")
    private String scope;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "The value of the NSX tag")
    private String tag;
}
