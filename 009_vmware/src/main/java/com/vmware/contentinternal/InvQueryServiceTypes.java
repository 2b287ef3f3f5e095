package com.vmware.contentinternal;

/**
 * Content Inventory Query service
 */
public interface InvQueryServiceTypes {




    /**
     * Identifier of the inventory query service. Clients address the service by this exact string,
     * so changing it breaks the lookup.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.contentinternal.inv_query_service";


    /**
     * The change type of an element.
     * 
     * <p>The {@link ChangeTypeEnum} class contains the possible values of
     * this enumeration.</p>
     */
    public final static class ChangeTypeEnum extends com.vmware.vapi.bindings.ApiEnumeration<ChangeTypeEnum> {


        /**
         * Enumeration values for ChangeType.
         */
        public static enum Values {

            /**
             * New element was created.
             * 
             */
            CREATE,
    
            /**
             * New version of element exists.
             * 
             */
            MODIFY,
    
            /**
             * Element was deleted.
             * 
             */
            DELETE,
    
            /**
             * Represents unknown value of this enumeration. <p>It is recommended that
             * code contain a fallback to this value to handle new constants which
             * are added to the enumeration over time.</p>
             */
            _UNKNOWN
    
        }


        /**
         * New element was created.
         * 
         */
        public static final ChangeTypeEnum CREATE = new ChangeTypeEnum("CREATE");

        /**
         * New version of element exists.
         * 
         */
        public static final ChangeTypeEnum MODIFY = new ChangeTypeEnum("MODIFY");

        /**
         * Element was deleted.
         * 
         */
        public static final ChangeTypeEnum DELETE = new ChangeTypeEnum("DELETE");

        /**
         * Version number for serialization of instances of this class.
         */
        private static final long serialVersionUID = 1L;
        /**
         * An  array containing all predefined values of this enumeration.
         */
        private final static ChangeTypeEnum[] $VALUES =
            new ChangeTypeEnum[] {CREATE, MODIFY, DELETE};

        /**
         * A map to support valueOf implementation.
         */
        private final static java.util.Map<String, ChangeTypeEnum>
            $NAME_TO_VALUE_MAP =
                com.vmware.vapi.bindings.ApiEnumeration.buildNameMap(
                        $VALUES);

        /**
         * Private constructor. Creates an instance representing the unknown value.
         */
        private ChangeTypeEnum() {
            // Stores the literal name "_UNKNOWN", so getEnumValue() of this instance resolves to
            // Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        /**
         * Instantiates a new enumerated value.
         * 
         * Note: Use of this constructor is strongly discouraged. Instead,
         * developers should use {@link #valueOf(String)} method.
         * 
         * @param name Name of the enumerated type.
         */
        private ChangeTypeEnum(String name) {
            super(name);
        }

        /**
         * Returns an  array containing the predefined values of this enumeration.
         */
        public static ChangeTypeEnum[] values() {
            // Returns a copy, so callers cannot reorder or overwrite the shared array that later
            // values() calls return.
            return $VALUES.clone();
        }

        /**
         * Returns the enum constant of this type with the specified name.
         */
        public static ChangeTypeEnum valueOf(String name) {
            // A null name is rejected here rather than becoming an instance whose name() is null.
            if (name == null) { throw new NullPointerException(); }
            // Predefined names return the shared constant, so identity checks such as x == CREATE
            // hold for them.
            ChangeTypeEnum predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            // Any other name, such as a constant added on the server later, gets a fresh instance
            // on every call. Two calls with the same name give distinct objects.
            return new ChangeTypeEnum(name);
        }

        /**
         * Checks whether this instance represents an unknown value of this
         * enumeration. Unknown values can be encountered when newly added
         * values to the enumeration are returned to an existing version of the
         * client libraries.
         */
        public boolean isUnknown() {
            // True for any name outside Values. For example, valueOf("RENAME").isUnknown() is
            // true.
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enumeration constant of this instance.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws for names it does not declare, and the catch maps those
                // names to _UNKNOWN instead of failing.
                return Values.valueOf(name());
            } catch (IllegalArgumentException ex) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves to a normalized instance after deserialization. Specifically,
         * old instances corresponding to predefined values of the enumeration
         * are lazily converted to the new instances when deserialized.
         */
        private Object readResolve() {
            // Swaps deserialized copies of CREATE, MODIFY and DELETE for the shared constants, so
            // identity checks still work after a round trip.
            return valueOf(name());
        }

    }




}
