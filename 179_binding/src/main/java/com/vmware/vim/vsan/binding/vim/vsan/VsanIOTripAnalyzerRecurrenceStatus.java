package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version21;

/**
 * An enum to indicate status of IO Trip Analyzer recurrence.
 */
@versionClass(version21.class)
@wsdlName("VsanIOTripAnalyzerRecurrenceStatus")
public enum VsanIOTripAnalyzerRecurrenceStatus {
   /**
    * recurrenceEnabled and recurrenceDisabled are the named states; the third constant matches
    * neither of them.
    */
   recurrenceEnabled, recurrenceDisabled, VsanIOTripAnalyzerRecurrenceStatus_Unknown
}
