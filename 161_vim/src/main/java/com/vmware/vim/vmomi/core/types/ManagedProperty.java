/*
 * Narrows VmodlField so its owner is a ManagedObjectType, and adds a ManagedMethod accessor.
 */
package com.vmware.vim.vmomi.core.types;

public interface ManagedProperty extends VmodlField
{
    @Override
    ManagedObjectType getManagedObjectType();

	ManagedMethod getAccessor();
}
