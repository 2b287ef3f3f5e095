/*
 * Extends BaseConsistencyResultSet with one SubComponentResult for the host name and one for
 * vCenter inclusion, and Lombok adds accessors and a no-argument constructor.
 */
package com.vmware.vcf.recovery.model.esxi;

import com.vmware.vcf.recovery.model.BaseConsistencyResultSet;
import com.vmware.vcf.recovery.model.SubComponentResult;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter @Setter
@NoArgsConstructor
public class ESXiConsistencyResult extends BaseConsistencyResultSet {

   /**
    * Both sub-results stay null until they are set.
    */
   SubComponentResult esxiHostNameComponent;
   SubComponentResult esxiVCInclusionComponent;

}
