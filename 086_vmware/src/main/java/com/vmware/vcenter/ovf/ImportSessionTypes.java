package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types used by the OVF import session.
 */
public interface ImportSessionTypes {



    /**
     * Describes the current state of the import operation.
     */
    
    
    
    public static final class State extends ApiEnumeration<State> {
       /**
        * Enumeration of predefined constants.
        */
       public enum Values {
          /**
           * The OVF package is being transferred.
           */
          IMPORT_OVF_TRANSFER,
          /**
           * The bundle manifest and message files of the OVF package are
           * being transferred.
           */
          IMPORT_MSG_BUNDLES_TRANSFER,
          /**
           * The deployment parameters defined in the OVF package are being
           * selected.
           */
          IMPORT_SELECTING_OVF_PARAMS,
          /**
           * The files of the virtual machine are being transferred.
           */
          IMPORT_FILE_TRANSFER,
          /**
           * The virtual machine is being instantiated.
           */
          IMPORT_INSTANTIATING,
          /**
           * The import operation has completed successfully.
           */
          IMPORT_COMPLETED,
          /**
           * The import operation failed.
           */
          IMPORT_ERROR,
          /**
           * A value not known to this version of the enumeration.
           */
          _UNKNOWN;
      }

      /**
       * The OVF package is being transferred.
       */
      public static final State IMPORT_OVF_TRANSFER = new State("IMPORT_OVF_TRANSFER");
      /**
       * The bundle manifest and message files of the OVF package are being
       * transferred.
       */
      public static final State IMPORT_MSG_BUNDLES_TRANSFER = new State("IMPORT_MSG_BUNDLES_TRANSFER");
      /**
       * The deployment parameters defined in the OVF package are being
       * selected.
       */
      public static final State IMPORT_SELECTING_OVF_PARAMS = new State("IMPORT_SELECTING_OVF_PARAMS");
      /**
       * The files of the virtual machine are being transferred.
       */
      public static final State IMPORT_FILE_TRANSFER = new State("IMPORT_FILE_TRANSFER");
      /**
       * The virtual machine is being instantiated.
       */
      public static final State IMPORT_INSTANTIATING = new State("IMPORT_INSTANTIATING");
      /**
       * The import operation has completed successfully.
       */
      public static final State IMPORT_COMPLETED = new State("IMPORT_COMPLETED");
      /**
       * The import operation failed.
       */
      public static final State IMPORT_ERROR = new State("IMPORT_ERROR");

      /**
       * Changing this value stops previously serialized State instances from being read back.
       */
      private static final long serialVersionUID = 1L;
      /**
       * This array must stay below the constants because static fields initialize in source order;
       * moved above them, it would hold nulls. Every predefined constant must appear here, or
       * valueOf hands out a separate instance for that name that is not == to the constant.
       */
      private static final State[] VALUES = new State[] {IMPORT_OVF_TRANSFER, IMPORT_MSG_BUNDLES_TRANSFER, IMPORT_SELECTING_OVF_PARAMS, IMPORT_FILE_TRANSFER, IMPORT_INSTANTIATING, IMPORT_COMPLETED, IMPORT_ERROR};
      /**
       * Built from VALUES, so it has to stay after VALUES is filled; a name missing from this map
       * always yields a fresh instance in valueOf.
       */
      private static final Map<String,State> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);

      /**
       * Creates the unknown value.
       */
      private State() {
         // Named after Values._UNKNOWN, so getEnumValue reports this instance as _UNKNOWN.
         super(Values._UNKNOWN.name());
      }
      /**
       * Creates a value with the given identifier.
       */
      private State(String name) {
         super(name);
      }

      /**
       * @return a list of predefined values
       */
       public static State[] values() {
          // Hands out a clone, so a caller cannot replace or reorder entries in the shared array
          // the name map was built from.
          return VALUES.clone();
       }

       /**
       * @return an enumeration value for the given identifier
       */
       public static State valueOf(String name) {
          // Null is rejected here, before it can reach the map lookup or become a value with no
          // name.
          if (name == null) {
             throw new NullPointerException();
          }
          // Known names return the one shared constant, so identity comparison against the
          // constants above holds for them.
          State predefined = NAME_TO_VALUE_MAP.get(name);
          if (predefined != null) {
             return predefined;
          }
          // An unrecognized name, such as a state reported by a newer server, still produces a
          // value instead of failing. Each call creates a separate instance, so compare such
          // values by name(), never by identity.
          return new State(name);
       }

      /**
       * Use this method to detect a value that was added in a newer version of an enumeration.
       * @return {@code true} if this instance corresponds to a value that was added in a newer version of the enumeration
       */
       public boolean isUnknown() {
          // True for any name outside the predefined set, and also for an instance whose name is
          // literally "_UNKNOWN".
          return getEnumValue() == Values._UNKNOWN;
       }

      /**
       * Returns the enumeration value for this result.
       *
       * @return enumeration value of this instance
       */
       public Values getEnumValue() {
          try {
             // Values.valueOf throws IllegalArgumentException for any name outside the nested
             // enum. That case is mapped to _UNKNOWN rather than passed to the caller.
             return Values.valueOf(name());
          } catch (IllegalArgumentException e) {
             return Values._UNKNOWN;
          }
       }

       /**
        * Resolves a deserialized instance to the predefined constant with the
        * same name.
        *
        * @return resolved instance
        */
       private Object readResolve() {
          // Goes through valueOf so a deserialized known state becomes the shared constant again,
          // which keeps == comparisons such as state == IMPORT_COMPLETED working after
          // serialization. An unrecognized name comes back as a new instance.
          return valueOf(this.name());
       }
   }

    /**
     * Denotes the source type of the OVF package.
     */
    
    
    
    public static final class SourceType extends ApiEnumeration<SourceType> {
       /**
        * Enumeration of predefined constants.
        */
       public enum Values {
          /**
           * The OVF package files are uploaded by the user.
           */
          PUSH_SOURCE,
          /**
           * The OVF package is read from a pull source given by the user.
           */
          PULL_SOURCE,
          /**
           * The OVF package is located in a Content Library.
           */
          CONTENT_LIBRARY_SOURCE,
          /**
           * A value not known to this version of the enumeration.
           */
          _UNKNOWN;
      }

      /**
       * The OVF package files are uploaded by the user.
       */
      public static final SourceType PUSH_SOURCE = new SourceType("PUSH_SOURCE");
      /**
       * The OVF package is read from a pull source given by the user.
       */
      public static final SourceType PULL_SOURCE = new SourceType("PULL_SOURCE");
      /**
       * The OVF package is located in a Content Library.
       */
      public static final SourceType CONTENT_LIBRARY_SOURCE = new SourceType("CONTENT_LIBRARY_SOURCE");

      /**
       * Tied to the serialized form. Changing it breaks reading older serialized values.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Must list every constant and stay below them, because static fields initialize in source
       * order. A constant left out here is not found by valueOf.
       */
      private static final SourceType[] VALUES = new SourceType[] {PUSH_SOURCE, PULL_SOURCE, CONTENT_LIBRARY_SOURCE};
      /**
       * Depends on VALUES being filled first, so keep it after VALUES.
       */
      private static final Map<String,SourceType> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);

      /**
       * Creates the unknown value.
       */
      private SourceType() {
         // This name makes getEnumValue and isUnknown treat the instance as _UNKNOWN.
         super(Values._UNKNOWN.name());
      }
      /**
       * Creates a value with the given identifier.
       */
      private SourceType(String name) {
         super(name);
      }

      /**
       * @return a list of predefined values
       */
       public static SourceType[] values() {
          // A clone, so callers cannot alter the array behind the name map.
          return VALUES.clone();
       }

       /**
       * @return an enumeration value for the given identifier
       */
       public static SourceType valueOf(String name) {
          // Null fails fast here instead of producing a nameless value.
          if (name == null) {
             throw new NullPointerException();
          }
          // Known names return the shared constant, so == against PUSH_SOURCE and the other
          // constants works.
          SourceType predefined = NAME_TO_VALUE_MAP.get(name);
          if (predefined != null) {
             return predefined;
          }
          // An unrecognized source type yields a new instance on every call, so compare it by
          // name(), not with ==.
          return new SourceType(name);
       }

      /**
       * Use this method to detect a value that was added in a newer version of an enumeration.
       * @return {@code true} if this instance corresponds to a value that was added in a newer version of the enumeration
       */
       public boolean isUnknown() {
          return getEnumValue() == Values._UNKNOWN;
       }

      /**
       * Returns the enumeration value for this result.
       *
       * @return enumeration value of this instance
       */
       public Values getEnumValue() {
          try {
             // A name outside the nested enum makes Values.valueOf throw IllegalArgumentException,
             // which is turned into _UNKNOWN.
             return Values.valueOf(name());
          } catch (IllegalArgumentException e) {
             return Values._UNKNOWN;
          }
       }

       /**
        * Resolves a deserialized instance to the predefined constant with the
        * same name.
        *
        * @return resolved instance
        */
       private Object readResolve() {
          // Restores the shared constant after deserialization so identity checks still hold.
          return valueOf(this.name());
       }
   }

    /**
     * The content type of the supplied OVF package.
     */
    
    
    
    public static final class PushSourceContentType extends ApiEnumeration<PushSourceContentType> {
       /**
        * Enumeration of predefined constants.
        */
       public enum Values {
          /**
           * The OVF package is uploaded as multiple OVF files.
           */
          OVF_SOURCE,
          /**
           * The OVF package is uploaded as a single OVA file.
           */
          OVA_SOURCE,
          /**
           * A value not known to this version of the enumeration.
           */
          _UNKNOWN;
      }

      /**
       * The OVF package is uploaded as multiple OVF files.
       */
      public static final PushSourceContentType OVF_SOURCE = new PushSourceContentType("OVF_SOURCE");
      /**
       * The OVF package is uploaded as a single OVA file.
       */
      public static final PushSourceContentType OVA_SOURCE = new PushSourceContentType("OVA_SOURCE");

      /**
       * Must stay fixed for already serialized values to remain readable.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Order and content must match the constants above, and the array must follow them. Placed
       * earlier, it would capture nulls during static initialization.
       */
      private static final PushSourceContentType[] VALUES = new PushSourceContentType[] {OVF_SOURCE, OVA_SOURCE};
      /**
       * Built from VALUES, so it relies on the line above having run.
       */
      private static final Map<String,PushSourceContentType> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);

      /**
       * Creates the unknown value.
       */
      private PushSourceContentType() {
         // Named "_UNKNOWN" via the nested enum, so it always reads back as unknown.
         super(Values._UNKNOWN.name());
      }
      /**
       * Creates a value with the given identifier.
       */
      private PushSourceContentType(String name) {
         super(name);
      }

      /**
       * @return a list of predefined values
       */
       public static PushSourceContentType[] values() {
          // Cloned, so the shared array stays unchanged whatever the caller does.
          return VALUES.clone();
       }

       /**
       * @return an enumeration value for the given identifier
       */
       public static PushSourceContentType valueOf(String name) {
          // An explicit NullPointerException replaces a lookup with a null key.
          if (name == null) {
             throw new NullPointerException();
          }
          // Predefined names resolve to the shared constants, which keeps == usable for them.
          PushSourceContentType predefined = NAME_TO_VALUE_MAP.get(name);
          if (predefined != null) {
             return predefined;
          }
          // Unrecognized content types get a fresh instance per call, so compare them by name().
          return new PushSourceContentType(name);
       }

      /**
       * Use this method to detect a value that was added in a newer version of an enumeration.
       * @return {@code true} if this instance corresponds to a value that was added in a newer version of the enumeration
       */
       public boolean isUnknown() {
          return getEnumValue() == Values._UNKNOWN;
       }

      /**
       * Returns the enumeration value for this result.
       *
       * @return enumeration value of this instance
       */
       public Values getEnumValue() {
          try {
             // IllegalArgumentException from Values.valueOf means a name this enum does not know,
             // reported as _UNKNOWN.
             return Values.valueOf(name());
          } catch (IllegalArgumentException e) {
             return Values._UNKNOWN;
          }
       }

       /**
        * Resolves a deserialized instance to the predefined constant with the
        * same name.
        *
        * @return resolved instance
        */
       private Object readResolve() {
          // Replaces a deserialized copy with the shared constant of the same name.
          return valueOf(this.name());
       }
   }

    /**
     * Describes the verification checks required of the supplied OVF
     * package.
     */
    
    
    
    public static final class PushSourceOvfOption extends ApiEnumeration<PushSourceOvfOption> {
       /**
        * Enumeration of predefined constants.
        */
       public enum Values {
          /**
           * The digests in the manifest file are checked.
           */
          MANIFEST,
          /**
           * The digests in the manifest file and the certificate are checked.
           */
          MANIFEST_CERTIFICATE,
          /**
           * The OVF package files are not validated.
           */
          NONE,
          /**
           * A value not known to this version of the enumeration.
           */
          _UNKNOWN;
      }

      /**
       * The digests in the manifest file are checked.
       */
      public static final PushSourceOvfOption MANIFEST = new PushSourceOvfOption("MANIFEST");
      /**
       * The digests in the manifest file and the certificate are checked.
       */
      public static final PushSourceOvfOption MANIFEST_CERTIFICATE = new PushSourceOvfOption("MANIFEST_CERTIFICATE");
      /**
       * The OVF package files are not validated.
       */
      public static final PushSourceOvfOption NONE = new PushSourceOvfOption("NONE");

      /**
       * Changing it invalidates previously serialized values.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Keep this after the three constants and in step with them. Static initialization runs top
       * to bottom, so an earlier position would store nulls.
       */
      private static final PushSourceOvfOption[] VALUES = new PushSourceOvfOption[] {MANIFEST, MANIFEST_CERTIFICATE, NONE};
      /**
       * Requires VALUES to be populated already.
       */
      private static final Map<String,PushSourceOvfOption> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);

      /**
       * Creates the unknown value.
       */
      private PushSourceOvfOption() {
         // Produces an instance that getEnumValue maps to _UNKNOWN.
         super(Values._UNKNOWN.name());
      }
      /**
       * Creates a value with the given identifier.
       */
      private PushSourceOvfOption(String name) {
         super(name);
      }

      /**
       * @return a list of predefined values
       */
       public static PushSourceOvfOption[] values() {
          // A copy, so the backing array of the name map cannot be changed from outside.
          return VALUES.clone();
       }

       /**
       * @return an enumeration value for the given identifier
       */
       public static PushSourceOvfOption valueOf(String name) {
          // Null is rejected up front.
          if (name == null) {
             throw new NullPointerException();
          }
          // Known option names return the shared constants.
          PushSourceOvfOption predefined = NAME_TO_VALUE_MAP.get(name);
          if (predefined != null) {
             return predefined;
          }
          // Any other name, including one from a newer server, becomes a separate instance on
          // every call, so use name() to compare.
          return new PushSourceOvfOption(name);
       }

      /**
       * Use this method to detect a value that was added in a newer version of an enumeration.
       * @return {@code true} if this instance corresponds to a value that was added in a newer version of the enumeration
       */
       public boolean isUnknown() {
          return getEnumValue() == Values._UNKNOWN;
       }

      /**
       * Returns the enumeration value for this result.
       *
       * @return enumeration value of this instance
       */
       public Values getEnumValue() {
          try {
             // A name missing from the nested enum throws IllegalArgumentException there, which is
             // mapped to _UNKNOWN.
             return Values.valueOf(name());
          } catch (IllegalArgumentException e) {
             return Values._UNKNOWN;
          }
       }

       /**
        * Resolves a deserialized instance to the predefined constant with the
        * same name.
        *
        * @return resolved instance
        */
       private Object readResolve() {
          // Maps a deserialized instance back onto the shared constant so == keeps working.
          return valueOf(this.name());
       }
   }

    /**
     * Describes the mode used for file transfer.
     */
    
    
    
    public static final class FileTransferMode extends ApiEnumeration<FileTransferMode> {
       /**
        * Enumeration of predefined constants.
        */
       public enum Values {
          /**
           * The server transfers the files.
           */
          SERVER_TRANSFER_MODE,
          /**
           * The client transfers the files directly to a target host.
           */
          EXTERNAL_TRANSFER_MODE,
          /**
           * A value not known to this version of the enumeration.
           */
          _UNKNOWN;
      }

      /**
       * The server transfers the files.
       */
      public static final FileTransferMode SERVER_TRANSFER_MODE = new FileTransferMode("SERVER_TRANSFER_MODE");
      /**
       * The client transfers the files directly to a target host.
       */
      public static final FileTransferMode EXTERNAL_TRANSFER_MODE = new FileTransferMode("EXTERNAL_TRANSFER_MODE");

      /**
       * Fixed for compatibility with already serialized values.
       */
      private static final long serialVersionUID = 1L;
      /**
       * Has to follow both constants and list each of them. Static fields are initialized in
       * declaration order.
       */
      private static final FileTransferMode[] VALUES = new FileTransferMode[] {SERVER_TRANSFER_MODE, EXTERNAL_TRANSFER_MODE};
      /**
       * Derived from VALUES, so it must stay below it.
       */
      private static final Map<String,FileTransferMode> NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(VALUES);

      /**
       * Creates the unknown value.
       */
      private FileTransferMode() {
         // Named so that isUnknown returns true for it.
         super(Values._UNKNOWN.name());
      }
      /**
       * Creates a value with the given identifier.
       */
      private FileTransferMode(String name) {
         super(name);
      }

      /**
       * @return a list of predefined values
       */
       public static FileTransferMode[] values() {
          // Cloned so the shared array cannot be modified by callers.
          return VALUES.clone();
       }

       /**
       * @return an enumeration value for the given identifier
       */
       public static FileTransferMode valueOf(String name) {
          // Null is refused before the lookup.
          if (name == null) {
             throw new NullPointerException();
          }
          // Predefined names map to the shared constants.
          FileTransferMode predefined = NAME_TO_VALUE_MAP.get(name);
          if (predefined != null) {
             return predefined;
          }
          // An unknown transfer mode is wrapped in a new instance per call, so compare it by
          // name(), not identity.
          return new FileTransferMode(name);
       }

      /**
       * Use this method to detect a value that was added in a newer version of an enumeration.
       * @return {@code true} if this instance corresponds to a value that was added in a newer version of the enumeration
       */
       public boolean isUnknown() {
          return getEnumValue() == Values._UNKNOWN;
       }

      /**
       * Returns the enumeration value for this result.
       *
       * @return enumeration value of this instance
       */
       public Values getEnumValue() {
          try {
             // IllegalArgumentException here means the name is outside the nested enum, so
             // _UNKNOWN is returned.
             return Values.valueOf(name());
          } catch (IllegalArgumentException e) {
             return Values._UNKNOWN;
          }
       }

       /**
        * Resolves a deserialized instance to the predefined constant with the
        * same name.
        *
        * @return resolved instance
        */
       private Object readResolve() {
          // Returns the shared constant for known names after deserialization.
          return valueOf(this.name());
       }
   }

    /**
     * The {@code CreateSpec} class defines the configurable parameters for
     * the import operation of an OVF package.
     */
    
    
    
    public static final class CreateSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        /**
         * Locale to be used when formatting messages.
         */
        private String locale;
        /**
         * The list of import configuration options.
         */
        private List<String> importFlags;
        /**
         * The source type of the OVF package.
         */
        private SourceType sourceType;
        /**
         * URL from which the OVF package can be read.
         */
        private URI pullSource;
        /**
         * The content type of the uploaded OVF package.
         */
        private PushSourceContentType pushSourceContentType;
        /**
         * The option to verify the uploaded OVF package files.
         */
        private PushSourceOvfOption pushSourceOvfOption;
        /**
         * The ID of a Content Library Item.
         */
        private String contentLibraryItem;

        /**
         * Creates a new instance of CreateSpec with all fields set to their default values.
         * 
         * This constructor can be used to create an instance of the class with its fields to be populated later individually.
         */
        public CreateSpec() {
            // The empty backing value carries the createSpec type name, so _getCanonicalName and
            // _hasTypeNameOf match this class from the start.
            this(createEmptyStructValue());
        }

        /**
         * Creates a new instance of CreateSpec based on the specified backing value.
         *
         * @param struct to be used as the backing value for the new instance
         * @throws IllegalArgumentException if {@code struct} is {@code null}
         */
        protected CreateSpec(StructValue struct) {
            // Every dynamic-field method dereferences the backing value without a check, so null
            // is stopped here with IllegalArgumentException.
            Validate.notNull(struct);
            __dynamicStructureFields = struct;
        }

        // Backing value that holds the dynamic fields of this structure.
        protected final StructValue __dynamicStructureFields;

        /**
         * Returns the property {@code locale}.
         * 
         * This may be {@code null}
         */
        public String getLocale() {
            return this.locale;
        }

        /**
         * Sets the value for the property {@code locale}.
         * 
         * @param locale Locale to be used when formatting messages.
         */
        public void setLocale(String locale) {
            this.locale = locale;
        }


        /**
         * Returns the property {@code importFlags}.
         */
        public List<String> getImportFlags() {
            return this.importFlags;
        }

        /**
         * Sets the value for the property {@code importFlags}.
         * 
         * @param importFlags The list of import configuration options.
         */
        public void setImportFlags(List<String> importFlags) {
            // Keeps the caller's list itself, so later changes to that list show up in this spec.
            this.importFlags = importFlags;
        }


        /**
         * Returns the property {@code sourceType}.
         */
        public SourceType getSourceType() {
            return this.sourceType;
        }

        /**
         * Sets the value for the property {@code sourceType}.
         * 
         * @param sourceType The source type of the OVF package.
         */
        public void setSourceType(SourceType sourceType) {
            this.sourceType = sourceType;
        }


        /**
         * Returns the property {@code pullSource}.
         * 
         * This may be {@code null}
         */
        public URI getPullSource() {
            return this.pullSource;
        }

        /**
         * Sets the value for the property {@code pullSource}.
         * 
         * @param pullSource URL from which the OVF package can be read.
         */
        public void setPullSource(URI pullSource) {
            this.pullSource = pullSource;
        }


        /**
         * Returns the property {@code pushSourceContentType}.
         * 
         * This may be {@code null}
         */
        public PushSourceContentType getPushSourceContentType() {
            return this.pushSourceContentType;
        }

        /**
         * Sets the value for the property {@code pushSourceContentType}.
         * 
         * @param pushSourceContentType The content type of the uploaded OVF package.
         */
        public void setPushSourceContentType(PushSourceContentType pushSourceContentType) {
            this.pushSourceContentType = pushSourceContentType;
        }


        /**
         * Returns the property {@code pushSourceOvfOption}.
         * 
         * This may be {@code null}
         */
        public PushSourceOvfOption getPushSourceOvfOption() {
            return this.pushSourceOvfOption;
        }

        /**
         * Sets the value for the property {@code pushSourceOvfOption}.
         * 
         * @param pushSourceOvfOption The option to verify the uploaded OVF package files.
         */
        public void setPushSourceOvfOption(PushSourceOvfOption pushSourceOvfOption) {
            this.pushSourceOvfOption = pushSourceOvfOption;
        }


        /**
         * Returns the property {@code contentLibraryItem}.
         * 
         * This may be {@code null}
         */
        public String getContentLibraryItem() {
            return this.contentLibraryItem;
        }

        /**
         * Sets the value for the property {@code contentLibraryItem}.
         * 
         * @param contentLibraryItem The ID of a Content Library Item.
         */
        public void setContentLibraryItem(String contentLibraryItem) {
            this.contentLibraryItem = contentLibraryItem;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return ImportSessionDefinitions.createSpec;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // Works on a copy, so the static fields written next never land in
            // __dynamicStructureFields, and _getDynamicFieldNames keeps listing only the dynamic
            // names.
            StructValue dataValue = __dynamicStructureFields.copy();
            // Runs after the copy, so static fields win over any same-named entry in the backing
            // value.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the dynamic data structure with the static fields of this instance.
         *
         * @param dataValue The data value whose fields are to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each key is the wire name, in snake_case, of a field declared by
            // ImportSessionDefinitions.createSpec, not the Java field name. Keys and the type
            // definition must change together.
            dataValue.setField("locale", BindingsUtil.toDataValue(locale, _getType().getField("locale")));
            dataValue.setField("import_flags", BindingsUtil.toDataValue(importFlags, _getType().getField("import_flags")));
            dataValue.setField("source_type", BindingsUtil.toDataValue(sourceType, _getType().getField("source_type")));
            dataValue.setField("pull_source", BindingsUtil.toDataValue(pullSource, _getType().getField("pull_source")));
            dataValue.setField("push_source_content_type", BindingsUtil.toDataValue(pushSourceContentType, _getType().getField("push_source_content_type")));
            dataValue.setField("push_source_ovf_option", BindingsUtil.toDataValue(pushSourceOvfOption, _getType().getField("push_source_ovf_option")));
            dataValue.setField("content_library_item", BindingsUtil.toDataValue(contentLibraryItem, _getType().getField("content_library_item")));
        }

        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // Checks a freshly built data value, so both static and dynamic fields are covered.
            // The setters and the Builder do no checking of their own.
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode both delegate to BindingsUtil; change them together so equal
         * instances keep equal hash codes.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // The dynamic fields are passed along so they appear in the text next to the static
            // ones.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the dynamic structure has the type name of the given class.
         *
         * @param type the structure class.
         * @return true if the dynamic structure has the type name of the
         * given class and false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Looks at the backing value's name, which for an instance from _newInstance may
            // differ from this class's type name.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        /**
         * Converts the dynamic structure value to the provided type.
         *
         * @param type the type to which the structure value will be converted.
         * @param <T> the type to be converted to.
         * @return the structure value converted to the provided type.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            // The result is a new structure of the requested type built from this one; this
            // instance is left as it is.
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic structure field with the provided name
         * to the provided value.
         *
         * @param name name of the field to be set.
         * @param value value to be assigned to the field.
         * @throws BindingsException when the name is a name of a
         * static field of the structure.
         */
        public void _setDynamicField(String name, DataValue value) {
            // Static field names are refused because _getDataValue writes the static fields last.
            // A dynamic value stored under such a name would be silently replaced on every
            // conversion.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            } else {
                // Names that are not static fields are stored only in the backing value and reach
                // the wire through the copy in _getDataValue.
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
         * Returns the value of the dynamic field.
         * 
         * @param name name of the dynamic field to be returned.
         * @throws BindingsException when the name is not a name of a
         * dynamic field of the structure.
         */
        public DataValue _getDynamicField(String name) {
            // Only names present in the backing value count. Static fields live in Java fields and
            // are never found here.
            if (__dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                // An absent name is an error rather than a null return, so use
                // _getDynamicFieldNames to test first.
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        /**
         * Returns the names of all the dynamic fields present in this instance.
         */
        public Set<String> _getDynamicFieldNames() {
            // Lists only the backing value's names. Static fields are absent unless the backing
            // value passed in already held them.
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of this class.
         */
        public static StructType _getClassType() {
            return ImportSessionDefinitions.createSpec;
        }

        /**
         * Returns the structure type name.
         */
        public String _getCanonicalName() {
            // Reads the backing value's name. It equals _getCanonicalTypeName() only when the
            // backing value was created for this type.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the structure type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new *CreateSpec* instance backed by the given data value.
         */
        public static CreateSpec _newInstance(StructValue dataValue) {
            // The data value becomes the backing value as it is. The getters read only the Java
            // fields, which this factory does not set.
            return new CreateSpec(dataValue);
        }

        /**
         * Creates a data value object corresponding to this structure with
         * no fields set.
         */
        private static StructValue createEmptyStructValue() {
            // Starts with no fields; static fields are added only on each _getDataValue call.
            return new StructValue(ImportSessionDefinitions.createSpec.getName());
        }

        /**
         * Builder class for the {@code CreateSpec} class.
         */
        public static final class Builder {
        
            private String locale;
            private List<String> importFlags;
            private SourceType sourceType;
            private URI pullSource;
            private PushSourceContentType pushSourceContentType;
            private PushSourceOvfOption pushSourceOvfOption;
            private String contentLibraryItem;

            /**
             * Initialize the Builder instance with the required
             * parameters defining CreateSpec object.
             *
             * @param importFlags <i>required</i> - The list of import configuration options.
             * @param sourceType <i>required</i> - The source type of the OVF package.
             */
            public Builder(
                    List<String> importFlags, 
                    SourceType sourceType) {
                // Both required values are stored without a null check, and the list is kept by
                // reference.
                this.importFlags = importFlags;
                this.sourceType = sourceType;
            }

            /**
             * @param locale Locale to be used when formatting messages.
             */
            public Builder setLocale(String locale) {
                this.locale = locale;
                return this;
            }
        
            /**
             * @param pullSource URL from which the OVF package can be read.
             */
            public Builder setPullSource(URI pullSource) {
                this.pullSource = pullSource;
                return this;
            }
        
            /**
             * @param pushSourceContentType The content type of the uploaded OVF package.
             */
            public Builder setPushSourceContentType(PushSourceContentType pushSourceContentType) {
                this.pushSourceContentType = pushSourceContentType;
                return this;
            }
        
            /**
             * @param pushSourceOvfOption The option to verify the uploaded OVF package files.
             */
            public Builder setPushSourceOvfOption(PushSourceOvfOption pushSourceOvfOption) {
                this.pushSourceOvfOption = pushSourceOvfOption;
                return this;
            }
        
            /**
             * @param contentLibraryItem The ID of a Content Library Item.
             */
            public Builder setContentLibraryItem(String contentLibraryItem) {
                this.contentLibraryItem = contentLibraryItem;
                return this;
            }
        
            /**
             * Builds a new {@link CreateSpec} instance
             *
             */
            public CreateSpec build() {
                // Each call builds a new instance, but the lists are shared, so later changes to
                // importFlags reach every spec built from this Builder.
                CreateSpec newValue = new CreateSpec();
                newValue.setLocale(locale);
                newValue.setImportFlags(importFlags);
                newValue.setSourceType(sourceType);
                newValue.setPullSource(pullSource);
                newValue.setPushSourceContentType(pushSourceContentType);
                newValue.setPushSourceOvfOption(pushSourceOvfOption);
                newValue.setContentLibraryItem(contentLibraryItem);
                return newValue;
            }
        }
    }


    /**
     * The {@code OvfValidationResult} class defines the result of the
     * validation of the OVF descriptor.
     */
    
    
    
    public static final class OvfValidationResult implements Serializable, StaticStructure {

        /**
         * Tied to the serialized form of this class.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The parameters defined for the import session.
         */
        private List<Structure> parameters;
        /**
         * The list of error messages raised during validation.
         */
        private List<OvfError> errors;
        /**
         * The list of warning messages raised during validation.
         */
        private List<OvfWarning> warnings;
        /**
         * The list of information messages raised during validation.
         */
        private List<OvfInfo> information;

        /**
         * Creates a new instance of OvfValidationResult with all fields set to their default values.
         * 
         * This constructor can be used to create an instance of the class with its fields to be populated later individually.
         */
        public OvfValidationResult() {
            // The backing value is named after ovfValidationResult, so the canonical name matches
            // this class.
            this(createEmptyStructValue());
        }

        /**
         * Creates a new instance of OvfValidationResult based on the specified backing value.
         *
         * @param struct to be used as the backing value for the new instance
         * @throws IllegalArgumentException if {@code struct} is {@code null}
         */
        protected OvfValidationResult(StructValue struct) {
            // Null is rejected because the dynamic-field methods use this value unchecked.
            Validate.notNull(struct);
            __dynamicStructureFields = struct;
        }

        // Backing value that holds the dynamic fields of this structure.
        protected final StructValue __dynamicStructureFields;

        /**
         * Returns the property {@code parameters}.
         */
        public List<Structure> getParameters() {
            return this.parameters;
        }

        /**
         * Sets the value for the property {@code parameters}.
         * 
         * @param parameters The parameters defined for the import session.
         */
        public void setParameters(List<Structure> parameters) {
            // Typed as plain Structure, so entries of different structure classes can share the
            // list.
            this.parameters = parameters;
        }


        /**
         * Returns the property {@code errors}.
         */
        public List<OvfError> getErrors() {
            return this.errors;
        }

        /**
         * Sets the value for the property {@code errors}.
         * 
         * @param errors The list of error messages raised during validation.
         */
        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }


        /**
         * Returns the property {@code warnings}.
         */
        public List<OvfWarning> getWarnings() {
            return this.warnings;
        }

        /**
         * Sets the value for the property {@code warnings}.
         * 
         * @param warnings The list of warning messages raised during validation.
         */
        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }


        /**
         * Returns the property {@code information}.
         */
        public List<OvfInfo> getInformation() {
            return this.information;
        }

        /**
         * Sets the value for the property {@code information}.
         * 
         * @param information The list of information messages raised during validation.
         */
        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return ImportSessionDefinitions.ovfValidationResult;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // Copied first so the static fields written below do not leak into the backing value.
            StructValue dataValue = __dynamicStructureFields.copy();
            // Static fields are written last and override same-named dynamic entries.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the dynamic data structure with the static fields of this instance.
         *
         * @param dataValue The data value whose fields are to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys must match the field names declared by
            // ImportSessionDefinitions.ovfValidationResult.
            dataValue.setField("parameters", BindingsUtil.toDataValue(parameters, _getType().getField("parameters")));
            dataValue.setField("errors", BindingsUtil.toDataValue(errors, _getType().getField("errors")));
            dataValue.setField("warnings", BindingsUtil.toDataValue(warnings, _getType().getField("warnings")));
            dataValue.setField("information", BindingsUtil.toDataValue(information, _getType().getField("information")));
        }

        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // Validates the combined static and dynamic data. This is the only check on the
            // required lists.
            _getType().validate(_getDataValue());
        }

        /**
         * Keep equals and hashCode on the same BindingsUtil basis so they stay consistent.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the dynamic structure has the type name of the given class.
         *
         * @param type the structure class.
         * @return true if the dynamic structure has the type name of the
         * given class and false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        /**
         * Converts the dynamic structure value to the provided type.
         *
         * @param type the type to which the structure value will be converted.
         * @param <T> the type to be converted to.
         * @return the structure value converted to the provided type.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic structure field with the provided name
         * to the provided value.
         *
         * @param name name of the field to be set.
         * @param value value to be assigned to the field.
         * @throws BindingsException when the name is a name of a
         * static field of the structure.
         */
        public void _setDynamicField(String name, DataValue value) {
            // Refused because _getDataValue would overwrite a dynamic value stored under a static
            // name.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            } else {
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
         * Returns the value of the dynamic field.
         * 
         * @param name name of the dynamic field to be returned.
         * @throws BindingsException when the name is not a name of a
         * dynamic field of the structure.
         */
        public DataValue _getDynamicField(String name) {
            // A missing name throws instead of returning null.
            if (__dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        /**
         * Returns the names of all the dynamic fields present in this instance.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of this class.
         */
        public static StructType _getClassType() {
            return ImportSessionDefinitions.ovfValidationResult;
        }

        /**
         * Returns the structure type name.
         */
        public String _getCanonicalName() {
            // Reflects the backing value, which for _newInstance results may name another type.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the structure type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new *OvfValidationResult* instance backed by the given data value.
         */
        public static OvfValidationResult _newInstance(StructValue dataValue) {
            // The Java fields stay unset; only the backing value is taken over.
            return new OvfValidationResult(dataValue);
        }

        /**
         * Creates a data value object corresponding to this structure with
         * no fields set.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ImportSessionDefinitions.ovfValidationResult.getName());
        }

        /**
         * Builder class for the {@code OvfValidationResult} class.
         */
        public static final class Builder {
        
            private List<Structure> parameters;
            private List<OvfError> errors;
            private List<OvfWarning> warnings;
            private List<OvfInfo> information;

            /**
             * Initialize the Builder instance with the required
             * parameters defining OvfValidationResult object.
             *
             * @param parameters <i>required</i> - The parameters defined for the import session.
             * @param errors <i>required</i> - The list of error messages raised during validation.
             * @param warnings <i>required</i> - The list of warning messages raised during validation.
             * @param information <i>required</i> - The list of information messages raised during validation.
             */
            public Builder(
                    List<Structure> parameters, 
                    List<OvfError> errors, 
                    List<OvfWarning> warnings, 
                    List<OvfInfo> information) {
                // All four lists are required but stored as given, with no null check and no copy.
                this.parameters = parameters;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

        
            /**
             * Builds a new {@link OvfValidationResult} instance
             *
             */
            public OvfValidationResult build() {
                // Each build returns a new instance sharing the Builder's lists.
                OvfValidationResult newValue = new OvfValidationResult();
                newValue.setParameters(parameters);
                newValue.setErrors(errors);
                newValue.setWarnings(warnings);
                newValue.setInformation(information);
                return newValue;
            }
        }
    }


    /**
     * The {@code Info} class defines the current status of the import
     * session.
     */
    
    
    
    public static final class Info implements Serializable, StaticStructure {

        /**
         * Changing it breaks deserialization of older Info values.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The current state of the import session.
         */
        private State state;
        /**
         * The progress of the file transfer.
         */
        private long progress;
        /**
         * The mode used for file transfer.
         */
        private FileTransferMode fileTransferMode;
        /**
         * The list of the files that the OVF package is transferring.
         */
        private List<OvfFileInfo> files;
        /**
         * The list of error messages raised during the import operation.
         */
        private List<OvfError> errors;
        /**
         * The list of warning messages raised during the import operation.
         */
        private List<OvfWarning> warnings;
        /**
         * The list of information messages raised during the import operation.
         */
        private List<OvfInfo> information;
        /**
         * The created vApp.
         */
        private String vappId;
        /**
         * The created virtual machine.
         */
        private String vmId;
        /**
         * Guest customization results, keyed by identifier.
         */
        private Map<String,Boolean> customizationResults;

        /**
         * Creates a new instance of Info with all fields set to their default values.
         * 
         * This constructor can be used to create an instance of the class with its fields to be populated later individually.
         */
        public Info() {
            // The backing value gets the info type name, so _hasTypeNameOf(Info.class) holds for
            // default instances.
            this(createEmptyStructValue());
        }

        /**
         * Creates a new instance of Info based on the specified backing value.
         *
         * @param struct to be used as the backing value for the new instance
         * @throws IllegalArgumentException if {@code struct} is {@code null}
         */
        protected Info(StructValue struct) {
            // Null is stopped here since every later dynamic-field access assumes a value.
            Validate.notNull(struct);
            __dynamicStructureFields = struct;
        }

        // Backing value that holds the dynamic fields of this structure.
        protected final StructValue __dynamicStructureFields;

        /**
         * Returns the property {@code state}.
         */
        public State getState() {
            return this.state;
        }

        /**
         * Sets the value for the property {@code state}.
         * 
         * @param state The current state of the import session.
         */
        public void setState(State state) {
            this.state = state;
        }


        /**
         * Returns the property {@code progress}.
         */
        public long getProgress() {
            // A primitive, so it reads 0 when never set and can never be absent, unlike the other
            // fields.
            return this.progress;
        }

        /**
         * Sets the value for the property {@code progress}.
         * 
         * @param progress The progress of the file transfer.
         */
        public void setProgress(long progress) {
            // No range check; any long is accepted.
            this.progress = progress;
        }


        /**
         * Returns the property {@code fileTransferMode}.
         * 
         * This may be {@code null}
         */
        public FileTransferMode getFileTransferMode() {
            return this.fileTransferMode;
        }

        /**
         * Sets the value for the property {@code fileTransferMode}.
         * 
         * @param fileTransferMode The mode used for file transfer.
         */
        public void setFileTransferMode(FileTransferMode fileTransferMode) {
            this.fileTransferMode = fileTransferMode;
        }


        /**
         * Returns the property {@code files}.
         */
        public List<OvfFileInfo> getFiles() {
            return this.files;
        }

        /**
         * Sets the value for the property {@code files}.
         * 
         * @param files The list of the files that the OVF package is transferring.
         */
        public void setFiles(List<OvfFileInfo> files) {
            this.files = files;
        }


        /**
         * Returns the property {@code errors}.
         */
        public List<OvfError> getErrors() {
            return this.errors;
        }

        /**
         * Sets the value for the property {@code errors}.
         * 
         * @param errors The list of error messages raised during the import operation.
         */
        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }


        /**
         * Returns the property {@code warnings}.
         */
        public List<OvfWarning> getWarnings() {
            return this.warnings;
        }

        /**
         * Sets the value for the property {@code warnings}.
         * 
         * @param warnings The list of warning messages raised during the import operation.
         */
        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }


        /**
         * Returns the property {@code information}.
         */
        public List<OvfInfo> getInformation() {
            return this.information;
        }

        /**
         * Sets the value for the property {@code information}.
         * 
         * @param information The list of information messages raised during the import operation.
         */
        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }


        /**
         * Returns the property {@code vappId}.
         * 
         * This may be {@code null}
         */
        public String getVappId() {
            return this.vappId;
        }

        /**
         * Sets the value for the property {@code vappId}.
         * 
         * @param vappId The created vApp.
         */
        public void setVappId(String vappId) {
            this.vappId = vappId;
        }


        /**
         * Returns the property {@code vmId}.
         * 
         * This may be {@code null}
         */
        public String getVmId() {
            return this.vmId;
        }

        /**
         * Sets the value for the property {@code vmId}.
         * 
         * @param vmId The created virtual machine.
         */
        public void setVmId(String vmId) {
            this.vmId = vmId;
        }


        /**
         * Returns the property {@code customizationResults}.
         * 
         * This may be {@code null}
         */
        public Map<String,Boolean> getCustomizationResults() {
            return this.customizationResults;
        }

        /**
         * Sets the value for the property {@code customizationResults}.
         * 
         * @param customizationResults Guest customization results, keyed by identifier.
         */
        public void setCustomizationResults(Map<String,Boolean> customizationResults) {
            // Keeps the caller's map itself, not a copy.
            this.customizationResults = customizationResults;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return ImportSessionDefinitions.info;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // Works on a copy so the backing value keeps only dynamic fields.
            StructValue dataValue = __dynamicStructureFields.copy();
            // Static fields go in after the copy and take precedence.
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the dynamic data structure with the static fields of this instance.
         *
         * @param dataValue The data value whose fields are to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys are the wire names of ImportSessionDefinitions.info, for example
            // "file_transfer_mode" for fileTransferMode.
            dataValue.setField("state", BindingsUtil.toDataValue(state, _getType().getField("state")));
            // progress is a primitive, so this field always carries a value, 0 when unset.
            dataValue.setField("progress", BindingsUtil.toDataValue(progress, _getType().getField("progress")));
            dataValue.setField("file_transfer_mode", BindingsUtil.toDataValue(fileTransferMode, _getType().getField("file_transfer_mode")));
            dataValue.setField("files", BindingsUtil.toDataValue(files, _getType().getField("files")));
            dataValue.setField("errors", BindingsUtil.toDataValue(errors, _getType().getField("errors")));
            dataValue.setField("warnings", BindingsUtil.toDataValue(warnings, _getType().getField("warnings")));
            dataValue.setField("information", BindingsUtil.toDataValue(information, _getType().getField("information")));
            dataValue.setField("vapp_id", BindingsUtil.toDataValue(vappId, _getType().getField("vapp_id")));
            dataValue.setField("vm_id", BindingsUtil.toDataValue(vmId, _getType().getField("vm_id")));
            dataValue.setField("customization_results", BindingsUtil.toDataValue(customizationResults, _getType().getField("customization_results")));
        }

        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // Validates everything at once. Nothing else here checks that state or the lists are
            // present.
            _getType().validate(_getDataValue());
        }

        /**
         * equals and hashCode must stay in step; both go through BindingsUtil.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            // Includes the dynamic fields in the output.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the dynamic structure has the type name of the given class.
         *
         * @param type the structure class.
         * @return true if the dynamic structure has the type name of the
         * given class and false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            // Compares the backing value's type name, not the Java class.
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        /**
         * Converts the dynamic structure value to the provided type.
         *
         * @param type the type to which the structure value will be converted.
         * @param <T> the type to be converted to.
         * @return the structure value converted to the provided type.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic structure field with the provided name
         * to the provided value.
         *
         * @param name name of the field to be set.
         * @param value value to be assigned to the field.
         * @throws BindingsException when the name is a name of a
         * static field of the structure.
         */
        public void _setDynamicField(String name, DataValue value) {
            // Rejected because static fields would replace such a value in _getDataValue.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            } else {
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
         * Returns the value of the dynamic field.
         * 
         * @param name name of the dynamic field to be returned.
         * @throws BindingsException when the name is not a name of a
         * dynamic field of the structure.
         */
        public DataValue _getDynamicField(String name) {
            // Throws for any name not in the backing value, including static field names.
            if (__dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        /**
         * Returns the names of all the dynamic fields present in this instance.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of this class.
         */
        public static StructType _getClassType() {
            return ImportSessionDefinitions.info;
        }

        /**
         * Returns the structure type name.
         */
        public String _getCanonicalName() {
            // May differ from _getCanonicalTypeName() for instances built through _newInstance.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the structure type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new *Info* instance backed by the given data value.
         */
        public static Info _newInstance(StructValue dataValue) {
            // Wraps the data value as it is; state, progress and the other Java fields stay at
            // their defaults.
            return new Info(dataValue);
        }

        /**
         * Creates a data value object corresponding to this structure with
         * no fields set.
         */
        private static StructValue createEmptyStructValue() {
            // Created without fields; static ones are supplied per _getDataValue call.
            return new StructValue(ImportSessionDefinitions.info.getName());
        }

        /**
         * Builder class for the {@code Info} class.
         */
        public static final class Builder {
        
            private State state;
            /**
             * Primitive, so the Builder always passes some number, and 0 is indistinguishable from
             * not set.
             */
            private long progress;
            private FileTransferMode fileTransferMode;
            private List<OvfFileInfo> files;
            private List<OvfError> errors;
            private List<OvfWarning> warnings;
            private List<OvfInfo> information;
            private String vappId;
            private String vmId;
            private Map<String,Boolean> customizationResults;

            /**
             * Initialize the Builder instance with the required
             * parameters defining Info object.
             *
             * @param state <i>required</i> - The current state of the import session.
             * @param progress <i>required</i> - The progress of the file transfer.
             * @param files <i>required</i> - The list of the files that the OVF package is transferring.
             * @param errors <i>required</i> - The list of error messages raised during the import operation.
             * @param warnings <i>required</i> - The list of warning messages raised during the import operation.
             * @param information <i>required</i> - The list of information messages raised during the import operation.
             */
            public Builder(
                    State state, 
                    long progress, 
                    List<OvfFileInfo> files, 
                    List<OvfError> errors, 
                    List<OvfWarning> warnings, 
                    List<OvfInfo> information) {
                // Required values are kept as given, with no null check, and the lists are shared
                // with the caller.
                this.state = state;
                this.progress = progress;
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

        
            /**
             * @param fileTransferMode The mode used for file transfer.
             */
            public Builder setFileTransferMode(FileTransferMode fileTransferMode) {
                this.fileTransferMode = fileTransferMode;
                return this;
            }
        
            /**
             * @param vappId The created vApp.
             */
            public Builder setVappId(String vappId) {
                this.vappId = vappId;
                return this;
            }
        
            /**
             * @param vmId The created virtual machine.
             */
            public Builder setVmId(String vmId) {
                this.vmId = vmId;
                return this;
            }
        
            /**
             * @param customizationResults Guest customization results, keyed by identifier.
             */
            public Builder setCustomizationResults(Map<String,Boolean> customizationResults) {
                this.customizationResults = customizationResults;
                return this;
            }
        
            /**
             * Builds a new {@link Info} instance
             *
             */
            public Info build() {
                // A new Info on each call, sharing the Builder's lists and map.
                Info newValue = new Info();
                newValue.setState(state);
                newValue.setProgress(progress);
                newValue.setFileTransferMode(fileTransferMode);
                newValue.setFiles(files);
                newValue.setErrors(errors);
                newValue.setWarnings(warnings);
                newValue.setInformation(information);
                newValue.setVappId(vappId);
                newValue.setVmId(vmId);
                newValue.setCustomizationResults(customizationResults);
                return newValue;
            }
        }
    }


    /**
     * Describes a file uploaded as part of the import session.
     */
    
    
    
    public static final class PreviewFile implements Serializable, StaticStructure {

        /**
         * Fixed for compatibility with previously serialized values.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The name of the uploaded file.
         */
        private String name;

        /**
         * Creates a new instance of PreviewFile with all fields set to their default values.
         * 
         * This constructor can be used to create an instance of the class with its fields to be populated later individually.
         */
        public PreviewFile() {
            // The empty backing value is named after previewFile, so its canonical name matches
            // this class.
            this(createEmptyStructValue());
        }

        /**
         * Creates a new instance of PreviewFile based on the specified backing value.
         *
         * @param struct to be used as the backing value for the new instance
         * @throws IllegalArgumentException if {@code struct} is {@code null}
         */
        protected PreviewFile(StructValue struct) {
            // Null is rejected here because the dynamic-field methods use this value without a
            // check.
            Validate.notNull(struct);
            __dynamicStructureFields = struct;
        }

        // Backing value that holds the dynamic fields of this structure.
        protected final StructValue __dynamicStructureFields;

        /**
         * Returns the property {@code name}.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Sets the value for the property {@code name}.
         * 
         * @param name The name of the uploaded file.
         */
        public void setName(String name) {
            this.name = name;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return ImportSessionDefinitions.previewFile;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // Copied so writing name below leaves the backing value untouched.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the dynamic data structure with the static fields of this instance.
         *
         * @param dataValue The data value whose fields are to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // "name" is the wire name and must match ImportSessionDefinitions.previewFile.
            dataValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
        }

        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // The only place where the required name is checked.
            _getType().validate(_getDataValue());
        }

        @Override
        public boolean equals(Object obj) {
            // Consistent with hashCode because both delegate to BindingsUtil.
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the dynamic structure has the type name of the given class.
         *
         * @param type the structure class.
         * @return true if the dynamic structure has the type name of the
         * given class and false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        /**
         * Converts the dynamic structure value to the provided type.
         *
         * @param type the type to which the structure value will be converted.
         * @param <T> the type to be converted to.
         * @return the structure value converted to the provided type.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic structure field with the provided name
         * to the provided value.
         *
         * @param name name of the field to be set.
         * @param value value to be assigned to the field.
         * @throws BindingsException when the name is a name of a
         * static field of the structure.
         */
        public void _setDynamicField(String name, DataValue value) {
            // The static "name" field cannot be set this way, since _getDataValue would overwrite
            // it.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            } else {
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
         * Returns the value of the dynamic field.
         * 
         * @param name name of the dynamic field to be returned.
         * @throws BindingsException when the name is not a name of a
         * dynamic field of the structure.
         */
        public DataValue _getDynamicField(String name) {
            // A name absent from the backing value throws rather than returning null.
            if (__dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        /**
         * Returns the names of all the dynamic fields present in this instance.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of this class.
         */
        public static StructType _getClassType() {
            return ImportSessionDefinitions.previewFile;
        }

        /**
         * Returns the structure type name.
         */
        public String _getCanonicalName() {
            // Reads the backing value's name, not this class's type.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the structure type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new *PreviewFile* instance backed by the given data value.
         */
        public static PreviewFile _newInstance(StructValue dataValue) {
            // The Java name field is not set from the data value.
            return new PreviewFile(dataValue);
        }

        /**
         * Creates a data value object corresponding to this structure with
         * no fields set.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ImportSessionDefinitions.previewFile.getName());
        }

        /**
         * Builder class for the {@code PreviewFile} class.
         */
        public static final class Builder {
        
            private String name;

            /**
             * Initialize the Builder instance with the required
             * parameters defining PreviewFile object.
             *
             * @param name <i>required</i> - The name of the uploaded file.
             */
            public Builder(
                    String name) {
                // Stored without a null check.
                this.name = name;
            }

        
            /**
             * Builds a new {@link PreviewFile} instance
             *
             */
            public PreviewFile build() {
                // Every call yields a new instance.
                PreviewFile newValue = new PreviewFile();
                newValue.setName(name);
                return newValue;
            }
        }
    }


    /**
     * The {@code Preview} class defines the preview of an import operation.
     */
    
    
    
    public static final class Preview implements Serializable, StaticStructure {

        /**
         * Changing it breaks reading older serialized Preview values.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The files of the preview.
         */
        private List<PreviewFile> files;
        /**
         * The list of error messages raised during the preview.
         */
        private List<OvfError> errors;
        /**
         * The list of warning messages raised during the preview.
         */
        private List<OvfWarning> warnings;
        /**
         * The list of information messages raised during the preview.
         */
        private List<OvfInfo> information;

        /**
         * Creates a new instance of Preview with all fields set to their default values.
         * 
         * This constructor can be used to create an instance of the class with its fields to be populated later individually.
         */
        public Preview() {
            // Named after the preview type, so _getCanonicalName matches this class.
            this(createEmptyStructValue());
        }

        /**
         * Creates a new instance of Preview based on the specified backing value.
         *
         * @param struct to be used as the backing value for the new instance
         * @throws IllegalArgumentException if {@code struct} is {@code null}
         */
        protected Preview(StructValue struct) {
            // Null is stopped here; later dynamic-field access relies on a backing value.
            Validate.notNull(struct);
            __dynamicStructureFields = struct;
        }

        // Backing value that holds the dynamic fields of this structure.
        protected final StructValue __dynamicStructureFields;

        /**
         * Returns the property {@code files}.
         */
        public List<PreviewFile> getFiles() {
            return this.files;
        }

        /**
         * Sets the value for the property {@code files}.
         * 
         * @param files The files of the preview.
         */
        public void setFiles(List<PreviewFile> files) {
            // Keeps the caller's list itself, so later edits to it show up here.
            this.files = files;
        }


        /**
         * Returns the property {@code errors}.
         */
        public List<OvfError> getErrors() {
            return this.errors;
        }

        /**
         * Sets the value for the property {@code errors}.
         * 
         * @param errors The list of error messages raised during the preview.
         */
        public void setErrors(List<OvfError> errors) {
            this.errors = errors;
        }


        /**
         * Returns the property {@code warnings}.
         */
        public List<OvfWarning> getWarnings() {
            return this.warnings;
        }

        /**
         * Sets the value for the property {@code warnings}.
         * 
         * @param warnings The list of warning messages raised during the preview.
         */
        public void setWarnings(List<OvfWarning> warnings) {
            this.warnings = warnings;
        }


        /**
         * Returns the property {@code information}.
         */
        public List<OvfInfo> getInformation() {
            return this.information;
        }

        /**
         * Sets the value for the property {@code information}.
         * 
         * @param information The list of information messages raised during the preview.
         */
        public void setInformation(List<OvfInfo> information) {
            this.information = information;
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public StructType _getType() {
            return ImportSessionDefinitions.preview;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public StructValue _getDataValue() {
            // The copy keeps static fields out of the backing value.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Updates the dynamic data structure with the static fields of this instance.
         *
         * @param dataValue The data value whose fields are to be updated.
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Keys must match the fields of ImportSessionDefinitions.preview.
            dataValue.setField("files", BindingsUtil.toDataValue(files, _getType().getField("files")));
            dataValue.setField("errors", BindingsUtil.toDataValue(errors, _getType().getField("errors")));
            dataValue.setField("warnings", BindingsUtil.toDataValue(warnings, _getType().getField("warnings")));
            dataValue.setField("information", BindingsUtil.toDataValue(information, _getType().getField("information")));
        }

        /**
         * Validates the data value of this structure against its type.
         */
        public void _validate() {
            // Checks the combined static and dynamic data, the only check on the required lists.
            _getType().validate(_getDataValue());
        }

        /**
         * Must stay consistent with hashCode; both go through BindingsUtil.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        /**
         * Checks if the dynamic structure has the type name of the given class.
         *
         * @param type the structure class.
         * @return true if the dynamic structure has the type name of the
         * given class and false otherwise.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> type) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
        }

        /**
         * Converts the dynamic structure value to the provided type.
         *
         * @param type the type to which the structure value will be converted.
         * @param <T> the type to be converted to.
         * @return the structure value converted to the provided type.
         */
        public <T extends Structure> T _convertTo(Class<T> type) {
            return BindingsUtil.convertTo(this, type);
        }

        /**
         * Sets the dynamic structure field with the provided name
         * to the provided value.
         *
         * @param name name of the field to be set.
         * @param value value to be assigned to the field.
         * @throws BindingsException when the name is a name of a
         * static field of the structure.
         */
        public void _setDynamicField(String name, DataValue value) {
            // Static names are rejected because _getDataValue would overwrite them.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            } else {
                __dynamicStructureFields.setField(name, value);
            }
        }

        /**
         * Returns the value of the dynamic field.
         * 
         * @param name name of the dynamic field to be returned.
         * @throws BindingsException when the name is not a name of a
         * dynamic field of the structure.
         */
        public DataValue _getDynamicField(String name) {
            // Throws when the name is absent instead of returning null.
            if (__dynamicStructureFields.getFieldNames().contains(name)) {
                return __dynamicStructureFields.getField(name);
            } else {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
        }

        /**
         * Returns the names of all the dynamic fields present in this instance.
         */
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the structure type of this class.
         */
        public static StructType _getClassType() {
            return ImportSessionDefinitions.preview;
        }

        /**
         * Returns the structure type name.
         */
        public String _getCanonicalName() {
            // May name a different type than _getCanonicalTypeName() for _newInstance results.
            return __dynamicStructureFields.getName();
        }

        /**
         * Returns the structure type name.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Creates a new *Preview* instance backed by the given data value.
         */
        public static Preview _newInstance(StructValue dataValue) {
            // Only the backing value is set; the Java fields stay null.
            return new Preview(dataValue);
        }

        /**
         * Creates a data value object corresponding to this structure with
         * no fields set.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ImportSessionDefinitions.preview.getName());
        }

        /**
         * Builder class for the {@code Preview} class.
         */
        public static final class Builder {
        
            private List<PreviewFile> files;
            private List<OvfError> errors;
            private List<OvfWarning> warnings;
            private List<OvfInfo> information;

            /**
             * Initialize the Builder instance with the required
             * parameters defining Preview object.
             *
             * @param files <i>required</i> - The files of the preview.
             * @param errors <i>required</i> - The list of error messages raised during the preview.
             * @param warnings <i>required</i> - The list of warning messages raised during the preview.
             * @param information <i>required</i> - The list of information messages raised during the preview.
             */
            public Builder(
                    List<PreviewFile> files, 
                    List<OvfError> errors, 
                    List<OvfWarning> warnings, 
                    List<OvfInfo> information) {
                // The four required lists are stored by reference with no null check.
                this.files = files;
                this.errors = errors;
                this.warnings = warnings;
                this.information = information;
            }

        
            /**
             * Builds a new {@link Preview} instance
             *
             */
            public Preview build() {
                // A new Preview on each call, sharing the Builder's lists.
                Preview newValue = new Preview();
                newValue.setFiles(files);
                newValue.setErrors(errors);
                newValue.setWarnings(warnings);
                newValue.setInformation(information);
                return newValue;
            }
        }
    }


}
