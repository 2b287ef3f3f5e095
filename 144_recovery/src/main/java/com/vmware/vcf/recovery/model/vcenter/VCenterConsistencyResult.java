/*
 * Extends BaseConsistencyResultSet with SubComponentResult fields for the vCenter VM name and the
 * cluster count, and Lombok adds accessors and a no-argument constructor.
 */
package com.vmware.vcf.recovery.model.vcenter;

import com.vmware.vcf.recovery.model.BaseConsistencyResultSet;
import com.vmware.vcf.recovery.model.SubComponentResult;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
public class VCenterConsistencyResult extends BaseConsistencyResultSet {

   /**
    * Both sub-results are null until a setter fills them.
    */
   SubComponentResult vCVMNameComponent;
   SubComponentResult clusterCountComponent;

}
