package com.vmware.vdcs.activation;

/**
 * <p>The {@code Com.Vmware.Vdcs.Activation} package provides methods for activating
 * a configuration.</p>
 */
public class StructDefinitions {
}
