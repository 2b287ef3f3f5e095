package com.vmware.nsx.serviceinsertion.services.service_deployments;

/**
 * Structure definitions of the service deployments package; it declares none.
 */
public class StructDefinitions {
}
