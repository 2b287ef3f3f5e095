package com.vmware.nsx_policy.infra.zones;

/**
 *  This class contains the structure definitions for the service
 */
public class StructDefinitions {

}
