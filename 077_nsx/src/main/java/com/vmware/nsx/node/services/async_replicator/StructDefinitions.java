/*
 * Empty class in the Async Replicator service package that declares no members.
 */
package com.vmware.nsx.node.services.async_replicator;

public class StructDefinitions  {
}
