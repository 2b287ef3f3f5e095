package com.vmware.vim.vmomi.core.types;

import com.vmware.vim.binding.vmodl.TypeName;

/**
 * A type known to the VMODL type system, registered in a VmodlTypeMap for one context.
 */
public interface VmodlType
{
    /**
     * Defines types of VMODL types.<br>
     * {@link #ANY} - Dynamic type used when type is unknown.<br>
     * {@link #BOOL} - Represents boolean value.<br>
     * {@link #BYTE} - Represents byte value.<br>
     * {@link #SHORT} - Represents short value.<br>
     * {@link #INT} - Represents int value.<br>
     * {@link #LONG} - Represents long value.<br>
     * {@link #FLOAT} - Represents float value.<br>
     * {@link #DOUBLE} - Represents double value.<br>
     * {@link #STRING} - Represents string value.<br>
     * {@link #DATETIME} - Represents datetime value.<br>
     * {@link #URI} - Represents URI value.<br>
     * {@link #BINARY} - Represents binary value.<br>
     * {@link #TYPE_NAME} - Represents type name value.<br>
     * {@link #METHOD_NAME} - Represents method name value.<br>
     * {@link #PROPERTY_PATH} - Represents property path value.<br>
     * {@link #ENUM} - Marks enum values.<br>
     * {@link #DATA_OBJECT} - Marks data objects types.<br>
     * {@link #FAULT} - Marks fault types.<br>
     * {@link #MOREF} - Marks moref types.<br>
     * {@link #ARRAY} - Marks array types.<br>
     * {@link #MANAGED_OBJECT} - Marks managed object types.<br>
     */
    public enum Kind
    {
        /**
         * The enum order is declaration order; code comparing ordinals depends on it staying as
         * is.
         */
        ANY,
        BOOL,
        BYTE,
        SHORT,
        INT,
        LONG,
        FLOAT,
        DOUBLE,
        STRING,
        DATETIME,
        URI,
        BINARY,
        TYPE_NAME,
        METHOD_NAME,
        PROPERTY_PATH,
        ENUM,
        DATA_OBJECT,
        FAULT,
        MOREF,
        ARRAY,
        MANAGED_OBJECT
    }

    /**
     * Get the fully qualified WSDL name of the type
     *
     * @return fully qualified WSDL name
     */
    public String getWsdlName();

    /**
     * Get the vmodl type name
     *
     * @return fully qualified name of the vmodl type
     */
    public TypeName getTypeName();

    /**
     * Get the version of this type.
     *
     * @return returns the version
     */
    public VmodlVersion getVersion();

    /**
     * Gets the kind of the type.
     *
     * @return Kind of the type
     */
    public VmodlType.Kind getKind();

    /**
     * Whether this type is visible from the given API version
     */
    public boolean IsVisible(VmodlVersion version);

    /**
     * Resolves the class that implements this type.
     *
     * @return the java class that is bound to this type
     */
    public Class<?> getTypeClass();

    /**
     * @return the VMODL context that this type was registered for.
     */
    public VmodlContext getVmodlContext();

    /**
     * Types are public unless an implementation overrides this.
     */
    default boolean isInternal() {
        return false;
    }
}
