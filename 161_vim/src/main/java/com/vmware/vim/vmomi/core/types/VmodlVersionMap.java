package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.versionKind;
import com.vmware.vim.vmomi.core.types.impl.VmodlVersionMapImpl;

import java.util.List;
import java.util.Map;

/**
 * Maps version classes and WSDL namespaces to VmodlVersion objects.
 */
public interface VmodlVersionMap
{
    public VmodlVersion getVersion(Class<?> clazz);
    public VmodlVersion getVersionByWsdlNamespace(String namespace);
    public VmodlVersion findVersion(String version, String clazz);
    /**
     * The extended flag selects a broader search; the plain overload takes a version string
     * instead of a namespace.
     */
    public VmodlVersion findVersion(String versionNamespace, String clazz, boolean extended);

    /**
     * Adds a version to the map
     *
     * @param c the version class to add
     */
    void addVersion(Class<?> c);

    /**
     * Maps all version classes to the given namespace
     *
     * @param wsdlNamespace
     * @param versionClasses version classes, indexed by kind
     */
    void associateVersionsWithNamespace(String wsdlNamespace, Map<versionKind.Value, List<Class<?>>> versionClasses);

    /**
     * Gets the version objects associated with the given wsdl namespace.
     * @param wsdlNamespace
     * @return versions for the given namespace, indexed by kind
     */
    public Map<versionKind.Value, List<VmodlVersion>> getVersionsByNamespace(String wsdlNamespace);

    /**
     * Factory for creating a map
     */
    public static class Factory {
        /**
         * One shared version map for the process; createVersionMap gives separate instances.
         */
        protected static VmodlVersionMap vmap = new VmodlVersionMapImpl();

        public static VmodlVersionMap getVmodlVersionMap() {
            return vmap;
        }

        public static VmodlVersionMap createVersionMap() {
            return new VmodlVersionMapImpl();
        }
    }

}
