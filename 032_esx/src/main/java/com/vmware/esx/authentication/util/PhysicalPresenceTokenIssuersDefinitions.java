package com.vmware.esx.authentication.util;



/**
 * Type descriptors of the operations of the service {@code com.vmware.esx.authentication.util.physical_presence_token_issuers}:
 * the input structure and the result type of each.
 */
public class PhysicalPresenceTokenIssuersDefinitions {



}
