/*
 * Extends BaseConsistencyResultSet with SubComponentResult fields for the NSX managers and the
 * edge clusters, and Lombok generates their accessors.
 */
package com.vmware.vcf.recovery.model.nsxt;

import com.vmware.vcf.recovery.model.BaseConsistencyResultSet;
import com.vmware.vcf.recovery.model.SubComponentResult;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NSXTConsistencyResult extends BaseConsistencyResultSet {
   /**
    * Both fields are null until a setter fills them.
    */
   SubComponentResult nsxtManagersComponent;
   SubComponentResult edgeClustersComponent;
}
