/*
 * Collects ESXi results in a list that starts empty, along with an error flag and a description.
 */
package com.vmware.vcf.recovery.model.esxi;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ESXiConsistencyResultSet {
   private List <ESXiConsistencyResult> mESXiConsistencyResultList = new ArrayList<>();
   /**
    * This is a boxed Boolean, so it is null, neither true nor false, until it is set.
    */
   private Boolean hasErrors;
   private String description="Cluster consistency check for the given domain";

}
