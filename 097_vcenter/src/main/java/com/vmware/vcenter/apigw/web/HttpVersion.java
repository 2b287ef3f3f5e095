package com.vmware.vcenter.apigw.web;

/**
 * Possible HTTP versions that can be supported by the API Gateway.
 */
public enum HttpVersion {

    /**
     * Support only HTTP 1.
     */
    HTTP1,

    /**
     * Support only HTTP 2.
     */
    HTTP2,

}
