// Stand-in for the statistics report library's report query: the report, the entity it is about, the entities it ranks and how many.
package com.vmware.vim.srs.query;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;

import java.util.List;

public interface ReportQuery {

   ReportDescriptor getReportDescriptor();

   ManagedEntityProperties getManagedEntityProperties();

   List<ManagedEntityProperties> getManagedObjectsProperties();

   int getTopN();
}
