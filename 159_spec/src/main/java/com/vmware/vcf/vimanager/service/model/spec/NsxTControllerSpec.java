package com.vmware.vcf.vimanager.service.model.spec;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * NSX controller settings of an NSX configuration.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
public class NsxTControllerSpec {
}
