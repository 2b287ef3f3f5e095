package com.vmware.vcf.rest.api.model.v1.hosts;

import com.vmware.evo.sddc.common.core.error.AnnotationErrorCode;

/**
 * Validation error codes for host requests. Each constant name serves as a message key looked up
 * in the bundle below, so renaming a constant breaks its message unless the bundle is updated too.
 */
public enum HostAnnotationErrorCode implements AnnotationErrorCode {

    /**
     *  fqdn can't be blank
     */
    PUBLIC_HCIMGR_FQDN_BLANK,

    /**
     * ssl thumbprint can't be blank
     */
    PUBLIC_HCIMGR_SSL_THUMBPRINT_BLANK,

    /**
     * Child Criterion can't be empty list
     */
    PUBLIC_HCIMGR_MANUAL_DISCOVERY_CHILD_CRITERION_EMPTY_LIST,

    /**
     * Management IP Address can't be blank
     */
    PUBLIC_HCIMGR_MANUAL_DISCOVERY_MANAGEMENT_IP_BLANK,

    /**
     * Username can't be blank
     */
    PUBLIC_HOST_USERNAME_BLANK,

    /**
     * password can't be blank
     */
    PUBLIC_HOST_PASSWORD_BLANK,

    /**
     * storage type can't be null
     */
    PUBLIC_HOST_STORAGE_TYPE_NULL,

    /**
     * Network pool id can't be blank
     */
    PUBLIC_HOST_NETWORK_POOL_ID_BLANK,

    /**
     * Host criterion does not exist
     */
    PUBLIC_HOST_CRITERION_DOES_NOT_EXIST,

    /**
     * Query does not exist
     */
    PUBLIC_QUERY_DOES_NOT_EXIST,

    /**
     * Cluster id is invalid.
     */

    PUBLIC_INVALID_CLUSTER_ID,


    /**
     * Invalid input exception.
     */

    PUBLIC_INVALID_INPUT_EXCEPTION,



    /**
     * Invalid HostUpdateSpec. Occurs when the input is malformed
     */
    PUBLIC_INVALID_HOSTS_UPDATE_INPUT_EXCEPTION,


    /**
     * Invalid HostUpdateSpec. Occurs when the spec is ambiguous.
     */
    PUBLIC_AMBIGUOUS_HOSTS_UPDATE_SPEC,

    /**
     * Invalid HostUpdateSpec. Occurs when host ids are missing in the request.
     */
    PUBLIC_HOSTS_UPDATE_SPEC_HOST_IDS_NULL,

    /**
     * Invalid HostUpdateSpec. Occurs when host ids in the request are not distinct.
     */
    PUBLIC_HOSTS_UPDATE_SPEC_HOST_IDS_DUPLICATE,

    /**
     * Invalid HostUpdateSpec. Occurs when the number of hosts in the request is out of range.
     */
    PUBLIC_HOSTS_UPDATE_SPEC_HOSTS_SIZE_RANGE,

    /**
     * Invalid HostUpdateSpec. Occurs when force refresh is not set in the request.
     */
    PUBLIC_HOSTS_UPDATE_SPEC_FORCE_REFRESH_NULL,

    /**
     * Invalid HostUpdateSpec. Occurs when force refresh is false.
     */
    PUBLIC_HOSTS_UPDATE_SPEC_FORCE_REFRESH_FALSE;



    /**
     * Namespace prefix for these codes, which keeps them apart from codes in other model areas;
     * changing it changes every resulting key.
     */
    public static final String PREFIX = "hosts";

    /**
     * Base name of the resource bundle on the classpath that holds the message text for each
     * constant; the properties files must keep this package path and name.
     */
    public static final String BUNDLE_NAME = "com.vmware.vcf.rest.api.model.v1.hosts.messages";

    }
