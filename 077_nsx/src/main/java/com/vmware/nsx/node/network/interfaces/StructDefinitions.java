/*
 * Empty class with no members; it defines no struct types.
 */
package com.vmware.nsx.node.network.interfaces;

public class StructDefinitions {}
