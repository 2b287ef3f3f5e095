// Stand-in for the SOAP binding's data object vim.host.NetworkPolicy: the properties its callers use.
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@data
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@fullyQualifiedVmodlName("vim.host.NetworkPolicy")
@wsdlName("NetworkPolicy")
@propertyOrder({"nicTeaming", "security", "offloadPolicy", "shapingPolicy"})
public class NetworkPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   public com.vmware.vim.binding.vim.host.NetworkPolicy.NicTeamingPolicy nicTeaming;
   public com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy security;
   public com.vmware.vim.binding.vim.host.NetOffloadCapabilities offloadPolicy;
   public com.vmware.vim.binding.vim.host.NetworkPolicy.TrafficShapingPolicy shapingPolicy;

   public NetworkPolicy() {
   }

   public NetworkPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy security, com.vmware.vim.binding.vim.host.NetworkPolicy.NicTeamingPolicy nicTeaming, com.vmware.vim.binding.vim.host.NetOffloadCapabilities offloadPolicy, com.vmware.vim.binding.vim.host.NetworkPolicy.TrafficShapingPolicy shapingPolicy) {
      this.security = security;
      this.nicTeaming = nicTeaming;
      this.offloadPolicy = offloadPolicy;
      this.shapingPolicy = shapingPolicy;
   }

   public com.vmware.vim.binding.vim.host.NetworkPolicy.NicTeamingPolicy getNicTeaming() {
      return this.nicTeaming;
   }

   public void setNicTeaming(com.vmware.vim.binding.vim.host.NetworkPolicy.NicTeamingPolicy nicTeaming) {
      this.nicTeaming = nicTeaming;
   }

   public com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy getSecurity() {
      return this.security;
   }

   public void setSecurity(com.vmware.vim.binding.vim.host.NetworkPolicy.SecurityPolicy security) {
      this.security = security;
   }

   public com.vmware.vim.binding.vim.host.NetOffloadCapabilities getOffloadPolicy() {
      return this.offloadPolicy;
   }

   public void setOffloadPolicy(com.vmware.vim.binding.vim.host.NetOffloadCapabilities offloadPolicy) {
      this.offloadPolicy = offloadPolicy;
   }

   public com.vmware.vim.binding.vim.host.NetworkPolicy.TrafficShapingPolicy getShapingPolicy() {
      return this.shapingPolicy;
   }

   public void setShapingPolicy(com.vmware.vim.binding.vim.host.NetworkPolicy.TrafficShapingPolicy shapingPolicy) {
      this.shapingPolicy = shapingPolicy;
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkPolicy.NicOrderPolicy")
   @wsdlName("NetworkPolicyNicOrderPolicy")
   @propertyOrder({"standbyNic", "activeNic"})
   public static class NicOrderPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public String[] standbyNic;
      public String[] activeNic;

      public NicOrderPolicy() {
      }

      public String[] getStandbyNic() {
         return this.standbyNic;
      }

      public void setStandbyNic(String[] standbyNic) {
         this.standbyNic = standbyNic;
      }

      public String[] getActiveNic() {
         return this.activeNic;
      }

      public void setActiveNic(String[] activeNic) {
         this.activeNic = activeNic;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkPolicy.NicTeamingPolicy")
   @wsdlName("NetworkPolicyNicTeamingPolicy")
   @propertyOrder({"nicOrder", "policy", "reversePolicy", "notifySwitches", "rollingOrder", "failureCriteria"})
   public static class NicTeamingPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public com.vmware.vim.binding.vim.host.NetworkPolicy.NicOrderPolicy nicOrder;
      public String policy;
      // These flags are primitive in this stub, so an unset flag reads as false. In the vSphere
      // binding they are optional Booleans that may be null.
      public boolean reversePolicy;
      public boolean notifySwitches;
      public boolean rollingOrder;
      public com.vmware.vim.binding.vim.host.NetworkPolicy.NicFailureCriteria failureCriteria;

      public NicTeamingPolicy() {
      }

      public com.vmware.vim.binding.vim.host.NetworkPolicy.NicOrderPolicy getNicOrder() {
         return this.nicOrder;
      }

      public void setNicOrder(com.vmware.vim.binding.vim.host.NetworkPolicy.NicOrderPolicy nicOrder) {
         this.nicOrder = nicOrder;
      }

      public String getPolicy() {
         return this.policy;
      }

      public void setPolicy(String policy) {
         this.policy = policy;
      }

      public boolean isReversePolicy() {
         return this.reversePolicy;
      }

      public void setReversePolicy(boolean reversePolicy) {
         this.reversePolicy = reversePolicy;
      }

      public boolean isNotifySwitches() {
         return this.notifySwitches;
      }

      public void setNotifySwitches(boolean notifySwitches) {
         this.notifySwitches = notifySwitches;
      }

      public boolean isRollingOrder() {
         return this.rollingOrder;
      }

      public void setRollingOrder(boolean rollingOrder) {
         this.rollingOrder = rollingOrder;
      }

      public com.vmware.vim.binding.vim.host.NetworkPolicy.NicFailureCriteria getFailureCriteria() {
         return this.failureCriteria;
      }

      public void setFailureCriteria(com.vmware.vim.binding.vim.host.NetworkPolicy.NicFailureCriteria failureCriteria) {
         this.failureCriteria = failureCriteria;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkPolicy.SecurityPolicy")
   @wsdlName("NetworkPolicySecurityPolicy")
   @propertyOrder({"allowPromiscuous", "forgedTransmits", "macChanges"})
   public static class SecurityPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // These flags are primitive in this stub, so an unset flag reads as false. In the vSphere
      // binding they are optional Booleans whose null means unset.
      public boolean allowPromiscuous;
      public boolean forgedTransmits;
      public boolean macChanges;

      public SecurityPolicy() {
      }

      public boolean isAllowPromiscuous() {
         return this.allowPromiscuous;
      }

      public void setAllowPromiscuous(boolean allowPromiscuous) {
         this.allowPromiscuous = allowPromiscuous;
      }

      public boolean isForgedTransmits() {
         return this.forgedTransmits;
      }

      public void setForgedTransmits(boolean forgedTransmits) {
         this.forgedTransmits = forgedTransmits;
      }

      public boolean isMacChanges() {
         return this.macChanges;
      }

      public void setMacChanges(boolean macChanges) {
         this.macChanges = macChanges;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkPolicy.NicFailureCriteria")
   @wsdlName("NetworkPolicyNicFailureCriteria")
   @propertyOrder({"checkDuplex", "fullDuplex", "checkErrorPercent", "checkBeacon", "speed", "checkSpeed"})
   public static class NicFailureCriteria extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // These fields are primitive in this stub: unset flags read false and speed reads 0. The
      // vSphere binding uses Boolean and Integer, which may be null.
      public boolean checkDuplex;
      public boolean fullDuplex;
      public boolean checkErrorPercent;
      public boolean checkBeacon;
      public int speed;
      public String checkSpeed;

      public NicFailureCriteria() {
      }

      public boolean isCheckDuplex() {
         return this.checkDuplex;
      }

      public void setCheckDuplex(boolean checkDuplex) {
         this.checkDuplex = checkDuplex;
      }

      public boolean isFullDuplex() {
         return this.fullDuplex;
      }

      public void setFullDuplex(boolean fullDuplex) {
         this.fullDuplex = fullDuplex;
      }

      public boolean isCheckErrorPercent() {
         return this.checkErrorPercent;
      }

      public void setCheckErrorPercent(boolean checkErrorPercent) {
         this.checkErrorPercent = checkErrorPercent;
      }

      public boolean isCheckBeacon() {
         return this.checkBeacon;
      }

      public void setCheckBeacon(boolean checkBeacon) {
         this.checkBeacon = checkBeacon;
      }

      public int getSpeed() {
         return this.speed;
      }

      public void setSpeed(int speed) {
         this.speed = speed;
      }

      public String getCheckSpeed() {
         return this.checkSpeed;
      }

      public void setCheckSpeed(String checkSpeed) {
         this.checkSpeed = checkSpeed;
      }
   }

   @data
   @versionClass(com.vmware.vim.binding.vim.version.version7.class)
   @fullyQualifiedVmodlName("vim.host.NetworkPolicy.TrafficShapingPolicy")
   @wsdlName("NetworkPolicyTrafficShapingPolicy")
   @propertyOrder({"enabled", "averageBandwidth", "burstSize", "peakBandwidth"})
   public static class TrafficShapingPolicy extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // This flag is primitive in this stub, so unset reads false. The Long fields below can be
      // null, and so can this flag in the vSphere binding.
      public boolean enabled;
      public Long averageBandwidth;
      public Long burstSize;
      public Long peakBandwidth;

      public TrafficShapingPolicy() {
      }

      public boolean isEnabled() {
         return this.enabled;
      }

      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      public Long getAverageBandwidth() {
         return this.averageBandwidth;
      }

      public void setAverageBandwidth(Long averageBandwidth) {
         this.averageBandwidth = averageBandwidth;
      }

      public Long getBurstSize() {
         return this.burstSize;
      }

      public void setBurstSize(Long burstSize) {
         this.burstSize = burstSize;
      }

      public Long getPeakBandwidth() {
         return this.peakBandwidth;
      }

      public void setPeakBandwidth(Long peakBandwidth) {
         this.peakBandwidth = peakBandwidth;
      }
   }
}
