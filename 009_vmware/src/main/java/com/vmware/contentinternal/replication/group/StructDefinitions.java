/*
 * Declares a public class in this package that has no members.
 */
package com.vmware.contentinternal.replication.group;

public class StructDefinitions {

}
