/*
 * Holds the shared context key name "severity" for severity values.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.constants;

public interface Generic {

    String SEVERITY_CONTEXT_KEY = "severity";
}
