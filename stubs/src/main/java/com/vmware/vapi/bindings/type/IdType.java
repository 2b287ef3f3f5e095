// Stand-in for the API runtime's binding type descriptors: an identifier (a string naming a resource of the given type).
package com.vmware.vapi.bindings.type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class IdType implements Type {
    private static final long serialVersionUID = 1L;
    private final List<String> resourceTypes;
    private final String resourceTypeHolder;

    public IdType() { this((String[]) null, null); }

    public IdType(String resourceType) {
        this(resourceType == null ? null : new String[] { resourceType }, null);
    }

    public IdType(String[] resourceTypes, String resourceTypeHolder) {
        this.resourceTypes = resourceTypes == null ? Collections.<String>emptyList() : Arrays.asList(resourceTypes);
        this.resourceTypeHolder = resourceTypeHolder;
    }

    public List<String> getResourceTypes() { return resourceTypes; }
    /** The resource type of an identifier of one type, else null. */
    public String getResourceType() { return resourceTypes.size() == 1 ? resourceTypes.get(0) : null; }
    public String getResourceTypeHolder() { return resourceTypeHolder; }
    public String toString() { return "IdType" + resourceTypes; }
}
