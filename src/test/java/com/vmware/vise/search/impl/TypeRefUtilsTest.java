package com.vmware.vise.search.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vise.search.TypeRef;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class TypeRefUtilsTest {

    @Test
    void unrelatedSubtypesAreBothLeaves() {
        Set<TypeRef> types = new HashSet<>(Set.of(
                TypeRefUtils.ROOT_TYPEREF, TypeRefUtils.INT_TYPEREF, TypeRefUtils.STRING_TYPEREF));

        assertEquals(Set.of(TypeRefUtils.INT_TYPEREF, TypeRefUtils.STRING_TYPEREF),
                new HashSet<>(TypeRefUtils.removeLeafNodes(types)));
        assertEquals(Set.of(TypeRefUtils.ROOT_TYPEREF), types);
    }
}
