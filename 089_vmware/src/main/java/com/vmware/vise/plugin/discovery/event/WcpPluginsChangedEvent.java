/*
 * Event carrying the vCenter info and object info for a change in WCP plugins; equality and
 * hashing both use the two fields, so events for the same object compare and hash alike.
 */
package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.Objects;

public class WcpPluginsChangedEvent {

   public final VcInfo vcInfo;
   public final VcObjectInfo vcObjectInfo;

   /**
    * Both arguments are stored without null checks.
    */
   public WcpPluginsChangedEvent(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo) {
      this.vcInfo = vcInfo;
      this.vcObjectInfo = vcObjectInfo;
   }

   @Override
   public int hashCode() {
      return Objects.hash(vcInfo, vcObjectInfo);
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (other == null || getClass() != other.getClass()) {
         return false;
      } else {
         WcpPluginsChangedEvent otherRequest = (WcpPluginsChangedEvent) other;
         return otherRequest.vcInfo.equals(vcInfo) && otherRequest.vcObjectInfo.equals(vcObjectInfo);
      }
   }
}
