/*
 * Gathers NSX results in a list that starts empty, along with an error flag and a default
 * description.
 */
package com.vmware.vcf.recovery.model.nsxt;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class NSXTConsistencyResultSet {

   private List <NSXTConsistencyResult> nsxtConsistencyResultList = new ArrayList<>();
   /**
    * This is a boxed Boolean, so it is null until set and readers must expect null.
    */
   private Boolean hasErrors;
   private String description = "NSX consistency check for the given domain";
}
