/*
 * Declares no members and holds no struct definitions for this package.
 */
package com.vmware.nsx_global_policy.licenses;

public class StructDefinitions {
}
