/*
 * Lists the error codes for domain capability requests: blank domain ids, blank capabilities and
 * an unrecognized capability name.
 */
package com.vmware.vcf.rest.api.model.v1.domains.capabilities;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

public enum DomainCapabilitiesErrorCode implements AnnotationErrorCode {

  /**
   * Domain ids are blank.
   */
  DOMAIN_IDS_BLANK,

  /**
   * Capabilities are blank.
   */
  CAPABILITIES_BLANK,

  /**
   * Invalid capability.
   */
  INVALID_CAPABILITY;

  /**
   * PREFIX equals the last dot-separated segment of BUNDLE_NAME.
   */
  public static final String PREFIX = "domaincapabilities";

  public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.domains.domaincapabilities";
}
