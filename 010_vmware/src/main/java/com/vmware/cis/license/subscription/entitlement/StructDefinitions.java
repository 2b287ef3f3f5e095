/*
 * Empty class with no members; nothing is defined or initialized here.
 */
package com.vmware.cis.license.subscription.entitlement;

public class StructDefinitions  {

}
