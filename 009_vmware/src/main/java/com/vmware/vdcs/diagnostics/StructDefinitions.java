package com.vmware.vdcs.diagnostics;

/**
 * <p>The {@code Com.Vmware.Vdcs.Diagnostics} package provides methods for testing
 * the vDC appliance Web API endpoint.</p>
 */
public class StructDefinitions {
}
