/*
 * Extends ProtectionPolicyOpSpec with one boolean, readAll, for the input of a get protection
 * policy call. The inherited pe and policySets are passed to the superclass constructor and read
 * back through inherited getters. toString prints those inherited values before readAll. Every
 * accessor declared here is tagged with the VSPHERE_DP_POLICY_ENGINE version class.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

/**
 *  Input for a get protection policy operation.
 */
@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName("DpGetProtectionPolicyOpSpec")
@data
@propertyOrder({
   "readAll",
})
public class GetProtectionPolicyOpSpec extends ProtectionPolicyOpSpec {
   private static final long serialVersionUID = 1L;

   /** Indicates whether or not this is a "get all" operation or not */
   public boolean readAll;

   /** No arg constructor */
   public GetProtectionPolicyOpSpec() {
   }

   /** Initialize all properties constructor */
   public GetProtectionPolicyOpSpec(ProtectedEntity pe, ProtectionPolicySet[] policySets, boolean readAll) {
      // Java requires the superclass constructor to run first, so pe and policySets are handed up
      // before readAll is stored here.
      super(pe, policySets);
      this.readAll = readAll;
   }

   /** Getter for the readAll property. */
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public boolean isReadAll() {
      // The boolean getter uses the "is" prefix; after the no-arg constructor it returns false
      // until the setter is called.
      return this.readAll;
   }

   /** Setter for the readAll property. */
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setReadAll(boolean readAll) {
      this.readAll = readAll;
   }

   // Lists dynamicType, dynamicProperty, pe, policySets and readAll. Because it calls getPe and
   // getPolicySets, it shows whatever the superclass getters return, and a null policySets prints
   // as null.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.GetProtectionPolicyOpSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pe = ");
      if (getPe() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("policySets = ");
      if (getPolicySets() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.ProtectionPolicySet) [\n");
         for (int i = 0; i < getPolicySets().length; i++) {
            // Each policy set is converted with "" + element, so a null entry prints null; a comma
            // follows every entry except the last.
            objString.append("      ").append(StringUtil.indent("" + getPolicySets()[i], true));
            if (i < getPolicySets().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // readAll prints as true or false and is the last property, so no comma follows it.
      objString.append("   ").append("readAll = ").append(isReadAll());
      objString.append("\n}");
      return objString.toString();
   }
}
