package com.vmware.esx.settings.hosts.hardware_compatibility.servers;

/**
 * Service structures of com.vmware.esx.settings.hosts.hardware_compatibility.servers package.
 * 
 */
public class StructDefinitions {
}
