package com.vmware.nsx_policy.licenses.action;

/**
 * Structures and exceptions used by
 * {@link com.vmware.nsx_policy.licenses.action}
 */
public class StructDefinitions {

}
