/*
 * Empty class in the Auth service package that declares no members.
 */
package com.vmware.nsx.node.services.auth;

public class StructDefinitions  {
}
