/*
 * Defines an empty class holding no struct definitions for this package.
 */
package com.vmware.nsx.trust_management.certificates.action;

public class StructDefinitions {
    
}
