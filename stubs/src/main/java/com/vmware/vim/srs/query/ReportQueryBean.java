// Stand-in for the statistics report library's query settings common to every kind of query.
package com.vmware.vim.srs.query;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.util.List;

public abstract class ReportQueryBean implements ReportQuery {

   private ReportDescriptor reportDescriptor;
   private ManagedEntityProperties managedEntityProperties;
   private List<ManagedEntityProperties> managedObjectsProperties;
   private int topN;

   public ReportDescriptor getReportDescriptor() {
      return reportDescriptor;
   }

   public void setReportDescriptor(ReportDescriptorTemplate reportDescriptor) {
      this.reportDescriptor = reportDescriptor;
   }

   public ManagedEntityProperties getManagedEntityProperties() {
      return managedEntityProperties;
   }

   public void setManagedEntityProperties(ManagedEntityProperties managedEntityProperties) {
      this.managedEntityProperties = managedEntityProperties;
   }

   public List<ManagedEntityProperties> getManagedObjectsProperties() {
      return managedObjectsProperties;
   }

   public void setManagedObjectsProperties(List<ManagedEntityProperties> managedObjectsProperties) {
      this.managedObjectsProperties = managedObjectsProperties;
   }

   public int getTopN() {
      return topN;
   }

   public void setTopN(int topN) {
      this.topN = topN;
   }
}
