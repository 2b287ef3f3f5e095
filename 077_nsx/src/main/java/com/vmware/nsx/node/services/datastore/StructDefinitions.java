/*
 * Empty class with no members, so no struct definitions are declared here.
 */
package com.vmware.nsx.node.services.datastore;

public class StructDefinitions {

}
