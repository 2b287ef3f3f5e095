package com.vmware.contentinternal.local.library;

/**
 * The definitions for the data classes and helpers in com.vmware.contentinternal.local.library package
 *
 */
public class StructDefinitions {
}
