package com.vmware.vise.data.query.internal;

/**
 * Marker interface for property provider beans.
 */
public interface PropertyProviderBean {
}
