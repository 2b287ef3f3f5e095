/*
 * Pairs an array of name-value entries with an array of permissions.
 */
package com.vmware.vise.vim.security.data;

import com.vmware.vise.data.common.NameValuePair;

public class PermissionForRoleData {
   public NameValuePair[] names;
   public PermissionData[] permissions;
}
