package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
* Video card device
*/

public final class VideoCardModel implements Serializable, StaticStructure {

    /**
    * Video card's video ram in KB
    */
    private Long videoRam;
    /**
    * Number of display devices
    */
    private Long numDisplays;
    /**
    * - If set to true, rendering mode will be set to {@link RenderingMode#AUTOMATIC}. 3D support and graphics memory will be determined automatically. 
    */
    private Boolean autoDetect;
    /**
    * true if 3D support is enabled
    */
    private Boolean enable3dSupport;
    /**
    * Video card rendering mode
    */
    private RenderingMode renderingMode;
    /**
    * Video card's graphics memory in KB
    */
    private Long graphicsMemory;
    /**
    * true if DirectPath I/O is enabled
    */
    private Boolean enableMediatedPassthrough;
    /**
    * Device label
    */
    private String label;
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Holds the struct's name and any fields not declared on the type. It is never null. It is the
     * base copied by _getDataValue, so dynamic fields travel with the typed ones.
     */
    protected final StructValue __dynamicStructureFields;

    /**
    * Video card rendering mode
    */

    public static final class RenderingMode extends ApiEnumeration<RenderingMode> {

        private static final long serialVersionUID = 1L;

        /**
         * _UNKNOWN has no matching constant below. getEnumValue reports it for any name not in
         * this list.
         */
        public enum Values {
            /**
             * The video card driver will determine the recommended mode to use.
             */
            AUTOMATIC,
            /**
             * The video card is used only to display the virtual machine's console.
             */
            SOFTWARE,
            /**
             * The video card is used for GPU acceleration.
             */
            HARDWARE,
            /**
             * A value unknown to this version of the bindings.
             */
            _UNKNOWN
        }

        private RenderingMode() {
            super(Values._UNKNOWN.name());
        }

        private RenderingMode(String name) {
            super(name);
        }

        /**
         * The video card driver will determine the recommended mode to use.
         */
        public static final RenderingMode AUTOMATIC = new RenderingMode("AUTOMATIC");

        /**
         * The video card is used only to display the virtual machine's console.
         */
        public static final RenderingMode SOFTWARE = new RenderingMode("SOFTWARE");

        /**
         * The video card is used for GPU acceleration.
         */
        public static final RenderingMode HARDWARE = new RenderingMode("HARDWARE");

        /**
         * Static fields initialize in textual order, so this array must follow the three constants
         * or it would hold nulls. _UNKNOWN is never included, so values() and the name map know
         * only the three modes.
         */
        private static final RenderingMode[] $VALUES = {
            AUTOMATIC,
            SOFTWARE,
            HARDWARE
        };

        /**
         * Must follow $VALUES, which it reads during class initialization.
         */
        private static final Map<String, RenderingMode> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap(RenderingMode.$VALUES);

        /**
         * Returns an array of all the known {@link RenderingMode} values.
         *
         * @return an array with all the known {@link RenderingMode} values.
         */
        public static RenderingMode[] values() {
            // Returns a copy so callers cannot reorder or overwrite the shared array.
            return RenderingMode.$VALUES.clone();
        }

        /**
         * Returns the {@link RenderingMode} value for the specified name.
         *
         * @param value the name of a {@link RenderingMode} value.
         * @return the {@link RenderingMode} value for the specified name.
         * @exception NullPointerException if {@code value} is {@code null}.
         */
        public static RenderingMode valueOf(String value) {
            // Null is rejected here rather than being looked up or wrapped into an instance with a
            // null name.
            if (value == null) {
                throw new NullPointerException();
            }

            // Known names return the shared constant, so identity comparison works for them. Any
            // other name gets a new instance on each call. For example, valueOf("HARDWARE")
            // returns HARDWARE, while valueOf("FOO") returns a fresh object named FOO whose
            // isUnknown() is true.
            RenderingMode result = RenderingMode.$NAME_TO_VALUE_MAP.get(value);
            if (result != null) {
                return result;
            } else {
                return new RenderingMode(value);
            }
        }

        /**
         * Checks whether the current values represent an instance unknown to this version of
         * the bindings.
         *
         * @return true if the current value represents an instance unknown to this version
         * of the bindings, false otherwise.
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the {@link Values} enumeration that represents the type of this
         * {@code RenderingMode} object.
         *
         * @return the {@link Values} enumeration that represents the type of this
         * {@code RenderingMode} object.
         */
        public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for names outside the enum, and
                // those map to _UNKNOWN. The literal name "_UNKNOWN" also yields _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * On deserialization, replaces the read object with the result of valueOf. A known name
         * resolves back to its shared constant, and an unknown name to a new instance.
         */
        private Object readResolve() {
            return valueOf(name());
        }
    }

    /**
    * Default constructor that initializes the fields with default values.
    */

    public VideoCardModel() {
        // Starts with an empty StructValue named after this type, so there are no dynamic fields
        // and every typed field is null.
        this(VideoCardModel.createEmptyStructValue());
    }

    /**
    * Constructor used to initialize fields using a {@link com.vmware.vapi.data.StructValue}.
    * Used by the {@link com.vmware.vcenter.vdcs.VideoCardModel#_newInstance} method.
    *
    * @param __dynamicStructureFields dynamic structure fields from the parent
    * struct.
    */
    protected VideoCardModel(StructValue __dynamicStructureFields) {
        // A null value is rejected with IllegalArgumentException.
        Validate.notNull(__dynamicStructureFields);
        // Kept by reference, not copied, so _setDynamicField later writes into the caller's
        // StructValue.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
    * Get the videoRam field in this struct
    */
    public Long getVideoRam() {
        return videoRam;
    }

    /**
    * Set the videoRam field in this struct.
    */
    public void setVideoRam(Long videoRam) {
        this.videoRam = videoRam;
    }

    /**
    * Get the numDisplays field in this struct
    */
    public Long getNumDisplays() {
        return numDisplays;
    }

    /**
    * Set the numDisplays field in this struct.
    */
    public void setNumDisplays(Long numDisplays) {
        this.numDisplays = numDisplays;
    }

    /**
    * Get the autoDetect field in this struct
    */
    public Boolean getAutoDetect() {
        return autoDetect;
    }

    /**
    * Set the autoDetect field in this struct.
    */
    public void setAutoDetect(Boolean autoDetect) {
        this.autoDetect = autoDetect;
    }

    /**
    * Get the enable3dSupport field in this struct
    */
    public Boolean getEnable3dSupport() {
        return enable3dSupport;
    }

    /**
    * Set the enable3dSupport field in this struct.
    */
    public void setEnable3dSupport(Boolean enable3dSupport) {
        this.enable3dSupport = enable3dSupport;
    }

    /**
    * Get the renderingMode field in this struct
    */
    public RenderingMode getRenderingMode() {
        return renderingMode;
    }

    /**
    * Set the renderingMode field in this struct.
    */
    public void setRenderingMode(RenderingMode renderingMode) {
        this.renderingMode = renderingMode;
    }

    /**
    * Get the graphicsMemory field in this struct
    */
    public Long getGraphicsMemory() {
        return graphicsMemory;
    }

    /**
    * Set the graphicsMemory field in this struct.
    */
    public void setGraphicsMemory(Long graphicsMemory) {
        this.graphicsMemory = graphicsMemory;
    }

    /**
    * Get the enableMediatedPassthrough field in this struct
    */
    public Boolean getEnableMediatedPassthrough() {
        return enableMediatedPassthrough;
    }

    /**
    * Set the enableMediatedPassthrough field in this struct.
    */
    public void setEnableMediatedPassthrough(Boolean enableMediatedPassthrough) {
        this.enableMediatedPassthrough = enableMediatedPassthrough;
    }

    /**
    * Get the label field in this struct
    */
    public String getLabel() {
        return label;
    }

    /**
    * Set the label field in this struct.
    */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the {@link com.vmware.vapi.bindings.type.StructType} for this class.
     */
    public StructType _getType() {
        return StructDefinitions.videoCardModel;
    }

    /**
    * Returns the data value of this struct.
    *
    * @return The {@link com.vmware.vapi.data.StructValue} containing the data representation of
    * this object.
    */
    public StructValue _getDataValue() {
        // Copies first so that writing the typed fields does not alter __dynamicStructureFields.
        // The dynamic fields are laid down first and the typed fields are written over them.
        StructValue dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
    * Update the data value of this struct with the fields in this object.
    *
    * @param structValue The {@link com.vmware.vapi.data.StructValue} to be updated.
    */
    protected void _updateDataValue(StructValue structValue) {
        // Each typed field is written under its wire name and converted with that field's declared
        // type. These names must match the field names in StructDefinitions.videoCardModel.
        structValue.setField("video_ram",
                             BindingsUtil.toDataValue(videoRam,
                                                      this._getType().getField("video_ram")));
        structValue.setField("num_displays",
                             BindingsUtil.toDataValue(numDisplays,
                                                      this._getType().getField("num_displays")));
        structValue.setField("auto_detect",
                             BindingsUtil.toDataValue(autoDetect,
                                                      this._getType().getField("auto_detect")));
        structValue.setField("enable3d_support",
                             BindingsUtil.toDataValue(enable3dSupport,
                                                      this._getType().getField("enable3d_support")));
        structValue.setField("rendering_mode",
                             BindingsUtil.toDataValue(renderingMode,
                                                      this._getType().getField("rendering_mode")));
        structValue.setField("graphics_memory",
                             BindingsUtil.toDataValue(graphicsMemory,
                                                      this._getType().getField("graphics_memory")));
        structValue.setField("enable_mediated_passthrough",
                             BindingsUtil.toDataValue(enableMediatedPassthrough,
                                                      this._getType().getField("enable_mediated_passthrough")));
        structValue.setField("label",
                             BindingsUtil.toDataValue(label,
                                                      this._getType().getField("label")));
    }

    public void _validate() {
        // Validates the full data value, dynamic fields included, against the type.
        this._getType().validate(this._getDataValue());
    }

    /**
    * Compares two {@link com.vmware.vcenter.vdcs.VideoCardModel} instances.
    * Two {@code VideoCardModel} instances are equal if all their fields have the
    * same values.
    *
    * @param obj the object to be compared with this
    * {@code VideoCardModel} instance
    * @return {@code true} if the objects are equal, {@code false} otherwise.
    */

    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
    * Computes the hash-code for this {@code VideoCardModel} instance. Two
    * {@code VideoCardModel} instances with the same fields have the same
    * hash-code.
    *
    * @return The hash-code for this {@code VideoCardModel} instance.
    */

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
    * Returns a string representation of this {@code VideoCardModel} instance.
    *
    * @return {@code String} representation of this {@code VideoCardModel}
    * instance.
    */

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    /**
    * Check whether this object has a type name of the given class.
    *
    * @param clazz The class of the Structure whose type name is to be checked
    * @return {@code true} if this object has the type name for the given class,
    * {@code false} otherwise.
    */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
    * Convert this object to a static structure of given class.
    *
    * @param clazz The class of the Structure to be returned
    * @return A structure of the given class populated with the properties of
    * this object.
    */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // A dynamic field may not reuse a typed field's name, because _updateDataValue would
        // overwrite it on every _getDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    public DataValue _getDynamicField(String fieldName) {
        // An absent name throws BindingsException instead of returning null.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name "
                    + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
    * Returns the {@link com.vmware.vapi.bindings.type.StructType} for this class.
    */
    public static StructType _getClassType() {
        return StructDefinitions.videoCardModel;
    }

    public String _getCanonicalName() {
        // Comes from the StructValue, not the class. With the default constructor it equals
        // _getCanonicalTypeName(), but with _newInstance it is whatever name the supplied value
        // carries.
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Only wraps structValue as the dynamic part. The typed fields start null, and nothing is read
     * from structValue here.
     */
    public static VideoCardModel _newInstance(StructValue structValue) {
        return new VideoCardModel(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.videoCardModel.getName());
    }

    /**
     * Every field starts null and stays null unless set. build() creates a new instance on each
     * call, so one builder can produce several independent objects.
     */
    public final static class Builder {

        private Long videoRam;
        private Long numDisplays;
        private Boolean autoDetect;
        private Boolean enable3dSupport;
        private RenderingMode renderingMode;
        private Long graphicsMemory;
        private Boolean enableMediatedPassthrough;
        private String label;

        /**
        * Video card's video ram in KB
        */
        public Builder setVideoRam(Long videoRam) {
            this.videoRam = videoRam;
            return this;
        }

        /**
        * Number of display devices
        */
        public Builder setNumDisplays(Long numDisplays) {
            this.numDisplays = numDisplays;
            return this;
        }

        /**
        * - If set to true, rendering mode will be set to {@link RenderingMode#AUTOMATIC}. 3D support and graphics memory will be determined automatically. 
        */
        public Builder setAutoDetect(Boolean autoDetect) {
            this.autoDetect = autoDetect;
            return this;
        }

        /**
        * true if 3D support is enabled
        */
        public Builder setEnable3dSupport(Boolean enable3dSupport) {
            this.enable3dSupport = enable3dSupport;
            return this;
        }

        /**
        * Video card rendering mode
        */
        public Builder setRenderingMode(RenderingMode renderingMode) {
            this.renderingMode = renderingMode;
            return this;
        }

        /**
        * Video card's graphics memory in KB
        */
        public Builder setGraphicsMemory(Long graphicsMemory) {
            this.graphicsMemory = graphicsMemory;
            return this;
        }

        /**
        * true if DirectPath I/O is enabled
        */
        public Builder setEnableMediatedPassthrough(Boolean enableMediatedPassthrough) {
            this.enableMediatedPassthrough = enableMediatedPassthrough;
            return this;
        }

        /**
        * Device label
        */
        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Returns a {@link VideoCardModel} instance populated with the values set on
         * this builder instance.
         *
         * @return a {@link VideoCardModel} instance populated with the values set on
         * this builder instance.
         */
        public VideoCardModel build() {
            // Built through the default constructor, so the result never carries dynamic fields.
            VideoCardModel result = new VideoCardModel();
            result.setVideoRam(this.videoRam);
            result.setNumDisplays(this.numDisplays);
            result.setAutoDetect(this.autoDetect);
            result.setEnable3dSupport(this.enable3dSupport);
            result.setRenderingMode(this.renderingMode);
            result.setGraphicsMemory(this.graphicsMemory);
            result.setEnableMediatedPassthrough(this.enableMediatedPassthrough);
            result.setLabel(this.label);
            return result;
        }

    }

}
