package com.vmware.vcenter.ui;

/**
 * The {@link com.vmware.vcenter.ui} package collects libraries that are related
 * to the vCenter UI extensibility.
 */
public class StructDefinitions {
}
