package com.vmware.vdcs.stress;

/**
 * The {@code StructDefinitions} class defines the 
 * structures used by the service(s) in this package. 
 * 
 */
public class StructDefinitions {

}
