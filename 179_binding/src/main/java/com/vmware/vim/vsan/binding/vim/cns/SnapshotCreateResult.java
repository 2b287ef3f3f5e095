/*
 * Result object that extends SnapshotOperationResult with a Snapshot and a boxed Long, registered
 * under the wire name CnsSnapshotCreateResult. The all-arguments constructor hands volumeId and
 * fault to the parent constructor and keeps the other two arguments in its own fields. toString
 * reads the inherited values back through getVolumeId and getFault, then prints its own two
 * properties. The result is one nested, indented dump in which a non-null Snapshot appears as its
 * full multi-line text.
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
@wsdlName("CnsSnapshotCreateResult")
@data
@propertyOrder({
   "snapshot",
   "aggregatedSnapshotCapacityInMb",
})
public class SnapshotCreateResult extends SnapshotOperationResult {
   // Fixed serialization identity; changing it breaks deserializing earlier forms.
   private static final long serialVersionUID = 1L;
   // Stored by reference, so later changes to the passed Snapshot show through here.
   public Snapshot snapshot;
   // A boxed Long, so absence (null) stays distinct from a real value of 0, unlike the primitive
   // fields in the other classes.
   public Long aggregatedSnapshotCapacityInMb;


   /**
     * Default constructor.
     **/
   public SnapshotCreateResult() {
   }

   /**
     * Constructor for all parameters.
     *
     * @param volumeId
     * @param fault
     * @param snapshot
     * @param aggregatedSnapshotCapacityInMb
     **/
   public SnapshotCreateResult(
      VolumeId                volumeId,
      Exception               fault,
      Snapshot                snapshot,
      Long                    aggregatedSnapshotCapacityInMb
   ) {
      // Java requires the parent constructor call first; the subclass fields are assigned only
      // after volumeId and fault have been handed up.
      super(volumeId, fault);
      this.snapshot = snapshot;
      this.aggregatedSnapshotCapacityInMb = aggregatedSnapshotCapacityInMb;
   }

   /*
    * Property getters
    **/

   @optional
   @versionClass(version12.class)
   public Snapshot getSnapshot() {
      return this.snapshot;
   }

   // This accessor pair names v9_0_0_0 as its version class, while the snapshot accessors name
   // version12.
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
   public void setSnapshot(Snapshot snapshot) {
      this.snapshot = snapshot;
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
      // Starting capacity only; a nested Snapshot dump easily exceeds it and the builder grows.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.SnapshotCreateResult) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows each dynamic property entry except the last.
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

      // The inherited properties print before this class's own, matching the constructor's
      // argument order.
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
         // The fault goes through its own toString and then StringUtil.indent, the same as the
         // nested objects.
         objString.append(StringUtil.indent("" + this.getFault(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("snapshot = ");
      if (this.getSnapshot() == null) {
         objString.append("null");
      } else {
         // The Snapshot's own multi-line text is embedded here through StringUtil.indent.
         objString.append(StringUtil.indent("" + this.getSnapshot(), false));
      }
      objString.append(",\n");

      // append(Object) writes null for an absent Long, otherwise the number itself.
      objString.append("   ").append("aggregatedSnapshotCapacityInMb = ")
         .append(this.getAggregatedSnapshotCapacityInMb());
      // The last property ends with a bare newline, so no comma comes before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
