package com.vmware.vise.vim.data.adapters.common;

/**
 * This class holds constants for properties which can be configured with
 * system properties, for example -Dparameter=..., in a server runtime.
 *
 */
public class ConfigurationConstants {

   /**
    * Override the version of VMODL to be used by the data service.
    * The given string is used unmodified as a prefix to all VMODL types
    * which are requested through the data service.
    *
    * An example value: "vmodl.version.version2:vim.vm.VirtualMachineSummary"
    */
   public static final String DS_VMODL_VERSION = "dataservice.vmodl.version";

} // ConfigurationConstants
