/*
 * Carries the arguments of an add-protection-policy request. The constructor hands the protected
 * entity and the policy sets to the ProtectionPolicyOpSpec superclass, and this subclass adds no
 * state of its own. It contributes only its own wire name and version class, set by the
 * annotations, and a toString. That toString reads every value back through inherited getters.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

/**
 * Argument for the add protection policy operation. The arguments lie in the
 * general ProtectionPolicyOpSpec.
 */
@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName("DpAddProtectionPolicyOpSpec")
@data
public class AddProtectionPolicyOpSpec
extends ProtectionPolicyOpSpec {
   private static final long serialVersionUID = 1L;

   public AddProtectionPolicyOpSpec() {
   }

   /**
    * Both arguments go straight to the superclass constructor, so how and where they are stored is
    * decided there.
    */
   public AddProtectionPolicyOpSpec(ProtectedEntity pe, ProtectionPolicySet[] policySets) {
      super(pe, policySets);
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows when the dump is longer.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.AddProtectionPolicyOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last. With two dynamic properties, index 0
            // gets a comma and index 1 does not.
            if(i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pe = ");
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         // String concatenation first turns the entity into its own toString output, and that text
         // is then indented.
         objString.append(StringUtil.indent("" + this.getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("policySets = ");
      if (this.getPolicySets() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectionPolicySet) [\n");
         for (int i = 0; i < this.getPolicySets().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getPolicySets()[i], true));
            if(i < this.getPolicySets().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
