package com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces;

/**
 * This module provides definitions for the complex data types for interface com.vmware.nsx_policy.orgs.projects.transit_gateways.attachments.state.interfaces.*
 */
public class StructDefinitions {

}
