/*
 * Declares a public class in this package that has no fields or methods.
 */
package com.vmware.hlm.deployment.identity_sources.domains;

public class StructDefinitions {
}
