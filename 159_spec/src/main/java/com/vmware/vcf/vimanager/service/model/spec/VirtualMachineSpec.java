package com.vmware.vcf.vimanager.service.model.spec;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Virtual machine of an NSX manager node.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
public class VirtualMachineSpec {
}
