/*
 * Empty class; declares no struct definitions for this package.
 */
package com.vmware.nsx.loadbalancer;

public class StructDefinitions {
}
