package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.VSAN_DEV_MODE;

/**
 * The VsanArchivalAccessibilityHealthState provides a set of values for archival accessibility
 */
@versionClass(VSAN_DEV_MODE.class)
@wsdlName("VsanArchivalAccessibilityHealthState")
public enum VsanArchivalAccessibilityHealthState {
   /** No problems reported */
   ARCHIVE_OK,
    /** read errors */
   ARCHIVE_READ_ERROR,
    /** write errors */
   ARCHIVE_WRITE_ERROR,
   /** accessibility unknown */
   ARCHIVE_UNKNOWN;
}
