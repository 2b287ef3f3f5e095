/*
 * Wraps the controller node sizes in one read-only response object, so they are returned under a
 * single formFactors key rather than as a bare JSON array.
 */
package com.vmware.vcf.rest.api.model.v1.nsxalb;

import static io.swagger.v3.oas.annotations.media.Schema.AccessMode.READ_ONLY;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Schema(description = "NSX ALB Cluster node form factors", name = "ALBControllerNodeFormFactors")
@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ALBControllerNodeFormFactors {

  /**
   * A null list omits the key entirely; an empty list is written as [].
   */
  @Schema(description = "List of NSX ALB Cluster node form factor", accessMode = READ_ONLY)
  private List<ALBControllerNodeFormFactor> formFactors;
}
