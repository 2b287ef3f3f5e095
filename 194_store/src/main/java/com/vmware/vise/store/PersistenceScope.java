package com.vmware.vise.store;

public enum PersistenceScope {

    /**
     * Do not specify a particular scope. The discovery of what store to be
     * scoped to is done by implementations.
     */
    DEFAULT, //

    SERVER

}
