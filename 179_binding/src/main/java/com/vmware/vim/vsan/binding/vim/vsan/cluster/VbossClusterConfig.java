/*
 * Subclass of VbossConfig whose only addition is a toString that prints the inherited enabled flag
 * and the array of VbossObjectStoreConfig entries. Its constructors forward to the parent, and it
 * declares no state of its own.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VbossConfig;
import com.vmware.vim.vsan.binding.vim.vsan.VbossObjectStoreConfig;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/*
 * Data class.
 */
@data
@versionClass(v9_1_0_0.class)
@wsdlName("VsanVbossClusterConfig")
public class VbossClusterConfig extends VbossConfig {

   public VbossClusterConfig() {
   }

   /**
    * Hands the primitive enabled flag and the configs array to the VbossConfig constructor
    * unchanged.
    */
   public VbossClusterConfig(boolean enabled,
                             VbossObjectStoreConfig[] configs) {
      super(enabled, configs);
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.cluster.VbossClusterConfig) {\n");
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
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("configs = ");
      if (getConfigs() == null) {
         objString.append("null");
      } else {
         // Each config is printed on its own indented line, with a comma after all but the last;
         // with two entries, only the first gets a comma. An empty array gives the header line
         // followed directly by the closing bracket, and a null array prints null with no
         // brackets.
         objString.append("(vim.vsan.VbossObjectStoreConfig) [\n");
         for (int i = 0; i < getConfigs().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getConfigs()[i], true));
            if (i < getConfigs().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // configs is the last entry, so it closes with a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

}
