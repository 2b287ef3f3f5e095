/*
 * Carries the input for a protection-policy state query as a DynamicDataImpl data object: a
 * protected entity, an optional list of policy sets and a readAll flag. The three-argument
 * constructor fills all three fields at once. The no-argument constructor leaves pe and policySets
 * null and readAll false until the setters run. toString walks the inherited dynamic fields and
 * then each of its own fields in @propertyOrder order, printing null for absent objects and
 * arrays.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName("DpQueryProtectionPolicyStateOpSpec")
@data
@propertyOrder({"pe", "policySets", "readAll"})
public class QueryProtectionPolicyStateOpSpec extends DynamicDataImpl {

   public QueryProtectionPolicyStateOpSpec() {
   }

   // Keeps the caller's policySets array itself rather than a copy, so later edits to that array
   // show through getPolicySets and toString.
   public QueryProtectionPolicyStateOpSpec(ProtectedEntity pe, ProtectionPolicySet[] policySets,
         boolean readAll) {
      this.pe = pe;
      this.policySets = policySets;
      this.readAll = readAll;
   }

   private static final long serialVersionUID = 1L;
   public ProtectedEntity pe;
   public ProtectionPolicySet[] policySets;
   // This is a primitive, so it is never null; an object built with the no-argument constructor
   // reports false until setReadAll is called.
   public boolean readAll;

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public ProtectedEntity getPe() {
      return this.pe;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setPe(ProtectedEntity val) {
      this.pe = val;
   }

   // This is the only property of this class marked @list and @optional; pe and readAll carry only
   // the version marker.
   @list
   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public ProtectionPolicySet[] getPolicySets() {
      return this.policySets;
   }

   @list
   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setPolicySets(ProtectionPolicySet[] val) {
      this.policySets = val;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public boolean isReadAll() {
      return this.readAll;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setReadAll(boolean val) {
      this.readAll = val;
   }

   @Override
   public String toString() {
      // 200 characters is an initial capacity hint, not a limit.
      final StringBuilder objString = new StringBuilder(2 * 100);
      objString.append("(dp.vpx.QueryProtectionPolicyStateOpSpec) {\n");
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
         // Each policy set is rendered by its own toString and passed to StringUtil.indent with
         // true, the same way dynamic properties are. With three sets, commas follow only the
         // first two.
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
      objString.append("   ").append("readAll = ");
      // Appends the boolean as the text true or false. Unlike the other fields there is no null
      // branch, because a primitive cannot be null.
      objString.append(this.isReadAll());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
