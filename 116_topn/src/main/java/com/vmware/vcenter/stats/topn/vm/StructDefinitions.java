/*
 * An empty public class; no members are declared in it.
 */
package com.vmware.vcenter.stats.topn.vm;

public class StructDefinitions {
}
