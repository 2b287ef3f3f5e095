/*
 * String keys under which each provider's resource bundle stores its message templates. Every
 * bundle maps the same key to its own wording, and the private constructor prevents instantiation.
 */
package com.vmware.vcenter.trustmanagement.vapi.impl;

// Keys to translatable strings
public class ResourceBundleKeys {
    public static String INVALID_ARGUMENT = "com.vmware.vcenter.trustmanagement.invalidargument";
    public static String ERROR = "com.vmware.vcenter.trustmanagement.error";
    public static String NOT_FOUND = "com.vmware.vcenter.trustmanagement.notfound";
    public static final String UNAUTHORIZED = "com.vmware.vcenter.trustmanagement.unauthorized";
    public static final String ALREADY_EXISTS = "com.vmware.vcenter.trustmanagement.alreadyexists";

    private ResourceBundleKeys() {}
}
