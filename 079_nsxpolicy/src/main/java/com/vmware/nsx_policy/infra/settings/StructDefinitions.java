/*
 * Empty class that declares no structure definitions for this package.
 */
package com.vmware.nsx_policy.infra.settings;

public class StructDefinitions {

}
