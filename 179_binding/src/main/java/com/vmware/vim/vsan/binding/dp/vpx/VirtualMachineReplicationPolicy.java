/*
 * Holds the settings of one virtual-machine replication policy as a plain data object. Every field
 * is public, and each getter or setter reads or writes its field directly, with no checks or
 * copies. The full constructor hands id, generation and vendorId to the parent and sets the rest
 * here. Those three parent values are read back only in toString, between the dynamic base fields
 * and this class's own properties. Per-disk entries sit in two arrays of
 * VirtualMachineReplicationPolicyDiskSettings, diskSettings and excludedDisks, and toString
 * renders each element through that class's own toString.
 */
package com.vmware.vim.vsan.binding.dp.vpx;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.VSPHERE_DP_POLICY_ENGINE;

/**
 * The propertyOrder list matches the field order, the constructor's argument order after the
 * parent values, and the order toString prints. If a property is added, renamed or moved, all four
 * need to change together to stay aligned.
 */
@internal
@versionClass(VSPHERE_DP_POLICY_ENGINE.class)
@wsdlName("DpVirtualMachineReplicationPolicy")
@data
@propertyOrder({ "vmReplicationId", "destination", "port", "rpoMinutes",
                 "quiesceGuestEnabled", "paused", "netCompressionEnabled",
                 "netEncryptionEnabled", "dataSetsReplicationEnabled",
                 "skipInitialFullSync", "useHbrProxyHttpPreamble",
                 "diskSettings", "excludedDisks" })
public class VirtualMachineReplicationPolicy extends ProtectionPolicy
{
   // A fixed serialization id means Java serialization does not compute one from the class shape.
   // Changing it makes instances serialized earlier unreadable.
   private static final long serialVersionUID = 1L;
   public String vmReplicationId;
   public String destination;
   // port and rpoMinutes are primitive ints, so they cannot be absent. An object built with the
   // no-arg constructor reports 0 for both, and 0 cannot be told apart from an explicit 0.
   public int port;
   public int rpoMinutes;
   // Like the ints above, these primitive flags default to false and cannot be left unset. By
   // contrast, the Boolean fields below may be null.
   public boolean quiesceGuestEnabled;
   public boolean paused;
   // These wrapper flags can be null, which matches the @optional marks on their accessors. A null
   // value prints as "null" in toString rather than true or false.
   public Boolean netCompressionEnabled;
   public Boolean netEncryptionEnabled;
   public Boolean dataSetsReplicationEnabled;
   public Boolean skipInitialFullSync;
   public Boolean useHbrProxyHttpPreamble;
   // Both arrays are kept by reference. A caller that changes the array after setting it changes
   // this policy too.
   public VirtualMachineReplicationPolicyDiskSettings[] diskSettings;
   public VirtualMachineReplicationPolicyDiskSettings[] excludedDisks;

   // Leaves every reference field null, both ints 0 and both primitive flags false. Callers then
   // fill it in through the setters.
   public VirtualMachineReplicationPolicy() { }

   // All arguments are positional. Adjacent ones of the same type, such as port and rpoMinutes or
   // the five Booleans, compile just as well when swapped, so their order must follow
   // propertyOrder.
   public VirtualMachineReplicationPolicy(
          String id, Long generation, String vendorId,
          String vmReplicationId, String destination, int port, int rpoMinutes,
          boolean quiesceGuestEnabled, boolean paused,
          Boolean netCompressionEnabled, Boolean netEncryptionEnabled,
          Boolean dataSetsReplicationEnabled, Boolean skipInitialFullSync,
          Boolean useHbrProxyHttpPreamble,
          VirtualMachineReplicationPolicyDiskSettings[] diskSettings,
          VirtualMachineReplicationPolicyDiskSettings[] excludedDisks)
   {
      // Java requires the parent constructor to run first. The three values it receives are the
      // ones toString later reads through getId, getGeneration and getVendorId.
      super(id, generation, vendorId);
      this.vmReplicationId = vmReplicationId;
      this.destination = destination;
      this.port = port;
      this.rpoMinutes = rpoMinutes;
      this.quiesceGuestEnabled = quiesceGuestEnabled;
      this.paused = paused;
      this.netCompressionEnabled = netCompressionEnabled;
      this.netEncryptionEnabled = netEncryptionEnabled;
      this.dataSetsReplicationEnabled = dataSetsReplicationEnabled;
      this.skipInitialFullSync = skipInitialFullSync;
      this.useHbrProxyHttpPreamble = useHbrProxyHttpPreamble;
      // The arrays are assigned without copying, so this object and the caller share them.
      this.diskSettings = diskSettings;
      this.excludedDisks = excludedDisks;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public String getVmReplicationId()
   {
      return this.vmReplicationId;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setVmReplicationId(String vmReplicationId)
   {
      this.vmReplicationId = vmReplicationId;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public String getDestination()
   {
      return this.destination;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setDestination(String destination)
   {
      this.destination = destination;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public int getPort()
   {
      return this.port;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setPort(int port)
   {
      this.port = port;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public int getRpoMinutes()
   {
      return this.rpoMinutes;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setRpoMinutes(int rpoMinutes)
   {
      this.rpoMinutes = rpoMinutes;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public boolean isQuiesceGuestEnabled()
   {
      return this.quiesceGuestEnabled;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setQuiesceGuestEnabled(boolean quiesceGuestEnabled)
   {
      this.quiesceGuestEnabled = quiesceGuestEnabled;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public boolean isPaused()
   {
      return this.paused;
   }

   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setPaused(boolean paused)
   {
      this.paused = paused;
   }

   // This deprecated is-getter and getNetCompressionEnabled read the same field, so there is no
   // second copy of the value to keep in step. The same pairing holds for the other four Boolean
   // properties, and toString uses the is-variants.
   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   @Deprecated
   public Boolean isNetCompressionEnabled()
   {
      return this.netCompressionEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public Boolean getNetCompressionEnabled()
   {
      return this.netCompressionEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setNetCompressionEnabled(Boolean netCompressionEnabled)
   {
      this.netCompressionEnabled = netCompressionEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   @Deprecated
   public Boolean isNetEncryptionEnabled()
   {
      return this.netEncryptionEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public Boolean getNetEncryptionEnabled()
   {
      return this.netEncryptionEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setNetEncryptionEnabled(Boolean netEncryptionEnabled)
   {
      this.netEncryptionEnabled = netEncryptionEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   @Deprecated
   public Boolean isDataSetsReplicationEnabled()
   {
      return this.dataSetsReplicationEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public Boolean getDataSetsReplicationEnabled()
   {
      return this.dataSetsReplicationEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setDataSetsReplicationEnabled(Boolean dataSetsReplicationEnabled)
   {
      this.dataSetsReplicationEnabled = dataSetsReplicationEnabled;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   @Deprecated
   public Boolean isSkipInitialFullSync()
   {
      return this.skipInitialFullSync;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public Boolean getSkipInitialFullSync()
   {
      return this.skipInitialFullSync;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setSkipInitialFullSync(Boolean skipInitialFullSync)
   {
      this.skipInitialFullSync = skipInitialFullSync;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   @Deprecated
   public Boolean isUseHbrProxyHttpPreamble()
   {
      return this.useHbrProxyHttpPreamble;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public Boolean getUseHbrProxyHttpPreamble()
   {
      return this.useHbrProxyHttpPreamble;
   }

   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setUseHbrProxyHttpPreamble(Boolean useHbrProxyHttpPreamble)
   {
      this.useHbrProxyHttpPreamble = useHbrProxyHttpPreamble;
   }

   // Returns the stored array itself, so writing into the result changes the policy. A null result
   // means the property was never set.
   @map
   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public VirtualMachineReplicationPolicyDiskSettings[] getDiskSettings()
   {
      return this.diskSettings;
   }

   @map
   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setDiskSettings(VirtualMachineReplicationPolicyDiskSettings[] diskSettings)
   {
      this.diskSettings = diskSettings;
   }

   @map
   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public VirtualMachineReplicationPolicyDiskSettings[] getExcludedDisks()
   {
      return this.excludedDisks;
   }

   @map
   @optional
   @versionClass(VSPHERE_DP_POLICY_ENGINE.class)
   public void setExcludedDisks(VirtualMachineReplicationPolicyDiskSettings[] excludedDisks)
   {
      this.excludedDisks = excludedDisks;
   }

   @Override
   public String toString()
   {
      // 720 is only the starting capacity. The builder grows when the text is longer, so a larger
      // policy still prints in full.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(dp.vpx.VirtualMachineReplicationPolicy) {\n");
      // getDynamicType and getDynamicProperty are inherited, and they are printed before any
      // policy field.
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as the word null. An empty array prints as an opening line followed
      // directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line after six spaces, and every element except the last
         // is followed by a comma. For two entries, i = 0 gets a comma because 0 < 1, and i = 1
         // does not. Concatenating with "" turns a null element into "null" instead of throwing.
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
      // The parent's three values come between the dynamic fields and this class's own properties,
      // in the order of its constructor arguments.
      objString.append("   ").append("id").append(" = ").append(getId()).append(",\n");
      objString.append("   ").append("generation").append(" = ").append(getGeneration()).append(",\n");
      objString.append("   ").append("vendorId").append(" = ").append(getVendorId()).append(",\n");
      objString.append("   ").append("vmReplicationId").append(" = ").append(getVmReplicationId()).append(",\n");
      objString.append("   ").append("destination").append(" = ").append(getDestination()).append(",\n");
      objString.append("   ").append("port").append(" = ").append(getPort()).append(",\n");
      objString.append("   ").append("rpoMinutes").append(" = ").append(getRpoMinutes()).append(",\n");
      objString.append("   ").append("quiesceGuestEnabled").append(" = ").append(isQuiesceGuestEnabled()).append(",\n");
      objString.append("   ").append("paused").append(" = ").append(isPaused()).append(",\n");
      // These lines call the deprecated is-getters. They return the same field as the
      // get-variants, so switching to those leaves the output unchanged.
      objString.append("   ").append("netCompressionEnabled").append(" = ").append(isNetCompressionEnabled()).append(",\n");
      objString.append("   ").append("netEncryptionEnabled").append(" = ").append(isNetEncryptionEnabled()).append(",\n");
      objString.append("   ").append("dataSetsReplicationEnabled").append(" = ").append(isDataSetsReplicationEnabled()).append(",\n");
      objString.append("   ").append("skipInitialFullSync").append(" = ").append(isSkipInitialFullSync()).append(",\n");
      objString.append("   ").append("useHbrProxyHttpPreamble").append(" = ").append(isUseHbrProxyHttpPreamble()).append(",\n");
      objString.append("   ").append("diskSettings").append(" = ");
      // This block uses the same null check and comma rule as dynamicProperty. The header names
      // the element type, and the elements are separate from the parent's.
      if (getDiskSettings() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.VirtualMachineReplicationPolicyDiskSettings) [\n");
         for (int i = 0; i < getDiskSettings().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDiskSettings()[i], true));
            if (i < getDiskSettings().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("excludedDisks").append(" = ");
      // excludedDisks is printed with the same layout as diskSettings, but it is a separate array
      // and may be null while the other is not.
      if (getExcludedDisks() == null) {
         objString.append("null");
      } else {
         objString.append("(dp.vpx.VirtualMachineReplicationPolicyDiskSettings) [\n");
         for (int i = 0; i < getExcludedDisks().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getExcludedDisks()[i], true));
            if (i < getExcludedDisks().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last property takes no trailing comma. The text ends with a newline and a closing
      // brace, giving one balanced block that the outer indent calls can nest.
      objString.append("\n}");
      return objString.toString();
   }
}
