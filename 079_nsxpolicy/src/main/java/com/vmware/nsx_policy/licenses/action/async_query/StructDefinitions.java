package com.vmware.nsx_policy.licenses.action.async_query;

/**
 * Structures and exceptions used by
 * {@link com.vmware.nsx_policy.licenses.action.async_query}
 */
public class StructDefinitions {

}
