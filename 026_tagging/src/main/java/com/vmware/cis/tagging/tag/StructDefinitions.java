/*
 * Empty class with no fields or methods in this package.
 */
package com.vmware.cis.tagging.tag;

public class StructDefinitions {

}
