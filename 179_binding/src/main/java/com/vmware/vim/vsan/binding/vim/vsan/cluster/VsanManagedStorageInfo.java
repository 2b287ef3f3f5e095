/*
 * Wraps a single optional String, type, in a DynamicDataImpl subclass. The value is exposed both
 * as a public field and through a getter and setter that read and write that field directly.
 * toString prints the dynamic type and dynamic properties inherited from DynamicDataImpl, then
 * type.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/*
 * Data class.
 */
@data
@propertyOrder({ "type", })
@versionClass(version20.class)
@wsdlName("VimVsanClusterVsanManagedStorageInfo")
@internal
public class VsanManagedStorageInfo extends DynamicDataImpl {

   public VsanManagedStorageInfo() {
   }

   // Stores the string as given; nothing checks it against the constants of
   // VsanManagedStorageType, so any value, including null, is accepted.
   public VsanManagedStorageInfo(String type) {
      this.type = type;
   }

   @optional @versionClass(version20.class)
   public String getType() {
      return type;
   }

   @optional @versionClass(version20.class)
   public void setType(String type) {
      this.type = type;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.cluster.VsanManagedStorageInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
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
      // type is the only and last entry, so it ends with a newline, and a null value prints as the
      // text null.
      objString.append("   ").append("type = ").append(getType()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   // Fixed at 1L; this value matters only when instances go through Java serialization.
   private static final long serialVersionUID = 1L;

   public String type;

}
