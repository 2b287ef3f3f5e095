/*
 * Public class with no fields or methods.
 */
package com.vmware.nsx_policy.infra.settings.scrx;

public class StructDefinitions {
}
