/*
 * Empty class with no fields or methods in this package.
 */
package com.vmware.cis.tagging.sessions;

public class StructDefinitions {

}
