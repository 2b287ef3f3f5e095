package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.vmomi.core.types.impl.VmodlTypeMapImpl;

import java.util.List;

/**
 * Lookup and registration of VMODL types and managed methods for one context.
 */
public interface VmodlTypeMap
{
    /**
     * Gets the VmodlType by using typeName.
     * Null will be returned if vmodl not found.
     *
     * @return VmodlType
     */
    public VmodlType getVmodlType(String typeName);

    /**
     * Gets the loaded VmodlType by using typeName.
     *
     * @return VmodlType
     */
    public VmodlType getLoadedVmodlType(String typeName);

    /**
     * Gets the VmodlType by using typeName and service.
     * Null will be returned if vmodl not found.
     *
     * @return VmodlType
     */
    public VmodlType getVmodlType(String typeName, VmomiService service);

    /**
     * Gets the loaded VmodlType by using typeName and service.
     *
     * @return VmodlType
     */
    public VmodlType getLoadedVmodlType(String typeName, VmomiService service);

    /**
     * Gets the VmodlType by using Type class.
     * Null will be returned if vmodl not found.
     *
     * @return VmodlType
     */
    public VmodlType getVmodlType(Class<?> clazz);

    /**
     * Gets the loaded VmodlType by using Class.
     *
     * @return VmodlType
     */
    public VmodlType getLoadedVmodlType(Class<?> clazz);

    /**
     * @return List of VmodlType that stored in map.
     */
    public List<VmodlType> getVmodlTypes();

    /**
     * Gets a VmodlType for a dynamic type of a java object
     */
    public VmodlType getDynamicVmodlType(Object o);

    /**
     * Gets managed method by typeName.method.
     * Null will be returned if vmodl not found.
     *
     * @return ManagedMethod
     */
    public ManagedMethod getManagedMethod(String method);

    /**
     * Gets managed method by typeName.method, using the service hint.
     * Null will be returned if vmodl not found.
     *
     * @return ManagedMethod
     */
    public ManagedMethod getManagedMethod(String method, VmomiService service);

    /**
     * Registers a type to the type map
     *
     * @param type to Register
     */
    public void registerType(VmodlType type);

    /**
     * Registers a type to the type map
     *
     * @param c Class that represents the type
     * @param type to register
     */
    public void registerType(Class<?> c, VmodlType type);

    /**
     * Registers a type to the type map.
     *
     * @param name Name of the type
     * @param type to register
     */
    public void registerType(String name, VmodlType type);

    /**
     * Register all the methods for a managed object type
     *
     * @param managedObjectType to register
     */
    public void registerOperations(ManagedObjectType managedObjectType);

    /**
     * Holds one shared map for the process and can also create independent maps.
     */
    public static class Factory {
        /**
         * Protected and non-final, so subclasses in this package can replace the shared instance.
         */
        protected static VmodlTypeMap _typeMap = new VmodlTypeMapImpl();

        public static VmodlTypeMap getTypeMap() {
            return _typeMap;
        }

        /**
         * Each call returns a new, empty map that is separate from the shared one.
         */
        public static VmodlTypeMap createTypeMap() {
            return new VmodlTypeMapImpl();
        }
    }

}
