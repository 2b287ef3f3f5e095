package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version23;

/**
 * Information of a given VSAN object.
 */
@versionClass(version23.class)
@wsdlName("VsanObjectDetail")
@data
@propertyOrder({"uuid", "objectPath", "snapshots"})
public class VsanObjectDetail extends DynamicDataImpl {
   // Changing this breaks deserialization of previously serialized instances.
   private static final long serialVersionUID = 1L;

   /**
    * uuid of the object
    */
   public String uuid;

   /**
    * Object path of the object
    */
   public String objectPath;

   /**
    * Object path of the object If it is namespace, it will
    * return the VM folder path: XXXX.&lt;vmx&gt; For linked
    * clone, XXXX-00000X-delta.&lt;vmdk&gt; on each compound
    * snapshot team that created the current snapshot For clone
    * with snapshots, all snapshot teams are shown here For
    * non-linked-clone, XXXX-flat.vmdk in the VM folder path
    *
    * @return the property value
    */
   @optional
   @versionClass(version23.class)
   public String getObjectPath() {
      return this.objectPath;
   }

   /**
    * Object path of the object If it is namespace, it will
    * return the VM folder path: XXXX.&lt;vmx&gt; For linked
    * clone, XXXX-00000X-delta.&lt;vmdk&gt; on each compound
    * snapshot team that created the current snapshot For clone
    * with snapshots, all snapshot teams are shown here For
    * non-linked-clone, XXXX-flat.vmdk in the VM folder path
    *
    * @param objectPath
    *    A property value
    */
   @optional
   @versionClass(version23.class)
   public void setObjectPath(String objectPath) {
      this.objectPath = objectPath;
   }

   /**
    * The snapshot detail for each object
    */
   public com.vmware.vim.vsan.binding.vim.vsan.VsanSnapshotDetail[] snapshots;

   // All fields start as null; snapshots left null is printed as null by toString, not as an empty
   // list.
   public VsanObjectDetail() {
   }

   // The snapshots array is stored by reference, not copied, so later changes to the caller's
   // array show up in this object.
   public VsanObjectDetail(
         String uuid,
         String objectPath,
         VsanSnapshotDetail[] snapshots) {
      this.uuid = uuid;
      this.objectPath = objectPath;
      this.snapshots = snapshots;
   }

   // property accessors

   /**
    * Get uuid of the object.
    *
    * uuid of the object
    *
    * @return the property value
    */
   @versionClass(version23.class)
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Set uuid of the object.
    *
    * uuid of the object
    *
    * @param uuid
    *    A property value
    */
   @versionClass(version23.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Get the snapshot detail for each object.
    *
    * The snapshot detail for each object
    *
    * @return the property value
    */
   @list
   @optional
   @versionClass(version23.class)
   public com.vmware.vim.vsan.binding.vim.vsan.VsanSnapshotDetail[] getSnapshots() {
      return this.snapshots;
   }

   /**
    * Set the snapshot detail for each object.
    *
    * The snapshot detail for each object
    *
    * @param vsanSnapshots
    *    A property value
    */
   @list
   @optional
   @versionClass(version23.class)
   public void setSnapshots(com.vmware.vim.vsan.binding.vim.vsan.VsanSnapshotDetail[] vsanSnapshots) {
      // The array is kept by reference, so the caller and this object share the same elements.
      this.snapshots = vsanSnapshots;
   }

   public String toString() {
      // The capacity of 200 is only an initial buffer size; the string grows as needed for large
      // snapshot lists.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanObjectDetail) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ").append("objectPath = ").append(this.getObjectPath()).append(",\n");
      objString.append("   ").append("snapshots = ");
      // A null snapshots array prints as null, while an empty array prints as an empty bracketed
      // list, so the two cases can be told apart in logs.
      if (this.getSnapshots() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanSnapshotDetail) [\n");
         for (int i = 0; i < this.getSnapshots().length; i++) {
            // Each snapshot detail uses its own toString and is indented one level deeper, so
            // nested objects stay readable.
            objString.append("      ").append(StringUtil.indent("" + this.getSnapshots()[i], true));
            if (i < this.getSnapshots().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The list is the last property, so it ends with a plain newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
    }
}
