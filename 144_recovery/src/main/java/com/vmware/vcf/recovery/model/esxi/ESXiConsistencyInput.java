/*
 * Adds the host, cluster and vCenter names taken from inventory to BaseConsistencyInput, and
 * Lombok generates getters and setters for them.
 */
package com.vmware.vcf.recovery.model.esxi;

import com.vmware.vcf.recovery.model.BaseConsistencyInput;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ESXiConsistencyInput extends BaseConsistencyInput {
   String inventoryHostName;
   String inventoryClusterName;
   String inventoryVCName;
}
