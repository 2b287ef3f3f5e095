package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareNetPermission;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Specification used by the CnsService.applyFileSystemAccessControl API to
 * specify network permissions for a host or a subnet of given file share.
 */
@versionClass(version16.class)
@wsdlName("CnsNFSAccessControlSpec")
@data
@propertyOrder({"netPermission", "delete"})
public class NFSAccessControlSpec extends AccessControlSpec {
   // Serialized form is fixed at version 1, so field changes need care for compatibility.
   private static final long serialVersionUID = 1L;

   // Fields
   /**
    * The access permissions and root credentials to be added for a particular
    * host or subnet.
    *
    * <p>Before calling CnsService.applyFileSystemAccessControl, the caller must
    * first retrieve the required file share details from
    * CnsService.queryFileSystems or CnsService.queryVolumes. This object is
    * populated with the file share's network permissions.
    */
   public FileShareNetPermission netPermission;
   /**
    * If this field is false, CnsService.applyFileSystemAccessControl adds a
    * network permission to the specified file share. If this field is True,
    * CnsService.applyFileSystemAccessControl deletes a network permission from
    * the specified file share for the given client.
    */
   public Boolean delete;

   public NFSAccessControlSpec() {
   }

   // The delete flag is a boxed Boolean, so null is allowed and differs from an explicit false.
   public NFSAccessControlSpec(FileShareNetPermission netPermission,
         Boolean delete) {
      this.netPermission = netPermission;
      this.delete = delete;
   }

   // Getters and setters
   @versionClass(version16.class)
   public FileShareNetPermission getNetPermission() {
      return netPermission;
   }

   // Not marked optional, unlike delete, so this permission is the part of the spec that is
   // expected to be present.
   @versionClass(version16.class)
   public void setNetPermission(FileShareNetPermission netPermission) {
      this.netPermission = netPermission;
   }

   /**
    * Use getDelete() instead
    */
   @Deprecated
   @optional
   @versionClass(version16.class)
   public Boolean isDelete() {
      return delete;
   }

   // May return null, so callers that unbox it to a boolean must check for null first.
   @optional
   @versionClass(version16.class)
   public Boolean getDelete() {
      return delete;
   }

   @optional
   @versionClass(version16.class)
   public void setDelete(Boolean delete) {
      this.delete = delete;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.NFSAccessControlSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("netPermission = ");
      if (getNetPermission() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetPermission(), false));
      }
      objString.append(",\n");
      // Goes through the deprecated accessor, which yields the same value as getDelete and prints
      // "null" when the flag is unset.
      objString.append("   ").append("delete = ").append(isDelete()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
