/*
 * Wraps a single optional boolean that reports whether a configuration is in progress, inside a
 * data object that can also carry inherited dynamic properties. The value is read through
 * getConfigInProgress or its deprecated is-prefixed twin, which return the same field. toString
 * prints the dynamic type, the dynamic properties and this flag.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * The <code>VcpStatus</code> data object class.
 *
 * <p>This class is found in <code>vim.vsan</code>.</p>
 */
@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVcpStatus")
@data
@propertyOrder({"configInProgress"})
public class VcpStatus extends DynamicDataImpl {
   // Pinned serialization version; changing it breaks deserializing instances written under 1L.
   private static final long serialVersionUID = 1L;
   // Boxed, so null means the flag was never set, which differs from false.
   public Boolean configInProgress;

   // Leaves configInProgress null.
   public VcpStatus() { }
   
   // Stores the argument as is; null is allowed.
   public VcpStatus(Boolean configInProgress) {
      this.configInProgress = configInProgress;
   }

   // Getters and setters
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isConfigInProgress() { return configInProgress; }
   // Returns the same field as the deprecated isConfigInProgress above.
   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getConfigInProgress() { return configInProgress; }
   @optional
   @versionClass(v9_1_0_0.class)
   public void setConfigInProgress(Boolean configInProgress) { this.configInProgress = configInProgress; }

   @Override
   public String toString() {
      // Sized at 120 characters up front because only one property follows the dynamic fields; the
      // builder still grows if needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VcpStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Reads through the deprecated accessor; a null flag prints as the text null.
      objString.append("   ").append("configInProgress = ").append(this.isConfigInProgress()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
