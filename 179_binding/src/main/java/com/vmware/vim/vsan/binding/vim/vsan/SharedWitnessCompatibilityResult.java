/*
 * Pairs one compatibility result for a witness host with an array of results for clusters, as a
 * serializable data object. Both values come in through the two-argument constructor or through
 * setters that write the public fields directly; nothing is computed or checked on the way.
 * toString prints the dynamic properties, then the single witness result, then each cluster
 * result, in the declared property order.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The result contains list of compatibility check results of all entities
 * involved in compatibility check for each clusters and witness host.
 */
@versionClass(version15.class)
@wsdlName("VSANSharedWitnessCompatibilityResult")
@data
@propertyOrder({"witnessHostCompatibility", "roboClusterCompatibility"})
public class SharedWitnessCompatibilityResult extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Leaves both fields null. Only the cluster array is marked optional, yet nothing here stops
   // the witness result from staying null.
   public SharedWitnessCompatibilityResult() {
   }

   public SharedWitnessCompatibilityResult(
      EntityCompatibilityResult witnessHostCompatibility,
      EntityCompatibilityResult[] roboClusterCompatibility) {

      // Both references are kept as given, so the array is shared with the caller rather than
      // copied.
      this.witnessHostCompatibility = witnessHostCompatibility;
      this.roboClusterCompatibility = roboClusterCompatibility;
   }

   /**
    * {@link EntityCompatibilityResult} for the witness host.
    */
   public EntityCompatibilityResult witnessHostCompatibility;

   @versionClass(version15.class)
   public EntityCompatibilityResult getWitnessHostCompatibility() {
      return witnessHostCompatibility;
   }

   @versionClass(version15.class)
   public void setWitnessHostCompatibility(
      EntityCompatibilityResult witnessHostCompatibility) {

      this.witnessHostCompatibility = witnessHostCompatibility;
   }

   /**
    * {@link EntityCompatibilityResult} for the robo clusters.
    */
   public EntityCompatibilityResult[] roboClusterCompatibility;

   // The list and optional markers apply only to the cluster array; the witness getter carries
   // neither.
   @list
   @optional
   @versionClass(version15.class)
   public EntityCompatibilityResult[] getRoboClusterCompatibility() {
      return roboClusterCompatibility;
   }

   @list
   @optional
   @versionClass(version15.class)
   public void setRoboClusterCompatibility(
      EntityCompatibilityResult[] roboClusterCompatibility) {

      this.roboClusterCompatibility = roboClusterCompatibility;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      // Capacity hint only; the builder grows past 160 characters when the nested results are
      // long.
      final StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.vsan.SharedWitnessCompatibilityResult) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      objString.append(",\n");

      objString.append("   ").append("witnessHostCompatibility = ");

      if (getWitnessHostCompatibility() == null) {
         objString.append("null");
      } else {
         // The single witness result is passed through StringUtil.indent with false, while the
         // array elements below pass true. It gets no type header or brackets.
         objString.append(StringUtil.indent("" + getWitnessHostCompatibility(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("roboClusterCompatibility = ");

      // A null array prints null; an empty one prints the element type header and an immediately
      // closing bracket, so the two cases can be told apart.
      if (getRoboClusterCompatibility() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.EntityCompatibilityResult) [\n");
         for (int i = 0; i < getRoboClusterCompatibility().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getRoboClusterCompatibility()[i], true));
            // With two cluster results, only the first is followed by a comma.
            if (i < getRoboClusterCompatibility().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      // No comma follows the final property before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
