/*
 * Groups the ESXi inputs in one list, which starts as an empty ArrayList and is non-null unless a
 * setter passes null.
 */
package com.vmware.vcf.recovery.model.esxi;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ESXiConsistencyInputSet {
   private List<ESXiConsistencyInput> mESXiConsistencyInputList = new ArrayList<>();
   }
