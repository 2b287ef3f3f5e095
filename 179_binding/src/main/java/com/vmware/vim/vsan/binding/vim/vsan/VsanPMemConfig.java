package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * VSAN persistent memory (pMem) related configurations for each
 * host.
 */
@versionClass(version20.class)
@wsdlName("VimVsanVsanPMemConfig")
@data
@propertyOrder("enabled")
public class VsanPMemConfig extends DynamicDataImpl {
   /**
    * Changing this breaks deserialization of earlier serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * If pMem feature is enabled for this host in this VSAN
    * cluster. User might have enabled VSAN pMem on this host.
    * However, if the pMem devices are not claimed by any VSAN
    * disk created on the host or there is any other error that
    * prevents pMem from working, this value would still be
    * false.
    */
   public boolean enabled;

   /**
    * enabled defaults to false, which matches the documented meaning that pMem is not working
    * until reported otherwise.
    */
   public VsanPMemConfig() {
   }

   /**
    * A true value here records only what is stored in this object; nothing in this type checks
    * that pMem devices are actually claimed.
    */
   public VsanPMemConfig(
         boolean enabled) {
      this.enabled = enabled;
   }

   // property accessors

   /**
    * Get enabled
    *
    * This method returns the value of the enabled field.
    * If pMem feature is enabled for this host in this VSAN
    * cluster. User might have enabled VSAN pMem on this host.
    * However, if the pMem devices are not claimed by any VSAN
    * disk created on the host or there is any other error that
    * prevents pMem from working, this value would still be
    * false.
    */
   @versionClass(version20.class)
   public boolean isEnabled() {
      return this.enabled;
   }

   /**
    * Set value to enabled
    *
    * This method sets the value of the enabled field.
    * If pMem feature is enabled for this host in this VSAN
    * cluster. User might have enabled VSAN pMem on this host.
    * However, if the pMem devices are not claimed by any VSAN
    * disk created on the host or there is any other error that
    * prevents pMem from working, this value would still be
    * false.
    *
    * @param enabled
    *    New value to set
    */
   @versionClass(version20.class)
   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String toString() {
      // A capacity of 120 fits the usual single-field output; the buffer grows if many dynamic
      // properties are present.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.VsanPMemConfig) {\n");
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
      // The boolean is printed as true or false; it can never be null because it is a primitive
      // field.
      objString.append("   ").append("enabled = ").append(this.isEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
    }
}
