/*
 * Carries the inputs for updating access control on a CNS volume: the volume id and an array of
 * access control specs. Each is held in a public field with a plain getter and setter. Neither
 * property is marked optional, and both carry version class version16, as does the class. toString
 * prints the inherited dynamic data followed by the id and each spec entry.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * The `VolumeACLConfigureSpec` data object contains specification of access
 * control rules to be updated on a
 * {@link com.vmware.vim.vsan.binding.vim.cns.Volume}.
 */
@versionClass(version16.class)
@wsdlName("CnsVolumeACLConfigureSpec")
@data
@propertyOrder({
   "volumeId",
   "accessControlSpecList"
})
public class VolumeACLConfigureSpec extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;
   public VolumeId volumeId;

   // Marked @list but not @optional on its accessors; the class itself still accepts null or an
   // empty array.
   public AccessControlSpec[] accessControlSpecList;

   // Leaves both fields null until assigned.
   public VolumeACLConfigureSpec() {

   }

   // Stores both arguments as given; the array is shared with the caller, not copied.
   public VolumeACLConfigureSpec(VolumeId volumeId,
         AccessControlSpec[] accessControlSpecList) {
      this.volumeId = volumeId;
      this.accessControlSpecList = accessControlSpecList;
   }

   @versionClass(version16.class)
   public VolumeId getVolumeId() {
      return this.volumeId;
   }

   @versionClass(version16.class)
   public void setVolumeId(VolumeId volumeId) {
      this.volumeId = volumeId;
   }

   @list
   @versionClass(version16.class)
   public AccessControlSpec[] getAccessControlSpecList() {
      return this.accessControlSpecList;
   }

   @list
   @versionClass(version16.class)
   public void setAccessControlSpecList(
         AccessControlSpec[] accessControlSpecList) {
      this.accessControlSpecList = accessControlSpecList;
   }

   // Capacity 160 is a starting size; long access control lists simply make the builder grow.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.VolumeACLConfigureSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("volumeId = ");
      if (this.getVolumeId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVolumeId(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("accessControlSpecList = ");
      // A null list prints null; an empty array prints the type-labelled opening bracket and the
      // closing bracket with no entries between.
      if (this.getAccessControlSpecList() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.AccessControlSpec) [\n");
         for (int i = 0; i < this.getAccessControlSpecList().length; i++) {
            objString.append("      ");
            // Each spec is rendered through its own toString and passed through StringUtil.indent
            // before being appended.
            objString.append(StringUtil.indent(""+this.getAccessControlSpecList()[i], true));
            // With two specs, the first line ends in a comma and the second does not, keeping the
            // list comma-separated.
            if (i < this.getAccessControlSpecList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Closes the block on its own line; no comma follows the last property.
      objString.append("\n}");
      return objString.toString();
   }
}
