/*
 * Holds no struct definitions; the class body is empty.
 */
package com.vmware.contentinternal.replication.group.library.item;

public class StructDefinitions {

}
