/*
 * Holds the identifiers of one solution install that is still running: the solution, its plugin,
 * the target vCenter GUIDs and the deploy task. Jackson builds instances through the annotated
 * constructor, which validates every value. The no-argument constructor skips that validation.
 * Equality and hashing both use all four fields.
 */
package com.vmware.vise.plugin.extension.install.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.Validate;

/**
 * POJO to hold information about in-progress solution installation.
 */
public class SolutionInstallContext {

   public String solutionId;
   public String pluginId;
   public List<String> targetVcGuids;
   public String deployTaskId;

   /**
    * Nothing is validated here, and every field stays null until it is assigned directly.
    */
   public SolutionInstallContext() {}

   @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
   public SolutionInstallContext(
            @JsonProperty("solutionId") final String solutionId,
            @JsonProperty("pluginId") final String pluginId,
            @JsonProperty("targetVcGuids") final List<String> targetVcGuids,
            @JsonProperty("deployTaskId") final String deployTaskId) {

      Validate.notBlank(solutionId);
      Validate.notBlank(pluginId);
      // This rejects only a null or empty list; the GUIDs inside it are not checked for being
      // blank.
      Validate.notEmpty(targetVcGuids);
      Validate.notBlank(deployTaskId);

      this.solutionId = solutionId;
      this.pluginId = pluginId;
      this.targetVcGuids = targetVcGuids;
      this.deployTaskId = deployTaskId;
   }

   @Override
   public String toString() {
      // The GUIDs are joined with a comma and a space, so targets a and b print as "vcGuids=a, b".
      return "[" + "solutionId=" + solutionId
               + ", pluginId=" + pluginId
               + ", vcGuids=" + String.join(", ", targetVcGuids)
               + ", deployTaskId=" + deployTaskId
               + "]";
   }

   @Override
   public int hashCode() {
      return Objects.hash(pluginId, solutionId, targetVcGuids, deployTaskId);
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      }

      if ((other == null) || (getClass() != other.getClass())) {
         return false;
      }

      final SolutionInstallContext otherContext =
               (SolutionInstallContext)other;

      // List equality depends on order, so contexts with the same GUIDs in a different order are
      // not equal, and their hashes usually differ as well.
      return Objects.equals(solutionId, otherContext.solutionId)
               && Objects.equals(pluginId, otherContext.pluginId)
               && Objects.equals(targetVcGuids, otherContext.targetVcGuids)
               && Objects.equals(deployTaskId, otherContext.deployTaskId);
   }
}
