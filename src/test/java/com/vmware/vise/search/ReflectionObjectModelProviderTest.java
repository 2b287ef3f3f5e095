package com.vmware.vise.search;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ReflectionObjectModelProviderTest {

    @Test
    void interfaceTypeHasNoSupertypes() {
        ReflectionObjectModelProvider provider = new ReflectionObjectModelProvider(
                List.of("java.util"), getClass().getClassLoader());

        assertArrayEquals(new String[0], provider.getSuperTypes("List"));
    }
}
