package com.vmware.nsx.cluster.node.services;

/**
 * Structures for the packages.
 */
public class StructDefinitions {
}
