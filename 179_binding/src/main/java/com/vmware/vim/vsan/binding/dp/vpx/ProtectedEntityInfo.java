/*
 * Bundles one protected entity with its protection status and an array of protection statistics,
 * as a data object extending DynamicDataImpl. The entity and status properties are tagged
 * version18. The statistics are tagged version21 and marked @optional, while the other two are
 * not. All state sits in three public fields that the constructor, getters and setters read and
 * write directly, without copies or checks. toString writes the inherited dynamic fields, then pe,
 * peProtectionStatus and peProtectionStats, in the order given by @propertyOrder.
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
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version21;

@internal
@versionClass(version18.class)
@wsdlName("DpProtectedEntityInfo")
@data
@propertyOrder({
    "pe",
    "peProtectionStatus",
    "peProtectionStats",
})
public class ProtectedEntityInfo
   extends DynamicDataImpl
{

   // Fixed so that serialized instances stay readable after the class is recompiled; changing it
   // breaks reading data serialized earlier.
   private static final long serialVersionUID = 1L;

   public ProtectedEntity pe;

   // Declared as the base status type, so it can also hold a ProtectedEntityGroupProtectionStatus
   // that carries per-member statuses.
   public ProtectedEntityProtectionStatus peProtectionStatus;

   // Null and empty print differently: null prints as null, while an empty array prints as an
   // opening and a closing bracket with nothing between.
   public PeProtectionStats[] peProtectionStats;

   public ProtectedEntityInfo() {
   }

   public ProtectedEntityInfo(
      ProtectedEntity pe,
      ProtectedEntityProtectionStatus peProtectionStatus,
      PeProtectionStats[] peProtectionStats)
   {
      // All three arguments are stored as given. The array is not copied, so the caller and this
      // object share it.
      this.pe = pe;
      this.peProtectionStatus = peProtectionStatus;
      this.peProtectionStats = peProtectionStats;
   }


   @versionClass(version18.class)
   public ProtectedEntity getPe()
   {
      return this.pe;
   }

   @versionClass(version18.class)
   public void setPe(ProtectedEntity pe)
   {
      this.pe = pe;
   }

   @versionClass(version18.class)
   public ProtectedEntityProtectionStatus getPeProtectionStatus()
   {
      return this.peProtectionStatus;
   }

   @versionClass(version18.class)
   public void setPeProtectionStatus(
      ProtectedEntityProtectionStatus peProtectionStatus)
   {
      this.peProtectionStatus = peProtectionStatus;
   }


   @list
   @optional
   @versionClass(version21.class)
   public PeProtectionStats[] getPeProtectionStats()
   {
      return this.peProtectionStats;
   }

   @list
   @optional
   @versionClass(version21.class)
   public void setPeProtectionStats(PeProtectionStats[] peProtectionStats)
   {
      this.peProtectionStats = peProtectionStats;
   }

   @Override()
   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dp.vpx.ProtectedEntityInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      }else{
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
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
      }else{
         // A single nested object is indented with the flag false, whereas array elements below
         // use true. In both cases the text comes from the object's own toString.
         objString.append(StringUtil.indent("" + getPe(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("peProtectionStatus = ");
      if(getPeProtectionStatus() == null) {
         objString.append("null");
      }else{
         objString.append(StringUtil.indent("" + getPeProtectionStatus(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("peProtectionStats = ");
      if(getPeProtectionStats() == null) {
         objString.append("null");
      }else{
         objString.append("(dp.vpx.PeProtectionStats) [\n");
         for(int i = 0; i < getPeProtectionStats().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getPeProtectionStats()[i], true));
            if(i < getPeProtectionStats().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
