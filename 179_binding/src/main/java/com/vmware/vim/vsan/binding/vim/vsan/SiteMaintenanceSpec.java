/*
 * Holds one string, faultDomainName, as a vmodl data object named VsanSiteMaintenanceSpec in WSDL.
 * The public field is also read and written through a versioned getter and setter, with no checks.
 * toString prints it after the inherited dynamic type and dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteMaintenanceSpec")
@data
@propertyOrder("faultDomainName")
public class SiteMaintenanceSpec
    extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public String faultDomainName;

   public SiteMaintenanceSpec() {

   }

   /**
    * Stores the name as given, and null or empty strings are accepted without checks.
    */
   public SiteMaintenanceSpec(String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }

   @versionClass(v9_0_0_0.class)
   public String getFaultDomainName() {
      return this.faultDomainName;
   }
   @versionClass(v9_0_0_0.class)
   public void setFaultDomainName(String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }

   public String toString() {
      // The 120-character capacity is only a starting size, and the builder grows if dynamic
      // properties make the text longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.SiteMaintenanceSpec) {").append("\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         for ( int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      // faultDomainName is the only property of this class, so it ends with a newline and the
      // closing brace rather than a comma. A null name prints as null.
      objString.append("   ").append("faultDomainName = ").append(getFaultDomainName()).append("\n").append("}");
      return objString.toString();
   }
}
