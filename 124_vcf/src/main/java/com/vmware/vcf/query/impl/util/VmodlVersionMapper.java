/*
 * Maps a version string to a binding version class by its leading character, and
 * getEsxVmodlVersion also compares it with 8.0.2.
 */
package com.vmware.vcf.query.impl.util;

import com.vmware.vim.binding.vcint.version.internal.v7_0_2_0;
import com.vmware.vim.binding.vcint.version.internal.v8_0_0_1;
import com.vmware.vim.binding.vcint.version.internal.v9_0_0_0;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v8_0_2_0;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public final class VmodlVersionMapper {

  public static Class<?> getVmodlVersion(String vcVersion) {
    if (vcVersion.startsWith("7")) {
      return v7_0_2_0.class;
    } else {
      // Any version that starts with neither 7 nor 8, including "10.0", maps to v9_0_0_0.
      return vcVersion.startsWith("8") ? v8_0_0_1.class : v9_0_0_0.class;
    }
  }

  public static Class<?> getEsxVmodlVersion(String esxVersion) {
    if (esxVersion.startsWith("7")) {
      return v7_0.class;
    } else {
      // For example, "8.0.1" compares as -1 and gets v8_0_0_1, while "8.0.2" and "9.0" both get
      // v8_0_2_0.
      return VersionComparator.compareVersion(esxVersion, "8.0.2") < 0
          ? com.vmware.vim.binding.vim.version.v8_0_0_1.class
          : v8_0_2_0.class;
    }
  }
}
