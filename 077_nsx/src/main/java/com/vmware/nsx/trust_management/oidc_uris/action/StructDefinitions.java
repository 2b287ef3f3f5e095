/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.nsx.trust_management.oidc_uris.action;

public class StructDefinitions {

}
