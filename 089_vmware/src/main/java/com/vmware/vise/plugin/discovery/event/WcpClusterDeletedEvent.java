/*
 * Event identifying a deleted WCP cluster by its vCenter info and object info, with equality and
 * hashing over both fields so two events for the same cluster compare and hash alike.
 */
package com.vmware.vise.plugin.discovery.event;

import com.vmware.vise.extensionfw.plugins.VcInfo;
import com.vmware.vise.extensionfw.plugins.VcObjectInfo;

import java.util.Objects;

/**
 * Notification that a WCP cluster was deleted.
 */
public class WcpClusterDeletedEvent {

   public final VcInfo vcInfo;
   public final VcObjectInfo vcObjectInfo;

   /**
    * Neither argument is checked for null.
    */
   public WcpClusterDeletedEvent(final VcInfo vcInfo, final VcObjectInfo vcObjectInfo) {
      this.vcInfo = vcInfo;
      this.vcObjectInfo = vcObjectInfo;
   }

   @Override
   public int hashCode() {
      // Objects.hash combines both fields, giving equal events the same hash.
      return Objects.hash(vcInfo, vcObjectInfo);
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (other == null || getClass() != other.getClass()) {
         return false;
      } else {
         WcpClusterDeletedEvent otherRequest = (WcpClusterDeletedEvent) other;
         return otherRequest.vcInfo.equals(vcInfo) && otherRequest.vcObjectInfo.equals(vcObjectInfo);
      }
   }
}
