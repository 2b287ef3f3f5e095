package com.vmware.vdcs.inventory;

import com.vmware.vapi.bindings.ApiEnumeration;

import java.util.Map;

/**
 * This interface contains all of the type definitions for the
 * InvQueryServiceInternal service.
 */
public interface InvQueryServiceInternalTypes {
    
    /**
     * Type of change performed on a resource.
     */
    public static final class ChangeType extends ApiEnumeration<ChangeType> {
        
        /**
         * The Enum Values.
         */
        public static enum Values {
            
            /** The CREATE. */
            CREATE,
            
            /** The MODIFY. */
            MODIFY,
            
            /** The DELETE. */
            DELETE,
            
            /** The UNKNOWN. */
            _UNKNOWN;
        }
        
        /**
         * Named constants are shared instances, so a predefined value compares equal to itself by
         * reference.
         */
        public static final ChangeType CREATE = new ChangeType("CREATE");
        
        public static final ChangeType MODIFY = new ChangeType("MODIFY");
        
        public static final ChangeType DELETE = new ChangeType("DELETE");
        
        /** The Constant serialVersionUID. */
        private static final long serialVersionUID = 1L;

        /** The predefined constants. */
        private static final ChangeType[] $VALUES = { CREATE, MODIFY, DELETE };

        /** The Constant $NAME_TO_VALUE_MAP. */
        private static final Map<String, ChangeType> $NAME_TO_VALUE_MAP = ApiEnumeration
                .buildNameMap($VALUES);

        /**
         * Instantiates a new change type.
         */
        private ChangeType() {
            // The no-argument constructor names the instance _UNKNOWN, so getEnumValue() maps it
            // to Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        /**
         * Instantiates a new change type.
         *
         * @param name the name
         */
        private ChangeType(String name) {
            super(name);
        }

        /**
         * Returns the predefined ChangeType constants.
         *
         * @return a copy of the predefined constants
         */
        public static ChangeType[] values() {
            // A clone is returned so that callers cannot change the shared constants array.
            return $VALUES.clone();
        }

        /**
         * Convert a string value to a ChangeType instance. If the
         * specified value does not correspond to one of the named
         * constants defined in this class then a new instance of
         * ChangeType class will be created and returned.
         * @param name String value for which ChangeType instance
         *        needs to be created.
         * @return ChangeType instance corresponding to the
         *         input string value.
         */
        public static ChangeType valueOf(String name) {
            if (name == null) {
                throw new java.lang.NullPointerException();
            }
            // Unknown names are not rejected. For example, valueOf("RENAME") returns a new
            // instance with isUnknown() true, and each such call returns a distinct object.
            ChangeType predefined = $NAME_TO_VALUE_MAP.get(name);
            return (predefined != null) ? predefined : new ChangeType(name);
        }

        /**
         * Check if this change type instance represents an enumerated
         * constant or not.
         * @return true, if the ChangeType instance is not from the set of
         *        enumerated constants else false.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Get the corresponding enum constant for the ChangeType instance.
         * If the ChangeType instance represents an enumerated constant then
         * the corresponding constant from the Values enumerated list is
         * returned. If not, then Values#_UNKNOWN is returned.
         * @return Enum value corresponing to the ChangeType instance
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws for names outside the enum, and that exception is mapped
                // to _UNKNOWN.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Resolves instance given an ChangeType instance.
         *
         * @return the object
         */
        private Object readResolve() {
            // On deserialization, a known name returns the shared constant, so the singletons stay
            // unique.
            return ChangeType.valueOf(name());
        }
    }
}
