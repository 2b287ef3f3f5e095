/*
 * Wraps the NSX inputs in one list that starts empty, so its getter returns a non-null list unless
 * the list is set to null.
 */
package com.vmware.vcf.recovery.model.nsxt;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class NSXTConsistencyInputSet {

   private List <NSXTConsistencyInput> nsxtConsistencyInputList = new ArrayList<>();
}
