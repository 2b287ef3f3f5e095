// Stand-in for the statistics report library's series of an entity.
package com.vmware.vim.srs.report.metric;

import com.vmware.vim.common.props.ManagedEntityProperties;

import java.util.ArrayList;
import java.util.List;

public class StatSeriesMetric {

   private final ManagedEntityProperties managedEntityProperties;
   private final List<StatSeries> series = new ArrayList<>();

   public StatSeriesMetric(ManagedEntityProperties managedEntityProperties) {
      this.managedEntityProperties = managedEntityProperties;
   }

   public ManagedEntityProperties getManagedEntityProperties() {
      return managedEntityProperties;
   }

   public List<StatSeries> getSeries() {
      return series;
   }
}
