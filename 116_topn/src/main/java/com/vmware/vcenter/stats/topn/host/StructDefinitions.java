/*
 * An empty class; no structure definitions are declared in it.
 */
package com.vmware.vcenter.stats.topn.host;

public class StructDefinitions { 

}
