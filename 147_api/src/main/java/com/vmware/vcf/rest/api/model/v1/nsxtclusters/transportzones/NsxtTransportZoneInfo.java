/*
 * Data holder for one NSX transport zone with its name, ID, type and tags. Lombok builds it and
 * Jackson serializes it with null fields omitted. Every field is marked hidden, so none of them
 * appears in the generated OpenAPI schema, though the values still serialize.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters.transportzones;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.nsxtclusters.tags.NsxtTag;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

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
@Schema(name = "NsxtTransportZoneInfo", description = "NSX transport zone representation.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxtTransportZoneInfo {

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Name of the NSX transport zone", hidden = true)
    private String name;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "ID of the NSX transport zone", hidden = true)
    private String id;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "Type of the NSX transport zone", hidden = true)
    private String type;

    @Schema(accessMode = Schema.AccessMode.READ_ONLY, description = "List of tags associated with the NSX transport zone", hidden = true)
    private List<NsxtTag> nsxtTags;

    public void setNsxtTags(final List<NsxtTag> nsxtTags) {
        this.nsxtTags = nsxtTags;
    }
}
