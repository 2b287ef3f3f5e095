package com.vmware.esx.confidential_computing.internal;

/**
 * The Definition classes for all the structures used in this package
 */
public class StructDefinitions {

}
