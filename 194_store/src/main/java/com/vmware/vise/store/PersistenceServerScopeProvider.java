package com.vmware.vise.store;

import java.util.List;

/**
 * This provides service guids to determine the server scope. It is optional to
 * implement this interface to allow passing correct server scope for
 * PersistenceService APIs.
 */
public interface PersistenceServerScopeProvider {

    /**
     * Returns a list of guids used to determine the server scope.
     */
    public List<String> getServerGuids();

}
