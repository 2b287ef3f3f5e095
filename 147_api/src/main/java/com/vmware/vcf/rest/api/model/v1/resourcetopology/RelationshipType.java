/*
 * Holds the allowed relationship type names as plain string constants in a class that cannot be
 * instantiated. Because they are strings and not an enum, any value can still reach a String field
 * that stores them.
 */
package com.vmware.vcf.rest.api.model.v1.resourcetopology;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Resource Relationship Specification", name = "RelationshipType")
@ApiConstant
public final class RelationshipType {

    @Schema(description = "Resource is a parent")
    public static final String PARENT = "PARENT";

    @Schema(description = "Resource is a child")
    public static final String CHILD = "CHILD";

    @Schema(description = "Resource is an association")
    public static final String ASSOCIATION = "ASSOCIATION";

    /**
     * Hand-written comma-separated list of the three constants; it must be edited along with them
     * when a value is added or renamed.
     */
    @Schema(description = "List of backup frequency")
    public static final String ALL_CONSTANTS = "PARENT, CHILD, ASSOCIATION";

    /**
     * Throws even when reached through reflection, so the class only serves as a holder for
     * constants.
     */
    private RelationshipType() {
        throw new AssertionError();
    }
}
