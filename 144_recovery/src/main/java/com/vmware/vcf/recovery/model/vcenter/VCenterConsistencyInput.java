/*
 * Adds the vCenter VM name and a cluster count to BaseConsistencyInput.
 */
package com.vmware.vcf.recovery.model.vcenter;

import com.vmware.vcf.recovery.model.BaseConsistencyInput;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class VCenterConsistencyInput extends BaseConsistencyInput {
   String inventoryVCVMName;
   /**
    * A primitive int, so an unset count reads as 0, not null.
    */
   int inventoryVCenterClusterCount;

}
