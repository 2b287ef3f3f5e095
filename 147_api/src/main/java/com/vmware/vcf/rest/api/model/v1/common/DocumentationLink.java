/*
 * Holds a documentation link's URL and label as a value object with equality, a readable string
 * form and Java serialization.
 */
package com.vmware.vcf.rest.api.model.v1.common;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Builder
@Schema(name = "DocumentationLink", description = "Represents a documentation link's url string and label")
public class DocumentationLink implements Serializable {
    /**
     * A fixed version ID, so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * READ_ONLY marks the field in the schema as returned by the API and not accepted as input.
     */
    @Schema(description = "URL string of the documentation link", accessMode = Schema.AccessMode.READ_ONLY)
    private String url;

    @Schema(description = "Label of the documentation link", accessMode = Schema.AccessMode.READ_ONLY)
    private String label;
}
