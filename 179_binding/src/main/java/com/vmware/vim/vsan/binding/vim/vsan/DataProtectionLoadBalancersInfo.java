/*
 * Groups two arrays of load-balancer records, one of basic and one of detailed entries, into a
 * single dynamic data object. Both arrays are optional, stored and returned by reference, and each
 * may be null or empty on its own. toString first prints the dynamic type and dynamic properties
 * from DynamicDataImpl. It then walks each array in turn, printing every element through its own
 * toString inside bracketed, comma-separated lists.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

//@formatter:off
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("DataProtectionLoadBalancersInfo")
@data
@propertyOrder({
   "basicLoadBalancerInfo"
   ,"detailedLoadBalancerInfo"
})
public class DataProtectionLoadBalancersInfo
extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   // The element type is the basic record, so this array may also hold
   // DataProtectionLoadBalancerDetailedInfo instances. Those print with the detailed toString,
   // because the call dispatches on the runtime type.
   public DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo;
   // Only detailed records fit here; a plain basic record cannot be stored in this array.
   public DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo;

   // Both arrays start null, and toString prints them as null rather than as empty brackets.
   public DataProtectionLoadBalancersInfo() {
      // No-op default ctor
   }

   // Keeps the caller's arrays as given, so editing them afterward changes this object's contents.
   public DataProtectionLoadBalancersInfo(
      final DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo
      ,final DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo
   )
   {
      this.basicLoadBalancerInfo = basicLoadBalancerInfo;
      this.detailedLoadBalancerInfo = detailedLoadBalancerInfo;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   @list
   public DataProtectionLoadBalancerBasicInfo[] getBasicLoadBalancerInfo()
   {
      return this.basicLoadBalancerInfo;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   @list
   public void setBasicLoadBalancerInfo(final DataProtectionLoadBalancerBasicInfo[] basicLoadBalancerInfo) {
      this.basicLoadBalancerInfo = basicLoadBalancerInfo;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   @list
   public DataProtectionLoadBalancerDetailedInfo[] getDetailedLoadBalancerInfo()
   {
      return this.detailedLoadBalancerInfo;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   @list
   public void setDetailedLoadBalancerInfo(final DataProtectionLoadBalancerDetailedInfo[] detailedLoadBalancerInfo) {
      this.detailedLoadBalancerInfo = detailedLoadBalancerInfo;
   }

   @Override
   public String toString() {
      // 160 is only an initial capacity hint; the builder grows as the nested records need.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.DataProtectionLoadBalancersInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
      objString.append("   ").append("basicLoadBalancerInfo = ");
      if (getBasicLoadBalancerInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionLoadBalancerBasicInfo) [\n");
         // With three entries, for example, the first two lines end in a comma and the third does
         // not. A null entry prints as null because of the empty-string concatenation.
         for (int i = 0; i < getBasicLoadBalancerInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getBasicLoadBalancerInfo()[i], true));
            if (i < getBasicLoadBalancerInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("detailedLoadBalancerInfo = ");
      // Same shape as the basic list: a null array gives the word null, and an empty one gives
      // just the opening and closing bracket lines.
      if (getDetailedLoadBalancerInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionLoadBalancerDetailedInfo) [\n");
         for (int i = 0; i < getDetailedLoadBalancerInfo().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDetailedLoadBalancerInfo()[i], true));
            if (i < getDetailedLoadBalancerInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The final property ends with a bare line break, so no comma comes before the closing
      // brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
//@formatter:on
