/*
 * Adds lists of NSX manager IPs and edge cluster names to BaseConsistencyInput; both lists are
 * null until set.
 */
package com.vmware.vcf.recovery.model.nsxt;

import com.vmware.vcf.recovery.model.BaseConsistencyInput;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class NSXTConsistencyInput extends BaseConsistencyInput {
   List<String> nsxtManagersIP;
   List<String> edgeClusterNames;
}
