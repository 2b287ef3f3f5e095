/*
 * A refresh manager that can be closed, with close() throwing no checked exception.
 */
package com.vmware.vcenter.apigw.common;

import com.vmware.vcenter.apigw.api.RefreshManager;

public interface RefreshManagerInternal extends RefreshManager, AutoCloseable {
   @Override
   public void close();
}
