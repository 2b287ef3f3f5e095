package com.vmware.vise.search.impl;

import com.vmware.vise.search.TypeRef;

/**
 * An interface hiding the concrete implementation of the TypeRef resolver
 * behind Search API.
 */
public interface TypeRefDirectory {
   /**
    * Implementations may return a shared fallback type instead of null for an unknown name.
    */
   TypeRef getTypeRef(String typeName);
}
