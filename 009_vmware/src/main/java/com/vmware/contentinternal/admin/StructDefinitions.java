/*
 * Empty holder class: no structure definitions are declared for the admin package here.
 */
package com.vmware.contentinternal.admin;

@SuppressWarnings({"rawtypes"})
public class StructDefinitions {    
}
