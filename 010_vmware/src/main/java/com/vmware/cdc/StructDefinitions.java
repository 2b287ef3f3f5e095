package com.vmware.cdc;

/**
 * Struct definitions for the root package.
 */
public class StructDefinitions {

}
