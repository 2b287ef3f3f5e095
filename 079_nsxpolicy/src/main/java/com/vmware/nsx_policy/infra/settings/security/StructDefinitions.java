/*
 * Declares an empty class with no struct definitions or other members.
 */
package com.vmware.nsx_policy.infra.settings.security;

public class StructDefinitions {
}
