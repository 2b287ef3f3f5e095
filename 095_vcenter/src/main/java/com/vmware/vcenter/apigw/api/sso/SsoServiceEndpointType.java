package com.vmware.vcenter.apigw.api.sso;

/**
 * Types of SSO endpoints the UX Services need to be aware of and use.
 */
public enum SsoServiceEndpointType {

    /** Security Token Service. */
    STS,

    /** Identity Management Admin Service. */
    ADMIN_SVC,

    /** WebSSO endpoint. */
    WEBSSO,
}
