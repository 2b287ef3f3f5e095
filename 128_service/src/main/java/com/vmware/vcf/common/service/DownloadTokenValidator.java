package com.vmware.vcf.common.service;

import org.apache.commons.lang3.StringUtils;

/**
 * This utility class provides methods to validate download tokens.
 * A valid download token must be alphanumeric and must not exceed
 * the maximum length defined by {@value DOWNLOAD_TOKEN_MAX_LEN}.
 */
public class DownloadTokenValidator {

  private DownloadTokenValidator() {
    // Cannot create instances of utility class
  }

  /**
   * This is the inclusive upper bound on token length. Tokens of exactly 32 characters pass.
   */
  public static final int DOWNLOAD_TOKEN_MAX_LEN = 32;

  /**
   * Returns {@code true} when a download token consists of letters and
   * digits only.
   *
   * @param downloadToken the download token
   * @return true if the download token is alphanumeric and has maximum
   * expected length, false otherwise
   */
  public static boolean isValidDownloadToken(String downloadToken) {
    // The && short-circuits, so a null token is rejected by isAlphanumeric before length() can
    // throw. An empty token is also rejected. Anything longer than 32 characters fails even if it
    // is all letters and digits.
    return StringUtils.isAlphanumeric(downloadToken) && downloadToken.length() <= DOWNLOAD_TOKEN_MAX_LEN;
  }
}
