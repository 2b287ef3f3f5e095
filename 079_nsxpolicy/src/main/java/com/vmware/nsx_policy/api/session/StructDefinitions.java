/*
 * Empty class with no members for the session package.
 */
package com.vmware.nsx_policy.api.session;

public class StructDefinitions {
}
