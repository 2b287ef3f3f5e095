// Stand-in for the API runtime's authorization package: decides whether a user may use the privileges a
// call needs on each resource.
package com.vmware.vapi.authz;

import java.util.Map;
import java.util.Set;

public interface PermissionValidator {
    boolean validate(String userName, Set<String> groups, Map<ResourceIdentifier, Set<String>> privileges);
}
