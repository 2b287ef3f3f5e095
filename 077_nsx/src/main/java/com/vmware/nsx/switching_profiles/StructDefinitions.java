/*
 * Declares an empty class with no fields or methods in this package.
 */
package com.vmware.nsx.switching_profiles;

public class StructDefinitions  {
}
