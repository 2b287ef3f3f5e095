/*
 * Empty holder class; the vcloudair package declares no structure definitions in it.
 */
package com.vmware.contentinternal.admin.vcloudair;

@SuppressWarnings({"rawtypes"})
public class StructDefinitions {    
}
