package com.vmware.cloud.foundation.rest.shared.domainmanager.runtime;

/**
 * One query parameter of a call (name and value), as authentications add them.
 */
public class Pair {

    private final String name;

    private final String value;

    /**
     * Name and value are fixed at construction. Neither is checked, so either may be null.
     */
    public Pair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
