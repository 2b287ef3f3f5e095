/*
 * Extends the protection-policy operation spec with a removeAll flag, as a data object whose pe
 * and policySets values go to the parent ProtectionPolicyOpSpec. The three-argument constructor
 * hands pe and policySets to the parent and keeps only removeAll here. toString reads the
 * inherited values back through getPe and getPolicySets and prints them before removeAll.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName("DpRemoveProtectionPolicyOpSpec")
@data
@propertyOrder("removeAll")
public class RemoveProtectionPolicyOpSpec extends ProtectionPolicyOpSpec {

   public RemoveProtectionPolicyOpSpec() {
   }

   public RemoveProtectionPolicyOpSpec(ProtectedEntity pe, ProtectionPolicySet[] policySets,
         boolean removeAll) {
      // Java requires the parent constructor to run first, so pe and policySets are passed on
      // before removeAll is assigned.
      super(pe, policySets);
      this.removeAll = removeAll;
   }

   private static final long serialVersionUID = 1L;
   /**
    * A primitive flag, false by default; the no-argument constructor leaves it false along with
    * whatever defaults the parent sets.
    */
   public boolean removeAll;

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public boolean isRemoveAll() {
      return this.removeAll;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setRemoveAll(boolean val) {
      this.removeAll = val;
   }

   @Override
   public String toString() {
      // The 200-character starting capacity is a hint only; longer output just grows the builder.
      final StringBuilder objString = new StringBuilder(2 * 100);
      objString.append("(dp.vpx.RemoveProtectionPolicyOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
           if (i < this.getDynamicProperty().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("pe = ");
      // pe and policySets come from the inherited getters, so any override of those getters
      // changes what is printed here.
      if (this.getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPe(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("policySets = ");
      if (this.getPolicySets() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectionPolicySet) [\n");
         for (int i = 0; i < this.getPolicySets().length; i++) {
           objString.append("      ").append(StringUtil.indent("" + this.getPolicySets()[i], true));
           if (i < this.getPolicySets().length-1) {
              objString.append(",");
           }
           objString.append("\n");
         }
         objString.append(   "   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("removeAll = ");
      // Printed as true or false with no null check, since the field is primitive.
      objString.append(this.isRemoveAll());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
