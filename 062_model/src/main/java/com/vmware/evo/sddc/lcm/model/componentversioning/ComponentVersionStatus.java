/*
 * Two-valued status enum that carries no data beyond the constant itself.
 */
package com.vmware.evo.sddc.lcm.model.componentversioning;

public enum ComponentVersionStatus { ON_TARGET, VERSION_DRIFT }
