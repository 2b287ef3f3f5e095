package com.vmware.vise.data.mutation;

/**
 * This is the extension point to support mutation on objects in this UI
 * service, by delegating mutation on target objects to this MutationProvider.
 * The methods provided in {@link MutationService} interface are mapping to
 * the implementation of the MutationProvider. Each mutation operation
 * delegates to one method of the MutationProvider. 
 */
public interface MutationProvider {
}
