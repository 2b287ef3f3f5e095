// Stand-in for the API runtime's authorization package: the operation or resource a privilege is checked on.
package com.vmware.vapi.authz;

import java.util.Objects;

public final class ResourceIdentifier {
    private final String id;
    private final String type;
    private final boolean operation;

    public ResourceIdentifier(String id, String type, boolean operation) {
        this.id = id;
        this.type = type;
        this.operation = operation;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isOperation() {
        return operation;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceIdentifier && Objects.equals(id, ((ResourceIdentifier) o).id)
                && Objects.equals(type, ((ResourceIdentifier) o).type) && operation == ((ResourceIdentifier) o).operation;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, operation);
    }

    @Override
    public String toString() {
        return (operation ? "operation " : "resource ") + id;
    }
}
