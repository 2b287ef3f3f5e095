/*
 * Data object grouping two identifier objects, two Strings and a Calendar timestamp, registered
 * under the wire name CnsSnapshot and extending DynamicDataImpl for the dynamic type and
 * properties. The constructor, setters and public fields all write the same five fields, and the
 * getters return them unchanged. toString walks the inherited dynamic values and then the five
 * properties in propertyOrder order. Nested identifier objects are rendered through their own
 * toString, and null values print as null.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version20;

import java.util.Calendar;

/**
 * The class names version12 as its version class; one property below names a different one.
 */
@internal
@versionClass(version12.class)
@wsdlName("CnsSnapshot")
@data
@propertyOrder({
   "snapshotId",
   "volumeId",
   "description",
   "createTime",
   "backingObjectId",
})
public class Snapshot extends DynamicDataImpl {
   // Fixed serialization identity; changing it breaks deserializing earlier forms.
   private static final long serialVersionUID = 1L;
   // Marked @optional on its accessors, as is backingObjectId; volumeId, description and
   // createTime carry no such mark.
   public SnapshotId snapshotId;
   public VolumeId volumeId;
   public String description;
   // Calendar is mutable and is stored by reference, so changes the caller makes to the passed
   // object later show through this field.
   public Calendar createTime;
   public String backingObjectId;


   /**
     * Default constructor.
     **/
   public Snapshot() {
   }

   /**
     * Constructor for all parameters.
     *
     * @param snapshotId
     * @param volumeId
     * @param description
     * @param createTime
     * @param backingObjectId
     **/
   public Snapshot(
      SnapshotId              snapshotId,
      VolumeId                volumeId,
      String                  description,
      Calendar                createTime,
      String                  backingObjectId
   ) {
      // Plain assignments in parameter order; nothing is validated, and null is accepted for every
      // argument.
      this.snapshotId = snapshotId;
      this.volumeId = volumeId;
      this.description = description;
      this.createTime = createTime;
      this.backingObjectId = backingObjectId;
   }

   /*
    * Property getters
    **/

   @optional
   @versionClass(version12.class)
   public SnapshotId getSnapshotId() {
      return this.snapshotId;
   }

   @versionClass(version12.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(version12.class)
   public String getDescription() {
      return this.description;
   }

   @versionClass(version12.class)
   public Calendar getCreateTime() {
      return this.createTime;
   }

   // The only property whose accessors name version20; the other four name version12.
   @optional
   @versionClass(version20.class)
   public String getBackingObjectId() {
      return this.backingObjectId;
   }

   /*
    * Property setters
    **/

   @optional
   @versionClass(version12.class)
   public void setSnapshotId(SnapshotId snapshotId) {
      this.snapshotId = snapshotId;
   }

   @versionClass(version12.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @versionClass(version12.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version12.class)
   public void setCreateTime(Calendar createTime) {
      this.createTime = createTime;
   }

   @optional
   @versionClass(version20.class)
   public void setBackingObjectId(String backingObjectId) {
      this.backingObjectId = backingObjectId;
   }

   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString() {
      // 280 is a starting capacity for five properties; the builder grows past it if nested values
      // print long.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.cns.Snapshot) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma is added only between dynamic property entries, never after the last.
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

      objString.append("   ").append("snapshotId = ");
      // A nested identifier prints as null when absent. Otherwise its own toString goes through
      // StringUtil.indent with false, whereas array elements above pass true.
      if (this.getSnapshotId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSnapshotId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVolumeId(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("description = ")
         .append(this.getDescription());
      objString.append(",\n");

      // The Calendar is appended through its own toString, so the output shows whatever text that
      // class produces rather than a formatted date.
      objString.append("   ").append("createTime = ")
         .append(this.getCreateTime());
      objString.append(",\n");

      objString.append("   ").append("backingObjectId = ")
         .append(this.getBackingObjectId());
      // The last property closes with a bare newline, so no comma comes before the brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
