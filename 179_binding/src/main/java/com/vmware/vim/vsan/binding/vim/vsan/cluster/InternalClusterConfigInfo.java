/*
 * Subclass of ConfigInfo that adds no fields or behaviour of its own. Its constructors only
 * forward to the parent, and its single override is toString. All four values it prints come from
 * accessors inherited from ConfigInfo, so all of its state is held by the parent class.
 */
package com.vmware.vim.vsan.binding.vim.vsan.cluster;

import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;

/*
 * Data class.
 */
@data
@versionClass(v9_0_0_0.class)
@wsdlName("VsanInternalClusterConfigInfo")
@internal
public class InternalClusterConfigInfo extends ConfigInfo {

   public InternalClusterConfigInfo() {
   }

   /**
    * Passes all four arguments straight to the ConfigInfo constructor in the same order; because
    * the flag parameters are Boolean, null is accepted for them.
    */
   public InternalClusterConfigInfo(Boolean enabled,
                                    HostDefaultInfo defaultConfig,
                                    Boolean vsanEsaEnabled,
                                    Boolean vsanCyberRecoveryEnabled) {
      super(enabled, defaultConfig, vsanEsaEnabled, vsanCyberRecoveryEnabled);
   }

   /**
    * Prints dynamicType and dynamicProperty, then enabled, defaultConfig, vsanEsaEnabled and
    * vsanCyberRecoveryEnabled. Each line ends with a comma except the last, which ends with a bare
    * newline before the closing brace.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.cluster.InternalClusterConfigInfo) {\n");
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
      objString.append("   ").append("defaultConfig = ");
      if (getDefaultConfig() == null) {
         objString.append("null");
      } else {
         // defaultConfig is the only nested object, so it is the only value passed through
         // StringUtil.indent; the flags are appended as the inherited accessors return them.
         objString.append(StringUtil.indent("" + getDefaultConfig(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vsanEsaEnabled = ").append(isVsanEsaEnabled()).append(",\n");
      objString.append("   ").append("vsanCyberRecoveryEnabled = ")
            .append(isVsanCyberRecoveryEnabled()).append("\n");
      objString.append("}");
      return objString.toString();
   }

   private static final long serialVersionUID = 1L;

}
