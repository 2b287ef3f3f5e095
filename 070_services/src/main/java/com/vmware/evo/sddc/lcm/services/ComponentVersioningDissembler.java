/*
 * Empty class with no fields or methods.
 */
package com.vmware.evo.sddc.lcm.services;

public class ComponentVersioningDissembler {
}
