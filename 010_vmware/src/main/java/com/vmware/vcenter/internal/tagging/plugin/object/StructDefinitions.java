package com.vmware.vcenter.internal.tagging.plugin.object;

/**
 * This class provides the StructTypes available in the package
 * com.vmware.vcenter.internal.tagging.plugin.object.
 */
public class StructDefinitions {
}
