package com.vmware.vcenter.network.projects;

/**
 * The struct definitions for the projects package.
 */
public class StructDefinitions {
}
