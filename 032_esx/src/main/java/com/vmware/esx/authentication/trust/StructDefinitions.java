/*
 * Declares an empty StructDefinitions class with no struct types.
 */
package com.vmware.esx.authentication.trust;

public class StructDefinitions {

}
