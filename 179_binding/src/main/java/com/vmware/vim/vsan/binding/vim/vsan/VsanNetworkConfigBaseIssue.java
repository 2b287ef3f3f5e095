package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * VsanNetworkConfigBaseIssue defines the top-level 'base' data object for specific
 * issues that can be detected and reported by the vSAN network
 * configuration and best practices checks.
 */
@versionClass(version3.class)
@wsdlName("VsanNetworkConfigBaseIssue")
@data
public class VsanNetworkConfigBaseIssue extends DynamicDataImpl {
   /**
    * The class declares no properties of its own. Subclasses such as
    * VsanNetworkConfigPnicSpeedInconsistencyIssue add the fields, and an array of this type can
    * hold any of them.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor of VsanNetworkConfigBaseIssue
    */
   public VsanNetworkConfigBaseIssue() {
   }

   /**
    * Produce a string representation of this object.
    *
    * @return String Containing class property info
    */
   @Override
   public String toString() {
       // This prints only the inherited dynamic fields. Subclasses override it with their own
       // header and properties, so printed issues name their concrete type.
       StringBuilder objString = new StringBuilder(80);
       objString.append("(vim.vsan.VsanNetworkConfigBaseIssue) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                   objString.append(",");
               }
               objString.append("\n");
           }
           objString.append("   ").append("]");
       }
       objString.append("\n}");
       return objString.toString();
   }
}
