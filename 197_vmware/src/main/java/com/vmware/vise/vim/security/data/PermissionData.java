/*
 * Plain data holder for one permission: principal, group flag, role and propagation, with entity
 * and role ID marked optional.
 */
package com.vmware.vise.vim.security.data;

import com.vmware.vise.core.model.annotation.optional;

/**
 * Specifies created or modified permissions
 */
public class PermissionData {
   public String id;

   @optional
   public Object entity;

   public String principal;
   public boolean group;

   @optional
   public String roleId;

   public boolean propagate;
}
