/*
 * Carries clusterUuid, ownerVc, a nullable Boolean enabled flag and a state string as a data
 * object. Each value is a public field reached through a plain getter and setter pair; only the
 * clusterUuid accessors lack the optional annotation. The enabled flag has two readers, isEnabled
 * and getEnabled, returning the same field, and toString goes through the deprecated isEnabled.
 * The text output lists dynamic type and dynamic properties, then the four fields in
 * property-order sequence.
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

@internal
@versionClass(v9_1_0_0.class)
@wsdlName("VsanClientClusterConfig")
@data
@propertyOrder({"clusterUuid", "ownerVc", "enabled", "state"})
public class ClientClusterConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public String clusterUuid;
   public String ownerVc;
   // Boxed Boolean, so it has three states: true, false and null for unset; a null value prints as
   // "null".
   public Boolean enabled;
   public String state;

   public ClientClusterConfig() {
   }

   // Assigns all four values unchecked; the state string is stored verbatim, not matched against
   // any fixed set.
   public ClientClusterConfig(final String clusterUuid, final String ownerVc, final Boolean enabled, final String state) {
      this.clusterUuid = clusterUuid;
      this.ownerVc = ownerVc;
      this.enabled = enabled;
      this.state = state;
   }

   @versionClass(v9_1_0_0.class)
   public String getClusterUuid() {
      return clusterUuid;
   }

   @versionClass(v9_1_0_0.class)
   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getOwnerVc() {
      return ownerVc;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setOwnerVc(String ownerVc) {
      this.ownerVc = ownerVc;
   }

   // Reads the same field as getEnabled, so both change together if the backing field changes;
   // toString calls this one.
   @optional
   @versionClass(v9_1_0_0.class)
   @Deprecated
   public Boolean isEnabled() {
      return enabled;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public Boolean getEnabled() {
      return enabled;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public String getState() {
      return state;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setState(String state) {
      this.state = state;
   }

   @Override
   public String toString() {
      // Starting capacity only; longer output grows the builder.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.ClientClusterConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma goes after every element except the last, e.g. two properties give "a," then
         // "b".
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("clusterUuid = ").append(getClusterUuid()).append(",\n");
      objString.append("   ").append("ownerVc = ").append(getOwnerVc()).append(",\n");
      objString.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
      objString.append("   ").append("state = ").append(getState()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
