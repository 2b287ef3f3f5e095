/*
 * Pairs a required TypeDescriptor with a TypeOwnership that falls back to COMMON when none is
 * given, so getOwnership never returns null. The static toTypeDescriptors unwraps an array of
 * these pairs back into plain descriptors, position by position.
 */
package com.vmware.vise.metadata.impl;

import com.vmware.vise.metadata.TypeDescriptor;

public class TypeDescriptorEx {
    
    private final TypeDescriptor _typeDescriptor;
    
    private final TypeOwnership _ownership;

    public TypeDescriptorEx(TypeDescriptor typeDescriptor) {
       this(typeDescriptor, null);
    }
    
    public TypeDescriptorEx(TypeDescriptor typeDescriptor, TypeOwnership ownership) {
        // Rejecting null here is what lets toString and getTypeDescriptor use the descriptor
        // without further checks.
        if (typeDescriptor == null) {
            throw new IllegalArgumentException("The typeDescriptor shouldn't be null");
        }
        
        _typeDescriptor = typeDescriptor;
        
        // common ownership by default
        _ownership = ownership != null ? ownership : TypeOwnership.COMMON;
    }

    public TypeDescriptor getTypeDescriptor() {
        return _typeDescriptor;
    }

    /**
     * @return the ownership
     */
    public TypeOwnership getOwnership() {
        return _ownership;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("typeDescriptor: [")
            .append(_typeDescriptor.toString())
            .append("], ownership: ")
            .append(_ownership);
        
        return sb.toString();
    }
    
    public static TypeDescriptor[] toTypeDescriptors(TypeDescriptorEx[] tdxs) {
        if (tdxs == null) {
            return null;
        }
        
        int total = tdxs.length;
        TypeDescriptor[] tds = new TypeDescriptor[total];
        
        for (int i = 0; i < total; i++) {
            TypeDescriptorEx tdx = tdxs[i];
            // A null slot stays null at the same index, so {a, null} yields {a's descriptor,
            // null}; a null array returns null, not an empty array.
            tds[i] = tdx != null ? tdx.getTypeDescriptor() : null;
        }
        
        return tds;
    }
}
