/*
 * Enumerates the address forms a service node can use; only Fqdn exists.
 */
package com.vmware.evo.sddc.lcm.model.servicesconfig;

public enum ServiceAddressType {
    Fqdn
}
