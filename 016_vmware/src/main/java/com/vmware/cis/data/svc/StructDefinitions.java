/*
 * Declares a public class with no members, holding no type definitions.
 */
package com.vmware.cis.data.svc;

public class StructDefinitions {
}
