package com.vmware.appliance.techpreview.system;

public interface UpdateTypes {

    /**
     * This is the identifier of the update service whose enums and structures are declared in this
     * interface.
     */
    public final static String _VAPI_SERVICE_ID = "com.vmware.appliance.techpreview.system.update";

            
    /**
     * A <tt>com.vmware.appliance.techpreview.system.update.auto_update_notification</tt> enumerated type defines 
     * new types for the automatic update download and notification. A value of  
     * <tt>com.vmware.appliance.techpreview.system.update.auto_update_notification#disabled</tt> means that the
     * automatic update download and notification has been disabled. A value of 
     * <tt>com.vmware.appliance.techpreview.system.update.auto_update_notification#enabled</tt> means that the 
     * automatic update download and notification has been enabled.
     */
    public static final class AutoUpdateNotification extends com.vmware.vapi.bindings.ApiEnumeration<AutoUpdateNotification> {

        /** An enum class enumerating all the known and well-known values. */
        public static enum Values {
            /**
             * These constant names are the wire names. getEnumValue matches on them exactly, so
             * renaming one changes which incoming strings count as known.
             */
            disabled,
            enabled,
            _UNKNOWN;
        };
        
        public static final AutoUpdateNotification disabled =
            new AutoUpdateNotification(Values.disabled.name());
        public static final AutoUpdateNotification enabled =
            new AutoUpdateNotification(Values.enabled.name());

        private static final long serialVersionUID = 1L;

        private static final AutoUpdateNotification[] $VALUES =
            { disabled, enabled};

        /**
         * This map must stay below the constants and $VALUES. Static initializers run in text
         * order, so moving it up would build the map from null entries and valueOf would then
         * never find a well-known instance.
         */
        private static final java.util.Map<String, AutoUpdateNotification> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        private AutoUpdateNotification() {
            // An instance made this way carries the name _UNKNOWN, so isUnknown returns true for
            // it.
            super(Values._UNKNOWN.name());
        }

        /**
         * Every instance, known or unknown, goes through here with its name. The superclass holds
         * the name that name() returns.
         */
        private AutoUpdateNotification(String name) {
            super(name);
        }

        /**
         * Returns an array containing the constants of this enum type.
         * @return The array containing the constants of this enum type.
         */
        public static AutoUpdateNotification[] values() {
            // A copy is returned so that callers cannot reorder or replace entries in the shared
            // array that backs the name map.
            return $VALUES.clone();
        }

        /**
         * Returns the <tt>AutoUpdateNotification</tt> instance with the specified name.
         * If a well-known <tt>AutoUpdateNotification</tt> instance exists with the specified name it is returned.
         * Otherwise a new instance is created.
         * @param name The name for which to return a <tt>AutoUpdateNotification</tt> instance.
         * @return The <tt>AutoUpdateNotification</tt> instance with the specified name.
         */
        public static AutoUpdateNotification valueOf(String name) {
            // A null name is rejected before the map lookup, so valueOf never returns null.
            if (name == null) {
                throw new NullPointerException();
            }

            // Only names in $VALUES give back a shared instance. Any other non-null string, even
            // an empty one, gets a new object on every call. Two unknown values with the same name
            // are therefore not ==, and callers must compare them with equals or name().
            AutoUpdateNotification entry = $NAME_TO_VALUE_MAP.get(name);
            if (entry != null) {
                return entry;
            }
            // Unknown value
            return new AutoUpdateNotification(name);
        }

        /**
         * Returns true if this is the unknown value.
         * @return true if this is the unknown value.
         */
        public boolean isUnknown() {
                        return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enumerated type value for this instance.
         * @return The enumerated type value for this instance.
         */
        public Values getEnumValue() {
            // The lookup is exact and case-sensitive, so "Disabled" maps to _UNKNOWN. A name that
            // is literally "_UNKNOWN" also maps to _UNKNOWN.
            try 
            {
                // Can be either a Well known value 
                // or the unknown value
                return Values.valueOf(name());
            } 
            catch (IllegalArgumentException e) 
            {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve () {
            // Deserialization creates a fresh object. Routing it through valueOf swaps a known
            // name back to the shared constant, so == comparisons with disabled or enabled still
            // hold afterwards. An unknown name still comes back as a new instance.
            return valueOf(name());
        }

    };
            
    /**
     * A <tt>com.vmware.appliance.techpreview.system.update.update_day</tt> enumerated type defines the days of the week 
     * on which the updates should be checked and installed.  
     * Use the value <tt>com.vmware.appliance.techpreview.system.update.update_day#Everyday</tt> for updates to be checked and installed every day.
     */
    public static final class UpdateDay extends com.vmware.vapi.bindings.ApiEnumeration<UpdateDay> {

        /** An enum class enumerating all the known and well-known values. */
        public static enum Values {
            /**
             * As with AutoUpdateNotification, these names must match incoming strings exactly.
             * "monday" or "Every day" would map to _UNKNOWN.
             */
            Monday,
            Tuesday,
            Friday,
            Wednesday,
            Thursday,
            Saturday,
            Sunday,
            Everyday,
            _UNKNOWN;
        };
        
        public static final UpdateDay Monday =
            new UpdateDay(Values.Monday.name());
        public static final UpdateDay Tuesday =
            new UpdateDay(Values.Tuesday.name());
        public static final UpdateDay Friday =
            new UpdateDay(Values.Friday.name());
        public static final UpdateDay Wednesday =
            new UpdateDay(Values.Wednesday.name());
        public static final UpdateDay Thursday =
            new UpdateDay(Values.Thursday.name());
        public static final UpdateDay Saturday =
            new UpdateDay(Values.Saturday.name());
        public static final UpdateDay Sunday =
            new UpdateDay(Values.Sunday.name());
        public static final UpdateDay Everyday =
            new UpdateDay(Values.Everyday.name());

        private static final long serialVersionUID = 1L;

        /**
         * values() returns days in this order, with Friday third. Code that needs calendar order
         * must not rely on array position or on the Values ordinals.
         */
        private static final UpdateDay[] $VALUES =
            { Monday, Tuesday, Friday, Wednesday, Thursday, Saturday, Sunday, Everyday};

        /**
         * This must stay below the day constants and $VALUES, for the same static initialization
         * order reason as in AutoUpdateNotification.
         */
        private static final java.util.Map<String, UpdateDay> $NAME_TO_VALUE_MAP = com.vmware.vapi.bindings.ApiEnumeration.buildNameMap($VALUES);

        private UpdateDay() {
            // An instance made this way reports isUnknown as true.
            super(Values._UNKNOWN.name());
        }

        private UpdateDay(String name) {
            super(name);
        }

        /**
         * Returns an array containing the constants of this enum type.
         * @return The array containing the constants of this enum type.
         */
        public static UpdateDay[] values() {
            return $VALUES.clone();
        }

        /**
         * Returns the <tt>UpdateDay</tt> instance with the specified name.
         * If a well-known <tt>UpdateDay</tt> instance exists with the specified name it is returned.
         * Otherwise a new instance is created.
         * @param name The name for which to return a <tt>UpdateDay</tt> instance.
         * @return The <tt>UpdateDay</tt> instance with the specified name.
         */
        public static UpdateDay valueOf(String name) {
            // A null name is rejected up front, so valueOf never returns null.
            if (name == null) {
                throw new NullPointerException();
            }

            // Any name outside $VALUES gets a new, non-shared instance on every call.
            UpdateDay entry = $NAME_TO_VALUE_MAP.get(name);
            if (entry != null) {
                return entry;
            }
            // Unknown value
            return new UpdateDay(name);
        }

        /**
         * Returns true if this is the unknown value.
         * @return true if this is the unknown value.
         */
        public boolean isUnknown() {
                        return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the enumerated type value for this instance.
         * @return The enumerated type value for this instance.
         */
        public Values getEnumValue() {
            // The match is exact and case-sensitive, and a name that is not listed falls back to
            // _UNKNOWN.
            try 
            {
                // Can be either a Well known value 
                // or the unknown value
                return Values.valueOf(name());
            } 
            catch (IllegalArgumentException e) 
            {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve () {
            // As in AutoUpdateNotification, this maps a deserialized object back to the shared
            // constant so == keeps working for known days.
            return valueOf(name());
        }

    };
            
    /**
     * A <tt>com.vmware.appliance.techpreview.system.update.update_struct_set</tt> structure contains the URL of the software update
     * repository, whether the updates
     * notification and installation should be disabled or enabled and the schedule when the system should check
     * for available updates and install them.
     *
     * @see UpdateStructSet.Builder @see #UpdateStructSet @see #_newInstance @see #_newInstance2
     */
    public static final class UpdateStructSet implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;



        private String currentURL;

        private AutoUpdateNotification checkUpdates;

        /** 
         * The time when the system will check for software updates.
         */
       
        private String time;

        private UpdateDay day;

        private String username;

        private char[] password;

  

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        
        
        public UpdateStructSet() {
        }
        protected UpdateStructSet(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
      
        /**
         * Returns the value of the current URL.
         *
         * @return current URL
         */
        public String getCurrentURL() {
            return currentURL;
        }

        /**
         * Updates the value of current URL.
         *
         * @param currentURL : The value for current URL.
         */
        public void setCurrentURL(final String currentURL) {
            this.currentURL = currentURL;
        }

        /**
         * Returns the value of the flag to check for available updates.
         *
         * @return check updates for available updates flag.
         */
        public AutoUpdateNotification getCheckUpdates() {
            return checkUpdates;
        }

        /**
         * Updates the value of the flag to check for available updates.
         *
         * @param checkUpdates : The value for the check updates for available updates flag.
         */
        public void setCheckUpdates(final AutoUpdateNotification checkUpdates) {
            this.checkUpdates = checkUpdates;
        }

        /**
         * Returns the value of the time when the system will check for software updates.
         *
         * @return time
         */
        public String getTime() {
            return time;
        }

        /**
         * Updates the value of the time when the system will check for software updates.
         *
         * @param time : The value for the time when the system will check for software updates.
         */
        public void setTime(final String time) {
            this.time = time;
        }

        /**
         * Returns the day when the system will check for software updates.
         *
         * @return day
         */
        public UpdateDay getDay() {
            return day;
        }

        /**
         * Updates the value of day when the system will check for software updates.
         *
         * @param day : The value for the day when the system will check for software updates.
         */
        public void setDay(final UpdateDay day) {
            this.day = day;
        }

        /**
         * Returns the value of the username to login the updates Repository.
         *
         * @return username to be used for repository login.
         */
        public String getUsername() {
            return username;
        }

        /**
         * Updates the value of username to login the updates Repository.
         *
         * @param username : The value of username to login the updates Repository.
         */
        public void setUsername(final String username) {
            this.username = username;
        }

        /**
         * Returns the value of the password to login the updates Repository.
         *
         * @return password to be used for repository login.
         */
        public char[] getPassword() {
            // This returns the stored array itself, so a caller that clears it also clears this
            // object's password.
            return password;
        }

        /**
         * Updates the value of password to login the updates Repository.
         *
         * @param password : The value of password  to login the updates Repository.
         */
        public void setPassword(final char[] password) {
            // The array is stored as passed, not copied. Later changes by the caller to the array
            // show up in this object and in every data value built from it.
            this.password = password;
        }



        /**
         * Return The Type Definition Type corresponding to the 
         * {@link UpdateStructSet}
         * @return the Type Corresponding to the UpdateStructSet instances
         */
       
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return UpdateDefinitions.updateStructSet;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if(__dynamicStructureFields != null) {
                // The stored dynamic struct is copied, not filled in place. Each call therefore
                // returns a new StructValue, and the static fields written next never leak into
                // __dynamicStructureFields.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            // Static fields are written after the dynamic ones are copied. A dynamic entry with
            // the same key would be overwritten here, and _setDynamicField rejects such keys
            // anyway.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
 
         
            // Each key here must equal a canonical name put into typeDefs in __initStructType.
            // getField looks the type up by that exact string.
            dataValue.setField("current_URL",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(currentURL,
                    _getType().getField("current_URL")));
            dataValue.setField("check_updates",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(checkUpdates,
                    _getType().getField("check_updates")));
            dataValue.setField("time",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(time,
                    _getType().getField("time")));
            dataValue.setField("day",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(day,
                    _getType().getField("day")));
            dataValue.setField("username",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(username,
                    _getType().getField("username")));
            dataValue.setField("password",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(password,
                    _getType().getField("password")));
        }

        public void _validate() {
            // Validation runs on a full data value that includes dynamic fields, so it can fail on
            // a dynamic entry as well as on a typed one.
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object o) {
            // Equality and hashing are delegated together. Replacing only one of them would break
            // the equals and hashCode contract for hash-based collections.
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        
        public String toString() {
            // Dynamic fields are passed in so that they appear in the text as well as the typed
            // ones.
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class <? extends com.vmware.vapi.bindings.Structure> T) {
            // This builds a full data value on every call, so its cost grows with the number of
            // fields.
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), T);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structuredClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structuredClass);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
              // Dynamic fields may not shadow a declared field. Without this check, _getDataValue
              // would silently replace the dynamic value with the static one.
              if (_getType().getFieldNames().contains(fieldName)){
                  throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName); 
              }
              // The dynamic struct is created lazily, so an object that never received a dynamic
              // field keeps this reference null. The other methods check for that null.
              if (__dynamicStructureFields == null)
                  __dynamicStructureFields = createEmptyStructValue();
              
              __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            // This throws for a missing name, and also when no dynamic field was ever set. It
            // never returns null for an absent field.
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName))
                return __dynamicStructureFields.getField(fieldName);
            else
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            // With no dynamic struct the result is an empty, immutable set. Otherwise it comes
            // straight from the stored StructValue.
            if (__dynamicStructureFields == null)
                return java.util.Collections.emptySet();
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return UpdateDefinitions.updateStructSet;
        }

        public String _getCanonicalName() {
            // When the object was built from a StructValue, the name reported is that struct's
            // name, not necessarily the declared type name.
            if(__dynamicStructureFields != null)
                return __dynamicStructureFields.getName();
            else
                return UpdateDefinitions.updateStructSet.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            // A new empty struct carries the declared canonical type name, and _getCanonicalName
            // reports that name when no dynamic struct was supplied.
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static UpdateStructSet _newInstance(com.vmware.vapi.data.StructValue sv) {
            // sv is kept as the dynamic field holder. It is not copied, and none of its values are
            // read into the typed fields, which stay null until their setters are called.
            return new UpdateStructSet(sv);
        }

        public static UpdateStructSet _newInstance2(com.vmware.vapi.data.StructValue sv) {
            // This has the same effect as _newInstance.
            return new UpdateStructSet(sv);
        }
        
        public static final class Builder {
                  
            private  String currentURL;
            private  AutoUpdateNotification checkUpdates;
            private  String time;
            private  UpdateDay day;
            private  String username;
            private  char[] password;


            
                /**
                * Creates a Builder for {@link UpdateStructSet}
                *
                * @param currentURL : The value for current URL.
                * @param checkUpdates : The value for the check updates for available updates flag.
                * @param time : The value for the time when the system will check for software updates.
                * @param day : The value for the day when the system will check for software updates.
                * @param username : The value of username to login the updates Repository.
                * @param password : The value of password  to login the updates Repository.
                */
                
                public Builder(String currentURL, AutoUpdateNotification checkUpdates, String time, UpdateDay day, String username, char[] password) {
                    this.currentURL = currentURL; 
                    this.checkUpdates = checkUpdates; 
                    this.time = time; 
                    this.day = day; 
                    this.username = username; 
                    // The password array is kept by reference here, and build passes that same
                    // reference on.
                    this.password = password; 
                }
                
            
            public UpdateStructSet build() {
                 // Every call builds a new instance from the current builder fields. Instances
                 // built from one builder share the same password array.
                 UpdateStructSet updateStructSet= new UpdateStructSet();
                updateStructSet.setCurrentURL(currentURL);
                updateStructSet.setCheckUpdates(checkUpdates);
                updateStructSet.setTime(time);
                updateStructSet.setDay(day);
                updateStructSet.setUsername(username);
                updateStructSet.setPassword(password);
                return updateStructSet;
            }
        }
        
        /**
         * Creates the type definition for the fields of <tt>com.vmware.appliance.techpreview.system.update.update_struct_set</tt>.
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // LinkedHashMap keeps insertion order, so the struct type lists its fields in the
            // order of the put calls below. The fieldNameDetails map is keyed by name, so its
            // order does not matter.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeDefs = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
  

          
            typeDefs.put("current_URL", new com.vmware.vapi.bindings.type.StringType() );
            // These strings tie the canonical name to the Java field, getter and setter. Renaming
            // any of those members requires changing the matching string here.
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("current_URL",
                    "currentURL", "getCurrentURL", "setCurrentURL");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            // The enum type name must equal AutoUpdateNotification's canonical name, and the class
            // given here is the one values are bound to.
            typeDefs.put("check_updates", new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.appliance.techpreview.system.update.auto_update_notification",
                    AutoUpdateNotification.class) );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("check_updates",
                    "checkUpdates", "getCheckUpdates", "setCheckUpdates");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("time", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("time",
                    "time", "getTime", "setTime");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("day", new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.appliance.techpreview.system.update.update_day",
                    UpdateDay.class) );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("day",
                    "day", "getDay", "setDay");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("username", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("username",
                    "username", "getUsername", "setUsername");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            // The password is declared as SecretType, which matches the char[] field of this
            // struct.
            typeDefs.put("password", new com.vmware.vapi.bindings.type.SecretType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password",
                    "password", "getPassword", "setPassword");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);



            // A null validator list means no constraint beyond the per-field types. The name
            // string must equal the canonical name used in the class documentation and in
            // createEmptyStructValue.
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.appliance.techpreview.system.update.update_struct_set", typeDefs, UpdateStructSet.class, validators,
                    false, null, fieldNameDetails, null, null);

        }

    };
            
    /**
     * A <tt>com.vmware.appliance.techpreview.system.update.update_struct_get</tt> structure contains the URL of the software update
     * repository, whether the updates
     * notification and installation should be disabled or enabled and the schedule when the system should check
     * for available updates and install them, as well as the login credentials for the update repository.
     */
    public static final class UpdateStructGet implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

        private static final long serialVersionUID = 1L;



        private String currentURL;

        private String defaultURL;

        private AutoUpdateNotification checkUpdates;

        /** 
         * The time when the system will check for software updates.
         */
       
        private String time;

        private UpdateDay day;

        private String latestUpdateInstallTime;

        private String latestUpdateQueryTime;

        private String username;

        private String password;

  

        protected com.vmware.vapi.data.StructValue __dynamicStructureFields;


        
        
        public UpdateStructGet() {
        }
        protected UpdateStructGet(com.vmware.vapi.data.StructValue __dynamicStructureFields) {
            this.__dynamicStructureFields = __dynamicStructureFields;
        }
        
      
        /**
         * Returns the value of the current URL.
         *
         * @return current URL
         */
        public String getCurrentURL() {
            return currentURL;
        }

        /**
         * Updates the value of current URL.
         *
         * @param currentURL : The value for current URL.
         */
        public void setCurrentURL(final String currentURL) {
            this.currentURL = currentURL;
        }

        /**
         * Returns the value of the default URL.
         *
         * @return default URL
         */
        public String getDefaultURL() {
            return defaultURL;
        }

        /**
         * Updates the value of default URL.
         *
         * @param defaultURL : The value for the default URL.
         */
        public void setDefaultURL(final String defaultURL) {
            this.defaultURL = defaultURL;
        }

        /**
         * Returns the value of the flag to check for available updates.
         *
         * @return check updates for available updates flag.
         */
        public AutoUpdateNotification getCheckUpdates() {
            return checkUpdates;
        }

        /**
         * Updates the value of the flag to check for available updates.
         *
         * @param checkUpdates : The value for the check updates for available updates flag.
         */
        public void setCheckUpdates(final AutoUpdateNotification checkUpdates) {
            this.checkUpdates = checkUpdates;
        }

        /**
         * Returns the value of the time when the system will check for software updates.
         *
         * @return time.
         */
        public String getTime() {
            return time;
        }

        /**
         * Updates the value of the time when the system will check for software updates.
         *
         * @param time : The value for the time when the system will check for software updates.
         */
        public void setTime(final String time) {
            this.time = time;
        }

        /**
         * Returns the day when the system will check for software updates.
         *
         * @return day.
         */
        public UpdateDay getDay() {
            return day;
        }

        /**
         * Updates the value of day when the system will check for software updates.
         *
         * @param day : The value for the day when the system will check for software updates.
         */
        public void setDay(final UpdateDay day) {
            this.day = day;
        }

        /**
         * Returns value of the time when the latest installation from the updates Repository.
         *
         * @return Install time.
         */
        public String getLatestUpdateInstallTime() {
            return latestUpdateInstallTime;
        }

        /**
         * Updates the value of the time when the latest installation from the updates Repository.
         *
         * @param latestUpdateInstallTime : The value for the time when the latest installation from the updates Repository.
         */
        public void setLatestUpdateInstallTime(final String latestUpdateInstallTime) {
            this.latestUpdateInstallTime = latestUpdateInstallTime;
        }

        /**
         * Returns value of the time when system checked for the latest update from the updates Repository.
         *
         * @return Check time.
         */
        public String getLatestUpdateQueryTime() {
            return latestUpdateQueryTime;
        }

        /**
         * Update value of time when system checked for the latest update from the updates Repository.
         *
         * @param latestUpdateQueryTime : The value for time when system checked for the latest update from the updates Repository.
         */
        public void setLatestUpdateQueryTime(final String latestUpdateQueryTime) {
            this.latestUpdateQueryTime = latestUpdateQueryTime;
        }

        /**
         * Returns the value of the username to login the updates Repository.
         *
         * @return username to be used for repository login.
         */
        public String getUsername() {
            return username;
        }

        /**
         * Updates the value of username to login the updates Repository.
         *
         * @param username : The value of username to login the updates Repository.
         */
        public void setUsername(final String username) {
            this.username = username;
        }

        /**
         * Returns the value of the password to login the updates Repository.
         *
         * @return password to be used for repository login.
         */
        public String getPassword() {
            return password;
        }

        /**
         * Updates the value of password to login the updates Repository.
         *
         * @param password : The value of password  to login the updates Repository.
         */
        public void setPassword(final String password) {
            this.password = password;
        }


        /**
         * Return the Type Definition for the Instance of this {@link UpdateStructGet}
         * @return the Type Corresponding to the UpdateStructGet instances
         */
        public com.vmware.vapi.bindings.type.StructType _getType() {
            return UpdateDefinitions.updateStructGet;
        }

        public com.vmware.vapi.data.StructValue _getDataValue() {
            com.vmware.vapi.data.StructValue dataValue;
            if(__dynamicStructureFields != null) {
                // As in UpdateStructSet, the dynamic struct is copied so that writing the typed
                // fields does not change it.
                dataValue = __dynamicStructureFields.copy();
            } else {
                dataValue = createEmptyStructValue();
            }
            
            // Typed fields are written last and win over any copied entry with the same key.
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(com.vmware.vapi.data.StructValue dataValue) {
 
         
            // These keys must match the canonical names registered in __initStructType below,
            // including default_URL and the two latest_update fields.
            dataValue.setField("current_URL",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(currentURL,
                    _getType().getField("current_URL")));
            dataValue.setField("default_URL",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(defaultURL,
                    _getType().getField("default_URL")));
            dataValue.setField("check_updates",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(checkUpdates,
                    _getType().getField("check_updates")));
            dataValue.setField("time",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(time,
                    _getType().getField("time")));
            dataValue.setField("day",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(day,
                    _getType().getField("day")));
            dataValue.setField("latest_update_install_time",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(latestUpdateInstallTime,
                    _getType().getField("latest_update_install_time")));
            dataValue.setField("latest_update_query_time",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(latestUpdateQueryTime,
                    _getType().getField("latest_update_query_time")));
            dataValue.setField("username",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(username,
                    _getType().getField("username")));
            dataValue.setField("password",
                    com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(password,
                    _getType().getField("password")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
        }

        public boolean equals(Object o) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, o);
        }

        public int hashCode() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
        }

        
        public String toString() {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class <? extends com.vmware.vapi.bindings.Structure> T) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), T);
        }

        public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> structuredClass) {
            return com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, structuredClass);
        }

        public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue value) {
              // Names of declared fields are refused here, so a dynamic value can never be hidden
              // by a typed one.
              if (_getType().getFieldNames().contains(fieldName)){
                  throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName); 
              }
              if (__dynamicStructureFields == null)
                  __dynamicStructureFields = createEmptyStructValue();
              
              __dynamicStructureFields.setField(fieldName, value);
        }

        public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
            if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName))
                return __dynamicStructureFields.getField(fieldName);
            else
                throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }

        public java.util.Set<String> _getDynamicFieldNames() {
            if (__dynamicStructureFields == null)
                return java.util.Collections.emptySet();
            return __dynamicStructureFields.getFieldNames();
        }

        public static com.vmware.vapi.bindings.type.StructType _getClassType() {
            return UpdateDefinitions.updateStructGet;
        }

        public String _getCanonicalName() {
            if(__dynamicStructureFields != null)
                return __dynamicStructureFields.getName();
            else
                return UpdateDefinitions.updateStructGet.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }
        
        private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
            return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
        }

        public static UpdateStructGet _newInstance(com.vmware.vapi.data.StructValue sv) {
            // sv is stored without copying, and the typed fields are left null.
            return new UpdateStructGet(sv);
        }

        public static UpdateStructGet _newInstance2(com.vmware.vapi.data.StructValue sv) {
            // This has the same effect as _newInstance.
            return new UpdateStructGet(sv);
        }
        
        public static final class Builder {
                  
            private  String currentURL;
            private  String defaultURL;
            private  AutoUpdateNotification checkUpdates;
            private  String time;
            private  UpdateDay day;
            private  String latestUpdateInstallTime;
            private  String latestUpdateQueryTime;
            private  String username;
            private  String password;

            
                               /**
                               * Creates a Builder for {@link UpdateStructGet}
                               *
                               * @param currentURL : The value for current URL.
                               * @param defaultURL : The value for the default URL.
                               * @param checkUpdates : The value for the check updates for available updates flag.
                               * @param time : The value for the time when the system will check for software updates.
                               * @param day : The value for the day when the system will check for software updates. 
                               * @param latestUpdateInstallTime : The value for the time when the latest installation from the updates Repository.
                               * @param latestUpdateQueryTime : The value for the time when system checked for the latest update from the updates Repository.
                               * @param username : The value of username to login the updates Repository. 
                               * @param password : The value of password  to login the updates Repository. 
                               */
                
                public Builder(String currentURL, String defaultURL, AutoUpdateNotification checkUpdates, String time, UpdateDay day, String latestUpdateInstallTime, String latestUpdateQueryTime, String username, String password) {
                    this.currentURL = currentURL; 
                    this.defaultURL = defaultURL; 
                    this.checkUpdates = checkUpdates; 
                    this.time = time; 
                    this.day = day; 
                    this.latestUpdateInstallTime = latestUpdateInstallTime; 
                    this.latestUpdateQueryTime = latestUpdateQueryTime; 
                    this.username = username; 
                    this.password = password; 
                }
                
            
            public UpdateStructGet build() {
                 // Each call returns a new instance holding the builder's current values.
                 UpdateStructGet updateStructGet= new UpdateStructGet();
                updateStructGet.setCurrentURL(currentURL);
                updateStructGet.setDefaultURL(defaultURL);
                updateStructGet.setCheckUpdates(checkUpdates);
                updateStructGet.setTime(time);
                updateStructGet.setDay(day);
                updateStructGet.setLatestUpdateInstallTime(latestUpdateInstallTime);
                updateStructGet.setLatestUpdateQueryTime(latestUpdateQueryTime);
                updateStructGet.setUsername(username);
                updateStructGet.setPassword(password);
                return updateStructGet;
            }
        }
        
        /**
         * Creates the TypeDefinitions for the various fields defined in this structure
         * 
         * @return The StructType with information about the Fields of <tt>com.vmware.appliance.techpreview.system.update.update_struct_get</tt>
         */
        static com.vmware.vapi.bindings.type.StructType __initStructType() {
            com.vmware.vapi.bindings.type.StructType.FieldNameDetails nameDetails = null;
            java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
            // Insertion order here becomes the field order of the struct type.
            java.util.Map<String, com.vmware.vapi.bindings.type.Type> typeDefs = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
            java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
  

          
            typeDefs.put("current_URL", new com.vmware.vapi.bindings.type.StringType() );
            // The getter and setter names given here must stay in step with the members of this
            // class.
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("current_URL",
                    "currentURL", "getCurrentURL", "setCurrentURL");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("default_URL", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("default_URL",
                    "defaultURL", "getDefaultURL", "setDefaultURL");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("check_updates", new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.appliance.techpreview.system.update.auto_update_notification",
                    AutoUpdateNotification.class) );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("check_updates",
                    "checkUpdates", "getCheckUpdates", "setCheckUpdates");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("time", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("time",
                    "time", "getTime", "setTime");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("day", new com.vmware.vapi.bindings.type.EnumType(
                    "com.vmware.appliance.techpreview.system.update.update_day",
                    UpdateDay.class) );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("day",
                    "day", "getDay", "setDay");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("latest_update_install_time", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("latest_update_install_time",
                    "latestUpdateInstallTime", "getLatestUpdateInstallTime", "setLatestUpdateInstallTime");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("latest_update_query_time", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("latest_update_query_time",
                    "latestUpdateQueryTime", "getLatestUpdateQueryTime", "setLatestUpdateQueryTime");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            typeDefs.put("username", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("username",
                    "username", "getUsername", "setUsername");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);

            
            // Here the password is declared as StringType, matching this struct's String field.
            // UpdateStructSet declares it as SecretType instead.
            typeDefs.put("password", new com.vmware.vapi.bindings.type.StringType() );
            nameDetails =    new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("password",
                    "password", "getPassword", "setPassword");
            fieldNameDetails.put(nameDetails.getCanonicalName(), nameDetails);



            // A null validator list means only per-field type checks apply. The name must match
            // this structure's canonical name.
            return new com.vmware.vapi.bindings.type.StructType(
                    "com.vmware.appliance.techpreview.system.update.update_struct_get", typeDefs, UpdateStructGet.class, validators,
                    false, null, fieldNameDetails, null, null);

        }

    };

}
