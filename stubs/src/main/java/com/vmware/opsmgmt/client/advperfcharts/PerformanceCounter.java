// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts): a performance counter as a chart shows it.
package com.vmware.opsmgmt.client.advperfcharts;

import com.vmware.vim.binding.vim.PerformanceManager;

/**
 * A performance counter of a server (group, name, rollup, unit, level), optionally bound to one metric
 * (an instance such as a disk or a NIC of the object).
 */
public class PerformanceCounter {
   /** The server's counter id. */
   public int id;
   /** Counter name key (e.g. "usage") and its label. */
   public String nameKey;
   public String name;
   public String description;
   /** Counter group key (e.g. "cpu") and its label. */
   public String groupId;
   public String groupName;
   /** Rollup type key (e.g. "average"). */
   public String rollupType;
   /** Unit key (e.g. "percent") and its label. */
   public String statsUnitKey;
   public String statsUnitName;
   /** The statistics level that collects the counter; null when the server does not say. */
   public Integer level;
   /** The metric (counter and instance) this counter stands for, when bound to one. */
   public PerformanceManager.MetricId metricId;
   /** The instance of the metric (device id) and its display name. */
   public String relatedDeviceId;
   public String relatedDeviceName;

   public PerformanceCounter() {
   }

   /** A copy of another counter (the metric binding included). */
   public PerformanceCounter(PerformanceCounter other) {
      this.id = other.id;
      this.nameKey = other.nameKey;
      this.name = other.name;
      this.description = other.description;
      this.groupId = other.groupId;
      this.groupName = other.groupName;
      this.rollupType = other.rollupType;
      this.statsUnitKey = other.statsUnitKey;
      this.statsUnitName = other.statsUnitName;
      this.level = other.level;
      this.metricId = other.metricId;
      this.relatedDeviceId = other.relatedDeviceId;
      this.relatedDeviceName = other.relatedDeviceName;
   }

   @Override
   public String toString() {
      return groupId + "." + nameKey + "." + rollupType + "(" + id
            + (relatedDeviceId == null || relatedDeviceId.isEmpty() ? "" : ", " + relatedDeviceId) + ")";
   }
}
