/*
 * Holds one record of data-protection settings as dynamic data: an archival target, a usage
 * threshold, an array of pairing entries and an incoming replication port. Values come in through
 * the full constructor or the setters and go out through the getters, which neither check nor copy
 * them. toString reads each property back through its getter, in the same order as @propertyOrder.
 * It renders them as an indented text block, after the dynamic type and dynamic properties
 * inherited from DynamicDataImpl.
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
@wsdlName("VsanDataProtectionInfo")
@data
@propertyOrder({
   "archivalTarget"
   ,"usageThreshold"
   ,"pairingInfo"
   ,"incomingReplicationPort"
})
public class DataProtectionInfo
extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public DataProtectionArchivalLocation archivalTarget;
   // Boxed Integer, so an unset threshold stays null rather than 0, and toString prints the word
   // null for it.
   public Integer usageThreshold;
   // May be null or empty; the getter and setter pass this same array reference, so later changes
   // a caller makes to the array show up here.
   public DataProtectionPairingInfo[] pairingInfo;
   public Integer incomingReplicationPort;

   // Leaves all four fields null, and toString renders each of them as null.
   public DataProtectionInfo() {
      // No-op default ctor
   }

   // Assigns the arguments unchanged; the pairingInfo array is kept by reference, not copied.
   public DataProtectionInfo(
      final DataProtectionArchivalLocation archivalTarget
      ,final Integer usageThreshold
      ,final DataProtectionPairingInfo[] pairingInfo
      ,final Integer incomingReplicationPort
   )
   {
      this.archivalTarget = archivalTarget;
      this.usageThreshold = usageThreshold;
      this.pairingInfo = pairingInfo;
      this.incomingReplicationPort = incomingReplicationPort;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public DataProtectionArchivalLocation getArchivalTarget()
   {
      return this.archivalTarget;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public void setArchivalTarget(final DataProtectionArchivalLocation archivalTarget) {
      this.archivalTarget = archivalTarget;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public Integer getUsageThreshold()
   {
      return this.usageThreshold;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public void setUsageThreshold(final Integer usageThreshold) {
      this.usageThreshold = usageThreshold;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   @list
   public DataProtectionPairingInfo[] getPairingInfo()
   {
      return this.pairingInfo;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   @list
   public void setPairingInfo(final DataProtectionPairingInfo[] pairingInfo) {
      this.pairingInfo = pairingInfo;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public Integer getIncomingReplicationPort()
   {
      return this.incomingReplicationPort;
   }

   @versionClass(VSAN_DEV_MODE.class)
   @optional
   public void setIncomingReplicationPort(final Integer incomingReplicationPort) {
      this.incomingReplicationPort = incomingReplicationPort;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows past it when nested objects print long
      // text.
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.DataProtectionInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // A comma follows every element but the last: with two properties the first line ends in
         // a comma and the second does not. An empty array prints the opening bracket line and
         // then the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // String.valueOf turns a null element into the text null instead of throwing.
            objString.append("      ").append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("archivalTarget = ");
      if (getArchivalTarget() == null) {
         objString.append("null");
      } else {
         // Concatenating with an empty string calls the target's own toString before
         // StringUtil.indent is applied.
         objString.append(StringUtil.indent("" + getArchivalTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("usageThreshold = ");
      objString.append(getUsageThreshold()).append(",\n");
      objString.append("   ").append("pairingInfo = ");
      if (getPairingInfo() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.DataProtectionPairingInfo) [\n");
         for (int i = 0; i < getPairingInfo().length; i++) {
            // The empty-string concatenation makes a null entry print as null, the same as in the
            // dynamic-property loop above.
            objString.append("      ").append(StringUtil.indent("" + getPairingInfo()[i], true));
            if (i < getPairingInfo().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("incomingReplicationPort = ");
      // The last property ends with a plain line break instead of a comma, so the closing brace
      // follows it directly.
      objString.append(getIncomingReplicationPort()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
//@formatter:on
