// Stand-in for the performance charts client library (com.vmware.opsmgmt.client.advperfcharts.util): performance counters from a server's counter descriptions.
package com.vmware.opsmgmt.client.advperfcharts.util;

import com.vmware.opsmgmt.client.advperfcharts.PerformanceCounter;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager;

import java.util.ArrayList;
import java.util.List;

/** Builds the charts' counters from the performance manager's counter descriptions. */
public final class PerformanceCounterUtil {

   private PerformanceCounterUtil() {
   }

   /** One counter per description, in the server's order; null gives an empty list. */
   public static List<PerformanceCounter> createCounters(PerformanceManager.CounterInfo[] counterInfos) {
      List<PerformanceCounter> counters = new ArrayList<>();
      if (counterInfos == null) {
         return counters;
      }
      for (PerformanceManager.CounterInfo info : counterInfos) {
         if (info == null) {
            continue;
         }
         PerformanceCounter counter = new PerformanceCounter();
         counter.id = info.getKey();
         counter.groupId = key(info.getGroupInfo());
         counter.groupName = label(info.getGroupInfo());
         counter.nameKey = key(info.getNameInfo());
         counter.name = label(info.getNameInfo());
         counter.description = summary(info.getNameInfo());
         counter.statsUnitKey = key(info.getUnitInfo());
         counter.statsUnitName = label(info.getUnitInfo());
         counter.rollupType = info.getRollupType() == null ? null : info.getRollupType().name();
         counter.level = info.getLevel();
         counters.add(counter);
      }
      return counters;
   }

   private static String key(ElementDescription d) {
      return d == null ? null : d.getKey();
   }

   private static String label(Description d) {
      return d == null ? null : d.label;
   }

   private static String summary(Description d) {
      return d == null ? null : (d.summary != null ? d.summary : d.label);
   }
}
