/*
 * String names of the resource types that can be tagged, held in a final class that cannot be
 * instantiated.
 */
package com.vmware.vcf.rest.api.model.v1.tags;

import com.vmware.vcf.rest.api.model.v1.common.ApiConstant;

@ApiConstant
public final class TaggableResourceType {

    public static final String DOMAIN = "DOMAIN";
    public static final String CLUSTER = "CLUSTER";
    public static final String HOST = "HOST";
    public static final String ALL_CONSTANTS = "DOMAIN, CLUSTER, HOST, ";

    // Prevent instantiation of this data holder class
    private TaggableResourceType () {
        // Throwing also blocks instances created from inside the class or through reflection.
        throw new AssertionError();
    }
}
