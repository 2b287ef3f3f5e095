/*
 * Maps a precheck mode string to PreCheckMode. Only the exact text "RECOVERY" gives RECOVERY;
 * null, empty, "UPGRADE" and any other text, including "recovery", give UPGRADE.
 */
package com.vmware.evo.sddc.lcm.common.utils;

import com.vmware.evo.sddc.lcm.model.PreCheckMode;

import org.apache.commons.lang3.StringUtils;

public class PreCheckUtil {

  public static final String RECOVERY = "RECOVERY";
  public static final String UPGRADE = "UPGRADE";

  public static PreCheckMode getPreCheckMode(String mode) {
    if (StringUtils.isEmpty(mode)) {
      return PreCheckMode.UPGRADE;
    }

    switch (mode) {
      case RECOVERY:
        return PreCheckMode.RECOVERY;
      case UPGRADE:
      default:
        return PreCheckMode.UPGRADE;
    }
  }

}
