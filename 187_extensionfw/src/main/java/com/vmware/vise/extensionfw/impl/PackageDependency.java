package com.vmware.vise.extensionfw.impl;

/**
 * Represents a dependency on other plugin package
 */
public class PackageDependency {
    // ids for the matchPolicy
    public static final String EQUAL = "equal";
    public static final String GREATER_THAN = "greaterThan";
    public static final String LESS_THAN = "lessThan";
    /**
     * Default used by the parser when a dependency has no match attribute.
     */
    public static final String GREATER_OR_EQUAL = "greaterOrEqual";
    public static final String LESS_OR_EQUAL = "lessOrEqual";

    public String id;
    public String version;
    // one of the above match policies
    public String matchPolicy;
}
