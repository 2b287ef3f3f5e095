/*
 * Holds one shared string constant made of five hyphen-separated five-character groups.
 */
package com.vmware.evo.sddc.common.services.adapters.licensing;

public class LicenseServiceAdapterConstants
{
    public static final String PERPETUAL_KEY = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX";
}
