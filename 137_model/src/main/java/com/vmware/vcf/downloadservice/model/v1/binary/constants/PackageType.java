/*
 * Three string constants for package kinds, each equal to its own name, with ALL_CONSTANTS giving
 * "BINARIES, ESX, ARTIFACTS".
 */
package com.vmware.vcf.downloadservice.model.v1.binary.constants;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public class PackageType {

  public static final String BINARIES = "BINARIES";
  public static final String ESX = "ESX";
  public static final String ARTIFACTS = "ARTIFACTS";
  public static final String ALL_CONSTANTS = BINARIES + ", " + ESX + ", " + ARTIFACTS;

  private PackageType() {
    throw new AssertionError();
  }

}
