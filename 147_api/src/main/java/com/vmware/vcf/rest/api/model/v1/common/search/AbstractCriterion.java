/*
 * Base type for search criteria: subclasses supply the name through getName, while this class
 * carries string arguments and a description, and its SuperBuilder lets subclass builders set both
 * inherited fields.
 */
package com.vmware.vcf.rest.api.model.v1.common.search;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.experimental.SuperBuilder;

/**
 * Base criterion.
 */
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@Schema(description = "Represents the base criterion.",
        name = "AbstractCriterion")
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class AbstractCriterion {

    /**
     * Keys and values are both plain strings; a null map is left out of the JSON output.
     */
    @Schema(description = "Arguments required for a particular criterion",
            accessMode = Schema.AccessMode.READ_WRITE)
    private Map<String, String> arguments;

    /**
     * Marked read-only in the schema, so it is documented as returned by the service rather than
     * sent in requests.
     */
    @Schema(description = "Description of the criterion",
            accessMode = Schema.AccessMode.READ_ONLY)
    private String description;

    /**
     * Gets the criterion name.
     *
     * @return criterion name
     */
    public abstract String getName();
}
