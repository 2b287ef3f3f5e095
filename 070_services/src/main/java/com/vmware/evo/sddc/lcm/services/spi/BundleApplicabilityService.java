/*
 * Declares two overloads that answer whether applying a bundle would leave an invalid state: one
 * takes two component type strings, the other takes the current versions of seven named products.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import com.vmware.evo.sddc.lcm.model.bundle.Bundle;

public abstract class BundleApplicabilityService {

    public abstract boolean doesBundleUpdateResultIntoInvalidState(Bundle bundle, String componentType1,
                                                                   String componentType2);

    public abstract boolean doesBundleUpdateResultIntoInvalidState(Bundle bundle, String nsxtVersion,
                                                                   String vcenterVersion, String esxVersion,
                                                                   String vsanVersion, String vraVersion,
                                                                   String vropsVersion, String vrliVersion);
}
