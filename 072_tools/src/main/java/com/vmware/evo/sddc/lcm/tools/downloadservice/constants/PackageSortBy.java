/*
 * Sort keys for binary and artifact package listings, with an immutable ordered list of the
 * accepted keys for each kind.
 */
package com.vmware.evo.sddc.lcm.tools.downloadservice.constants;

import java.util.List;

public interface PackageSortBy {

    String BINARY_TYPE = "type";

    String BINARY_COMPONENT = "component";

    String BINARY_LIFECYCLE_MANAGED_BY = "lifecyclemanagedby";

    /**
     * Same value as BINARY_COMPONENT.
     */
    String ARTIFACT_COMPONENT = "component";

    List<String> BINARY_SORT_OPTIONS = List.of(
            BINARY_TYPE,
            BINARY_COMPONENT,
            BINARY_LIFECYCLE_MANAGED_BY
    );

    List<String> ARTIFACT_SORT_OPTIONS = List.of(
            ARTIFACT_COMPONENT
    );
}
