/*
 * Represents the spec for updating a protection policy. It adds no fields of its own: the
 * protected entity and the policy sets come from the ProtectionPolicyOpSpec superclass, and this
 * class supplies only its own type tag and toString layout.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

/**
 * Specification class passed to Data Protection providers on updateProtectionPolicy API
 */
@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName("DpUpdateProtectionPolicyOpSpec")
@data
public class UpdateProtectionPolicyOpSpec extends
   ProtectionPolicyOpSpec {

   private static final long serialVersionUID = 1L;

   public UpdateProtectionPolicyOpSpec() {
   }

   /**
    * Forwards both arguments unchanged to the superclass constructor; whatever that constructor
    * keeps is what getPe and getPolicySets later return.
    */
   public UpdateProtectionPolicyOpSpec(
      final ProtectedEntity pe,
      final ProtectionPolicySet[] policySets) {
      super(pe, policySets);
   }

   @Override
   public String toString() {
      // A starting capacity of 160 is only a sizing hint; longer output still builds correctly.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.UpdateProtectionPolicyOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pe = ");
      if(getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      // policySets prints like any array here: null prints as null, and otherwise each element
      // gets its own indented line, with commas between elements but none after the last.
      objString.append("   ").append("policySets = ");
      if(getPolicySets() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectionPolicySet) [\n");
         for (int i = 0; i < getPolicySets().length; i++) {
            objString.append("      ")
               .append(StringUtil.indent("" + getPolicySets()[i], true));
            if (i < getPolicySets().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Closes with a newline and brace and no comma, since policySets is the last property
      // printed.
      objString.append("\n}");
      return objString.toString();
   }
}
