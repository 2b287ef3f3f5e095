/*
 * Result object that extends SnapshotOperationResult with a snapshot identifier and a boxed Long,
 * registered under the wire name CnsSnapshotDeleteResult. Its shape matches the create result
 * except that it holds a SnapshotId where that one holds a full Snapshot. The all-arguments
 * constructor passes volumeId and fault to the parent and keeps the rest locally. toString reads
 * the inherited values back through getVolumeId and getFault and prints them before the two
 * properties declared here.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshotDeleteResult")
@data
@propertyOrder({
   "snapshotId",
   "aggregatedSnapshotCapacityInMb",
})
public class SnapshotDeleteResult extends SnapshotOperationResult {
   // Fixed serialization identity; changing it breaks deserializing earlier forms.
   private static final long serialVersionUID = 1L;
   // Stored by reference and optional; null prints as null in toString.
   public SnapshotId snapshotId;
   // Boxed so an absent value (null) stays distinct from 0.
   public Long aggregatedSnapshotCapacityInMb;


   /**
     * Default constructor.
     **/
   public SnapshotDeleteResult() {
   }

   /**
     * Constructor for all parameters.
     *
     * @param volumeId
     * @param fault
     * @param snapshotId
     * @param aggregatedSnapshotCapacityInMb
     **/
   public SnapshotDeleteResult(
      VolumeId                volumeId,
      Exception               fault,
      SnapshotId              snapshotId,
      Long                    aggregatedSnapshotCapacityInMb
   ) {
      // The parent constructor must run first in Java, so volumeId and fault are set before this
      // class's fields.
      super(volumeId, fault);
      this.snapshotId = snapshotId;
      this.aggregatedSnapshotCapacityInMb = aggregatedSnapshotCapacityInMb;
   }

   /*
    * Property getters
    **/

   @optional
   @versionClass(version12.class)
   public SnapshotId getSnapshotId() {
      return this.snapshotId;
   }

   // Names v9_0_0_0 as its version class, while the snapshotId accessors name version12.
   @optional
   @versionClass(v9_0_0_0.class)
   public Long getAggregatedSnapshotCapacityInMb() {
      return this.aggregatedSnapshotCapacityInMb;
   }

   /*
    * Property setters
    **/

   @optional
   @versionClass(version12.class)
   public void setSnapshotId(SnapshotId snapshotId) {
      this.snapshotId = snapshotId;
   }

   @optional
   @versionClass(v9_0_0_0.class)
   public void setAggregatedSnapshotCapacityInMb(Long aggregatedSnapshotCapacityInMb) {
      this.aggregatedSnapshotCapacityInMb = aggregatedSnapshotCapacityInMb;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // Starting capacity only; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.SnapshotDeleteResult) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma separates dynamic property entries, with none after the last.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
               true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // The inherited values print first, in the same order the constructor takes them.
      objString.append("   ").append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVolumeId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("fault = ");
      if (this.getFault() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      objString.append(",\n");

      // The identifier's own text is passed through StringUtil.indent with false; an absent one
      // prints as null.
      objString.append("   ").append("snapshotId = ");
      if (this.getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSnapshotId(), false));
      }
      objString.append(",\n");

      // append(Object) writes null for an absent Long, otherwise the number.
      objString.append("   ").append("aggregatedSnapshotCapacityInMb = ")
         .append(this.getAggregatedSnapshotCapacityInMb());
      // The last property closes with a bare newline before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
