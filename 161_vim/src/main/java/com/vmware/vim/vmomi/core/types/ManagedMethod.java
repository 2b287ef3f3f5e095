package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.MethodName;

import java.lang.reflect.Method;

/**
 * Describes one operation of a managed object type, as built from a reflected Java method of its
 * binding interface.
 */
public interface ManagedMethod
{
    public ManagedObjectType getManagedObjectType();
    public String getName();
    public String getWsdlName();
    /**
     * In the implementation this name is built from the method itself, so it resolves back to this
     * descriptor.
     */
    public MethodName getMethodName();
    /**
     * Null when the method has no privilege of its own and no subprivilege matches the declaring
     * type.
     */
    public String getPrivilegeId();

    /**
     * Get the parameters of the method.
     *
     * @return array of VmodlField representing the parameter definitions.
     */
    public VmodlField[] getParameters();

    /**
     * Get the result type information
     */
    public VmodlField getResult();

    /**
     * Get an array of the defined faults
     *
     * @return array of defined fault types
     */
    public VmodlType[] getFaults();

    /**
     * Get a specific fault type by name
     *
     * @param faultName name of the fault type
     * @return specific fault type
     */
    public VmodlType getFault(String faultName);

    /**
     * Whether the method is internal
     * @return true if the method is internal
     */
    public boolean isInternal();

    /** Get the version */
    public VmodlVersion getVersion();

    /**
     * Whether this method is visible from the given API version
     */
    public boolean isVisible(VmodlVersion version);

    /** Get the method object */
    public Method getMethod();

    /**
     * Whether this method is a task
     */
    public boolean isTask();

    /**
     * Get the managed property this method belongs to
     */
    public ManagedProperty getManagedProperty();

    /**
     * Declaring type's fully qualified VMODL name, a dot and the Java method name; null when the
     * declaring class carries no such name.
     */
    public String getFullyQualifiedVmodlName();
}
