/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.nsx_policy.infra.ssp;

public class StructDefinitions {

}
