/*
 * Holds no struct definitions; its only member is an empty public constructor.
 */
package com.vmware.contentinternal.replication.group.library;

public class StructDefinitions {

    public StructDefinitions() {
    }
}
