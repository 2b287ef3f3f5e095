// Stand-in for the lookup service client library: the lookup service versions a client speaks.
package com.vmware.vim.lookup.client.tool.util;

public enum Version {
    Version2_0(com.vmware.vim.binding.lookup.version.version2.class);

    private final Class<?> versionClass;

    Version(Class<?> versionClass) {
        this.versionClass = versionClass;
    }

    public Class<?> getVersionClass() {
        return versionClass;
    }
}
