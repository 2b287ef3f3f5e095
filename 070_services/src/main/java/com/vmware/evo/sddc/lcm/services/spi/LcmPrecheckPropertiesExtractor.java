/*
 * Declares a supplier of named precheck properties as a string-keyed map.
 */
package com.vmware.evo.sddc.lcm.services.spi;

import java.util.Map;

public interface LcmPrecheckPropertiesExtractor {

    Map<String, Object> getPrecheckProperties();
}
