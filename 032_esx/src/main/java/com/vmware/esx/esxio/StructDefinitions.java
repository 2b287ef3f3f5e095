/*
 * Declares an empty class with no fields or methods.
 */
package com.vmware.esx.esxio;

public class StructDefinitions {
 
}
