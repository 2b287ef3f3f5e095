package com.vmware.vcf.common.hcx.sdk.model.precheck.result;

import lombok.Data;

/**
 * Localized message for a hcx notification.
 */
@Data
public class HcxLocalizedMessage {

  /**
   * Plain getter and setter names from Lombok give the JSON keys defaultMessage and
   * localizedMessage.
   */
  private String defaultMessage;

  private String localizedMessage;
}
