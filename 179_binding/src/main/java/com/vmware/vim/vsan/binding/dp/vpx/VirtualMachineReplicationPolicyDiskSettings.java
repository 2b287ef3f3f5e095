/*
 * Pairs an int key with a string diskReplicationId as one per-disk entry.
 * VirtualMachineReplicationPolicy holds arrays of these in diskSettings and excludedDisks. The
 * accessors read and write the public fields directly, and toString prints the dynamic base fields
 * followed by key and diskReplicationId.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName("DpVirtualMachineReplicationPolicyDiskSettings")
@data
@propertyOrder({ "key", "diskReplicationId" })
public class VirtualMachineReplicationPolicyDiskSettings extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   // key is a primitive int, so an entry built with the no-arg constructor has key 0. That cannot
   // be told apart from an entry whose key was set to 0.
   public int key;
   public String diskReplicationId;

   // Leaves key at 0 and diskReplicationId null until the setters are called.
   public VirtualMachineReplicationPolicyDiskSettings() { }

   public VirtualMachineReplicationPolicyDiskSettings(
          int key, String diskReplicationId)
   {
      this.key = key;
      this.diskReplicationId = diskReplicationId;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public int getKey()
   {
      return this.key;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setKey(int key)
   {
      this.key = key;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public String getDiskReplicationId()
   {
      return this.diskReplicationId;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setDiskReplicationId(String diskReplicationId)
   {
      this.diskReplicationId = diskReplicationId;
   }

   @Override
   public String toString()
   {
      // 160 is only the starting capacity, and the builder grows if a long diskReplicationId needs
      // more room.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.VirtualMachineReplicationPolicyDiskSettings) {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null dynamicProperty array prints as null. Otherwise each element goes on its own line,
      // with a comma after every element but the last.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",\n");
      // This last property closes the block directly with a newline and brace, and takes no
      // trailing comma. A null diskReplicationId prints as "null".
      objString.append("   ").append("diskReplicationId").append(" = ").append(getDiskReplicationId()).append("\n}");
      return objString.toString();
   }
}
