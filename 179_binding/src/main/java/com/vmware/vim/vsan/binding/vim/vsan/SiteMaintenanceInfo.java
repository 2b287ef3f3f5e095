/*
 * Describes a site maintenance operation on one fault domain: its name, a state string, an
 * optional reference to the task tracking it, per-host maintenance statuses and an optional update
 * timestamp. The five-argument constructor or the setters fill the public fields, and the getters
 * return them as stored, with no validation or derived values. statusUpdateTime carries a
 * different version class from the other four properties. toString walks all five properties in
 * the declared order and expands the host status array element by element.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.v9_0_0_0;
import com.vmware.vim.vsan.binding.vsan.version.v9_1_0_0;

/**
 * Report site maintenance operation information.
 */
@versionClass(v9_0_0_0.class)
@wsdlName("VsanSiteMaintenanceInfo")
@data
@propertyOrder({"faultDomainName", "state", "trackingTask", "hostStatus", "statusUpdateTime"})
public class SiteMaintenanceInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Every field starts null, including the state string, which has no optional marker.
   public SiteMaintenanceInfo() {
   }

   public SiteMaintenanceInfo(
      String faultDomainName,
      String state,
      ManagedObjectReference trackingTask,
      HostSiteMaintenanceStatus[] hostStatus,
      Long statusUpdateTime) {

      // The host status array is stored as given, so the caller and this object share it.
      this.faultDomainName = faultDomainName;
      this.state = state;
      this.trackingTask = trackingTask;
      this.hostStatus = hostStatus;
      this.statusUpdateTime = statusUpdateTime;
   }

   /**
    * Fault domain name.
    */
   public String faultDomainName;

   @versionClass(v9_0_0_0.class)
   public String getFaultDomainName() {
      return faultDomainName;
   }

   @versionClass(v9_0_0_0.class)
   public void setFaultDomainName(String faultDomainName) {
      this.faultDomainName = faultDomainName;
   }

   /**
    * Current site maintenance state.
    */
   public String state;

   // State is a free-form string; nothing in this class limits it to a fixed set of values.
   @versionClass(v9_0_0_0.class)
   public String getState() {
      return state;
   }

   @versionClass(v9_0_0_0.class)
   public void setState(String state) {
      this.state = state;
   }

   /**
    * Tracking task for the ongoing site maintenance task.
    */
   public ManagedObjectReference trackingTask;

   // The reference is declared to point at a task managed object and is optional, so null means no
   // tracking task is recorded.
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(v9_0_0_0.class)
   public ManagedObjectReference getTrackingTask() {
      return trackingTask;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(v9_0_0_0.class)
   public void setTrackingTask(ManagedObjectReference trackingTask) {
      this.trackingTask = trackingTask;
   }

   /**
    * Maintenance status from each host.
    */
   public HostSiteMaintenanceStatus[] hostStatus;

   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public HostSiteMaintenanceStatus[] getHostStatus() {
      return hostStatus;
   }

   // Replaces the whole array reference; there is no method to add or remove a single host status.
   @list
   @optional
   @versionClass(v9_0_0_0.class)
   public void setHostStatus(HostSiteMaintenanceStatus[] hostStatus) {
      this.hostStatus = hostStatus;
   }

   /**
    * The timestamp when the host maintenance status is updated.
    */
   public Long statusUpdateTime;

   // Tagged with a different version class from the other four properties and optional; the boxed
   // Long lets it stay null when absent.
   @optional
   @versionClass(v9_1_0_0.class)
   public Long getStatusUpdateTime() {
      return statusUpdateTime;
   }

   @optional
   @versionClass(v9_1_0_0.class)
   public void setStatusUpdateTime(Long statusUpdateTime) {
      this.statusUpdateTime = statusUpdateTime;
   }

   /**
    * Return a string representation of this object.
    */
   @Override
   public String toString() {
      // Capacity hint only; larger host status arrays simply grow the builder.
      final StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.vsan.SiteMaintenanceInfo) {\n");
      objString.append("   ").append("dynamicType = ")
               .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");

      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      objString.append(",\n");

      objString.append("   ").append("faultDomainName = ")
               .append(getFaultDomainName()).append(",\n");

      objString.append("   ").append("state = ")
               .append(getState()).append(",\n");

      objString.append("   ").append("trackingTask = ");

      if (getTrackingTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTrackingTask(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("hostStatus = ");

      // A null array prints null; a zero-length array prints the header line and then the closing
      // bracket line with nothing between them.
      if (getHostStatus() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.HostSiteMaintenanceStatus) [\n");
         for (int i = 0; i < getHostStatus().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getHostStatus()[i], true));
            // A comma follows each element except the last. For four host statuses, indices 0 to 2
            // get one.
            if (i < getHostStatus().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");

      }
      objString.append(",\n");

      // The final property ends with a bare newline instead of a comma and newline, and the
      // closing brace is appended separately afterwards.
      objString.append("   ").append("statusUpdateTime = ")
               .append(getStatusUpdateTime()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
