/*
 * Holds vCenter inputs in one list that starts as an empty ArrayList, not null.
 */
package com.vmware.vcf.recovery.model.vcenter;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class VCenterConsistencyInputSet {


   private List <VCenterConsistencyInput> vCenterConsistencyInputList = new ArrayList<>();
}
