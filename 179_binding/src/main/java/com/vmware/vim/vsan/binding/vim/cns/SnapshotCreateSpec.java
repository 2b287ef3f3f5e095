/*
 * Data object grouping a volume identifier, a description String and an optional snapshot
 * identifier, registered under the wire name CnsSnapshotCreateSpec on top of DynamicDataImpl.
 * Unlike the other classes here, it carries no @internal mark. Callers fill it through the
 * three-argument constructor, the setters or the public fields, and the getters return the same
 * references. toString prints the inherited dynamic values followed by the three properties in
 * propertyOrder order.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("CnsSnapshotCreateSpec")
@data
@propertyOrder({
   "volumeId",
   "description",
   "snapshotId",
})
public class SnapshotCreateSpec extends DynamicDataImpl {
   // Fixed serialization identity; changing it breaks deserializing earlier forms.
   private static final long serialVersionUID = 1L;
   // Stored by reference; the getter returns the very object that was set.
   public VolumeId volumeId;
   public String description;
   // The only property marked @optional; volumeId and description carry no such mark on their
   // accessors.
   public SnapshotId snapshotId;


   /**
     * Default constructor.
     **/
   public SnapshotCreateSpec() {
   }

   /**
     * Constructor for all parameters.
     *
     * @param volumeId
     * @param description
     * @param snapshotId
     **/
   public SnapshotCreateSpec(
      VolumeId                volumeId,
      String                  description,
      SnapshotId              snapshotId
   ) {
      // Assignments follow the parameter order with no validation, so any argument may be null.
      this.volumeId = volumeId;
      this.description = description;
      this.snapshotId = snapshotId;
   }

   /*
    * Property getters
    **/

   @versionClass(version12.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(version12.class)
   public String getDescription() {
      return this.description;
   }

   // This accessor pair names v9_1_0_0, while the other two pairs name version12.
   @optional
   @versionClass(v9_1_0_0.class)
   public SnapshotId getSnapshotId() {
      return this.snapshotId;
   }

   /*
    * Property setters
    **/

   @versionClass(version12.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @versionClass(version12.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setSnapshotId(SnapshotId snapshotId) {
      this.snapshotId = snapshotId;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // Starting capacity only; the builder grows when nested identifiers print long.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cns.SnapshotCreateSpec) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma goes between dynamic property entries but not after the last.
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

      objString.append("   ").append("volumeId = ");
      // A null identifier prints as null; otherwise its own text is passed through
      // StringUtil.indent with false.
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVolumeId(), false));
      }
      objString.append(",\n");

      // A null description prints as the text null through StringBuilder.append.
      objString.append("   ").append("description = ")
         .append(this.getDescription());
      objString.append(",\n");

      objString.append("   ").append("snapshotId = ");
      if (this.getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSnapshotId(), false));
      }
      // The last property is a nested object, closed with a bare newline so no trailing comma
      // appears.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
