package com.vmware.analytics;

/**
 * Type definition for structures in the 'com.vmware.analytics' package.
 */
public class StructDefinitions {
}
