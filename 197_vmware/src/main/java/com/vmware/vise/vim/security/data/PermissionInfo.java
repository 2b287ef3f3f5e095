/*
 * Wraps one permission together with an optional display label.
 */
package com.vmware.vise.vim.security.data;

import com.vmware.vise.core.model.annotation.optional;

public class PermissionInfo {
   public PermissionData permission;
   @optional
   public String label;
}
