package com.vmware.cis.license.subscription;

/**
 * The class <code>StructDefinitions</code> defines the structure types used internally in the module
 */
public class StructDefinitions {
}
