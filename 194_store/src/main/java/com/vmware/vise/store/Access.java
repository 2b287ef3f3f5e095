/*
 * Three access levels: read-only, read-write, or no access.
 */
package com.vmware.vise.store;

public enum Access {
    ReadOnly,
    
    ReadWrite,
    
    None
}
