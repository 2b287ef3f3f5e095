package com.vmware.vim.vmomi.client.common;

/**
 * Implemented by every stub a client creates for a managed object reference, next to the
 * binding interface of its type.
 */
public interface Stub extends com.vmware.vim.vmomi.core.Stub {
}
