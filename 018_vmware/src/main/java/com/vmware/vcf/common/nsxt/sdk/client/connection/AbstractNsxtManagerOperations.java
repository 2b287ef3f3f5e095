/*
 * Base for the NSX-T manager operation classes, holding their shared ApiConnection. The public
 * no-argument constructor leaves it null.
 */
package com.vmware.vcf.common.nsxt.sdk.client.connection;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PUBLIC)
public abstract class AbstractNsxtManagerOperations {
    protected ApiConnection apiConnection;

    AbstractNsxtManagerOperations(ApiConnection apiConnection) {
        this.apiConnection = apiConnection;
    }
}
