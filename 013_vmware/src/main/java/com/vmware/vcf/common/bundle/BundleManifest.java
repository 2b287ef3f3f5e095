/*
 * Mutable holder for a list of bundle component entries.
 */
package com.vmware.vcf.common.bundle;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BundleManifest {

  private List<BundleComponent> components;

}
