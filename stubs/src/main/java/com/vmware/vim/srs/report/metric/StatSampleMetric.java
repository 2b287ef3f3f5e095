// Stand-in for the statistics report library's single sample of an entity.
package com.vmware.vim.srs.report.metric;

import com.vmware.vim.common.props.ManagedEntityProperties;

public class StatSampleMetric {

   private final ManagedEntityProperties managedEntityProperties;
   private final StatSample sample;

   public StatSampleMetric(ManagedEntityProperties managedEntityProperties, StatSample sample) {
      this.managedEntityProperties = managedEntityProperties;
      this.sample = sample;
   }

   public ManagedEntityProperties getManagedEntityProperties() {
      return managedEntityProperties;
   }

   public StatSample getSample() {
      return sample;
   }
}
