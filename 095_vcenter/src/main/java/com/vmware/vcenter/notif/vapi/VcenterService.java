/*
 * Enumeration of service names; CONTENT_LIBRARY is its only constant.
 */
package com.vmware.vcenter.notif.vapi;

public enum VcenterService {
    CONTENT_LIBRARY
}
