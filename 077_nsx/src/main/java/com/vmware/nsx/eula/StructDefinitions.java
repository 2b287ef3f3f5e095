package com.vmware.nsx.eula;

/**
 * Structure implementation classes for com.vmware.nsx.eula package.
 */
public class StructDefinitions {

}
