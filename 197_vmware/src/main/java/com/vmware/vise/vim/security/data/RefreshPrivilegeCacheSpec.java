package com.vmware.vise.vim.security.data;

/**
 * DataObject used by refresh privilege cache command to bind data to client spec object.
 */
public class RefreshPrivilegeCacheSpec {
}
