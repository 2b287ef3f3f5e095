/*
 * A JSON model of one NSX cluster query criterion: its name plus the fields inherited from
 * AbstractCriterion, with null fields left out of the output.
 */
package com.vmware.vcf.rest.api.model.v1.nsxtclusters;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vcf.rest.api.model.v1.common.search.AbstractCriterion;

import io.swagger.v3.oas.annotations.media.Schema;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Getter
@SuperBuilder(toBuilder = true)
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"name"})))
@Schema(name = "NsxTCriterion", description = "Represents a criterion for querying the NSX cluster")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class NsxTCriterion extends AbstractCriterion {
    // The example comes from the name constant so that the schema shows a real criterion name.
    @Schema(description = "Name of the criterion", accessMode = Schema.AccessMode.READ_ONLY,
            example = NsxTCriterionName.NSXT_CLUSTERS_WITH_STATUS)
    private String name;
}
