/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.evo.sddc.common.services.nsx.api;

public class Test {
}
