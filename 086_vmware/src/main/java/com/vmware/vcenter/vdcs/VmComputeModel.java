package com.vmware.vcenter.vdcs;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The {@link com.vmware.vcenter.vdcs.VmComputeModel} class contains the
 * compute settings of a VM: CPU, memory, firmware and related features.
 */
public final class VmComputeModel implements Serializable, StaticStructure {
    /**
     * Fixed serial version. Changing it makes streams written with the current value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * All fields use boxed types, so null stays distinct from false or 0. Unboxing a null getter
     * result into a primitive throws NullPointerException. Each field maps to the snake case key
     * used in _updateDataValue.
     */
    private String id;
    /**
     * This class enforces no relation between numCpus and numCoresPerSocket; each value is stored
     * as given.
     */
    private Long numCpus;
    private Long numCoresPerSocket;
    private Long memory;
    private CpuResourceAllocation cpuResourceAllocation;
    private MemoryResourceAllocation memoryResourceAllocation;
    private Boolean nestedHardwareVirtualization;
    private Boolean memoryHotAddEnabled;
    private Boolean cpuHotAddEnabled;
    private Boolean cpuHotRemoveEnabled;
    private Boolean virtualICH7mPresent;
    private Boolean virtualSMCPresent;
    private String firmware;
    private Boolean efiSecureBootEnabled;
    private Boolean vbsEnabled;
    private Boolean vvtdEnabled;

    /**
     * Holds the fields that lie outside the static type. It is set once in the constructor and is
     * never null, because both constructors go through Validate.notNull. The static fields are
     * kept in the Java fields above, not here, and _getDataValue is the only place that merges
     * them in.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates a {@link com.vmware.vcenter.vdcs.VmComputeModel} backed by an
     * empty StructValue of type
     * {@link com.vmware.vcenter.vdcs.StructDefinitions#vmComputeModel}.
     */
    public VmComputeModel() {
        // Delegates with an empty StructValue named after the type. An instance made here
        // therefore starts with no dynamic fields and reports the same canonical name as
        // _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Creates {@link com.vmware.vcenter.vdcs.VmComputeModel} class from a StructValue
     *
     * @param structureValue StructValue representing the structure
     */
    protected VmComputeModel(StructValue structureValue) {
        // Rejects null with IllegalArgumentException at construction, so every later use of
        // __dynamicStructureFields (copy, getField, getName) can count on a value being present.
        Validate.notNull(structureValue);
        // Only the struct value is kept. The typed fields are not read from it and start as null,
        // whichever StructValue is passed.
        __dynamicStructureFields = structureValue;
    }

    /**
     * Returns the id field of this {@link com.vmware.vcenter.vdcs.VmComputeModel}
     * instance.
     *
     * @return {@code String} value of the id field.
     */
    public String getId() {
        return id;
    }

    /**
     * Set the id field in this {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __id {@code String} value of id field.
     */
    public void setId(String __id) {
        // Setters only change the Java field and perform no checks. The value reaches a
        // StructValue only when _getDataValue runs.
        this.id = __id;
    }

    /**
     * Returns the numCpus field of this {@link com.vmware.vcenter.vdcs.VmComputeModel}
     * instance.
     *
     * @return {@code Long} value of the numCpus field.
     */
    public Long getNumCpus() {
        return numCpus;
    }

    /**
     * Set the numCpus field in this {@link com.vmware.vcenter.vdcs.VmComputeModel}
     * instance.
     *
     * @param __numCpus {@code Long} value of numCpus field.
     */
    public void setNumCpus(Long __numCpus) {
        this.numCpus = __numCpus;
    }

    /**
     * Returns the numCoresPerSocket field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Long} value of the numCoresPerSocket field.
     */
    public Long getNumCoresPerSocket() {
        return numCoresPerSocket;
    }

    /**
     * Set the numCoresPerSocket field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __numCoresPerSocket {@code Long} value of numCoresPerSocket
     *        field.
     */
    public void setNumCoresPerSocket(Long __numCoresPerSocket) {
        this.numCoresPerSocket = __numCoresPerSocket;
    }

    /**
     * Returns the memory field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Long} value of the memory field.
     */
    public Long getMemory() {
        return memory;
    }

    /**
     * Set the memory field in this {@link com.vmware.vcenter.vdcs.VmComputeModel}
     * instance.
     *
     * @param __memory {@code Long} value of memory field.
     */
    public void setMemory(Long __memory) {
        this.memory = __memory;
    }

    /**
     * Returns the cpuResourceAllocation field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code CpuResourceAllocation} value of the cpuResourceAllocation
     *         field.
     */
    public CpuResourceAllocation getCpuResourceAllocation() {
        return cpuResourceAllocation;
    }

    /**
     * Set the cpuResourceAllocation field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __cpuResourceAllocation {@code CpuResourceAllocation} value of
     *        cpuResourceAllocation field.
     */
    public void setCpuResourceAllocation(CpuResourceAllocation __cpuResourceAllocation) {
        this.cpuResourceAllocation = __cpuResourceAllocation;
    }

    /**
     * Returns the memoryResourceAllocation field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code MemoryResourceAllocation} value of the
     *         memoryResourceAllocation field.
     */
    public MemoryResourceAllocation getMemoryResourceAllocation() {
        return memoryResourceAllocation;
    }

    /**
     * Set the memoryResourceAllocation field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __memoryResourceAllocation {@code MemoryResourceAllocation} value
     *        of memoryResourceAllocation field.
     */
    public void setMemoryResourceAllocation(MemoryResourceAllocation __memoryResourceAllocation) {
        this.memoryResourceAllocation = __memoryResourceAllocation;
    }

    /**
     * Returns the nestedHardwareVirtualization field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the nestedHardwareVirtualization field.
     */
    public Boolean getNestedHardwareVirtualization() {
        return nestedHardwareVirtualization;
    }

    /**
     * Set the nestedHardwareVirtualization field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __nestedHardwareVirtualization {@code Boolean} value of
     *        nestedHardwareVirtualization field.
     */
    public void setNestedHardwareVirtualization(Boolean __nestedHardwareVirtualization) {
        this.nestedHardwareVirtualization = __nestedHardwareVirtualization;
    }

    /**
     * Returns the memoryHotAddEnabled field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the memoryHotAddEnabled field.
     */
    public Boolean getMemoryHotAddEnabled() {
        return memoryHotAddEnabled;
    }

    /**
     * Set the memoryHotAddEnabled field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __memoryHotAddEnabled {@code Boolean} value of memoryHotAddEnabled
     *        field.
     */
    public void setMemoryHotAddEnabled(Boolean __memoryHotAddEnabled) {
        this.memoryHotAddEnabled = __memoryHotAddEnabled;
    }

    /**
     * Returns the cpuHotAddEnabled field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the cpuHotAddEnabled field.
     */
    public Boolean getCpuHotAddEnabled() {
        return cpuHotAddEnabled;
    }

    /**
     * Set the cpuHotAddEnabled field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __cpuHotAddEnabled {@code Boolean} value of cpuHotAddEnabled
     *        field.
     */
    public void setCpuHotAddEnabled(Boolean __cpuHotAddEnabled) {
        this.cpuHotAddEnabled = __cpuHotAddEnabled;
    }

    /**
     * Returns the cpuHotRemoveEnabled field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the cpuHotRemoveEnabled field.
     */
    public Boolean getCpuHotRemoveEnabled() {
        return cpuHotRemoveEnabled;
    }

    /**
     * Set the cpuHotRemoveEnabled field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __cpuHotRemoveEnabled {@code Boolean} value of cpuHotRemoveEnabled
     *        field.
     */
    public void setCpuHotRemoveEnabled(Boolean __cpuHotRemoveEnabled) {
        this.cpuHotRemoveEnabled = __cpuHotRemoveEnabled;
    }

    /**
     * Returns the virtualICH7mPresent field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the virtualICH7mPresent field.
     */
    public Boolean getVirtualICH7mPresent() {
        return virtualICH7mPresent;
    }

    /**
     * Set the virtualICH7mPresent field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __virtualICH7mPresent {@code Boolean} value of virtualICH7mPresent
     *        field.
     */
    public void setVirtualICH7mPresent(Boolean __virtualICH7mPresent) {
        this.virtualICH7mPresent = __virtualICH7mPresent;
    }

    /**
     * Returns the virtualSMCPresent field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the virtualSMCPresent field.
     */
    public Boolean getVirtualSMCPresent() {
        return virtualSMCPresent;
    }

    /**
     * Set the virtualSMCPresent field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __virtualSMCPresent {@code Boolean} value of virtualSMCPresent
     *        field.
     */
    public void setVirtualSMCPresent(Boolean __virtualSMCPresent) {
        this.virtualSMCPresent = __virtualSMCPresent;
    }

    /**
     * Returns the firmware field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code String} value of the firmware field.
     */
    public String getFirmware() {
        return firmware;
    }

    /**
     * Set the firmware field in this {@link com.vmware.vcenter.vdcs.VmComputeModel}
     * instance.
     *
     * @param __firmware {@code String} value of firmware field.
     */
    public void setFirmware(String __firmware) {
        this.firmware = __firmware;
    }

    /**
     * Returns the efiSecureBootEnabled field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the efiSecureBootEnabled field.
     */
    public Boolean getEfiSecureBootEnabled() {
        return efiSecureBootEnabled;
    }

    /**
     * Set the efiSecureBootEnabled field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __efiSecureBootEnabled {@code Boolean} value of
     *        efiSecureBootEnabled field.
     */
    public void setEfiSecureBootEnabled(Boolean __efiSecureBootEnabled) {
        this.efiSecureBootEnabled = __efiSecureBootEnabled;
    }

    /**
     * Returns the vbsEnabled field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the vbsEnabled field.
     */
    public Boolean getVbsEnabled() {
        return vbsEnabled;
    }

    /**
     * Set the vbsEnabled field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __vbsEnabled {@code Boolean} value of vbsEnabled field.
     */
    public void setVbsEnabled(Boolean __vbsEnabled) {
        this.vbsEnabled = __vbsEnabled;
    }

    /**
     * Returns the vvtdEnabled field of this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @return {@code Boolean} value of the vvtdEnabled field.
     */
    public Boolean getVvtdEnabled() {
        return vvtdEnabled;
    }

    /**
     * Set the vvtdEnabled field in this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
     *
     * @param __vvtdEnabled {@code Boolean} value of vvtdEnabled field.
     */
    public void setVvtdEnabled(Boolean __vvtdEnabled) {
        this.vvtdEnabled = __vvtdEnabled;
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} representing
     * this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     *
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     */
    @Override
    public StructType _getType() {
        // Always returns the static definition, whatever name the dynamic store carries; compare
        // _getCanonicalName.
        return StructDefinitions.vmComputeModel;
    }

    /**
     * Return the actual {@link com.vmware.vapi.data.StructValue} instance for
     * this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     *
     * @return {@link com.vmware.vapi.data.StructValue} instance representing
     *         the structure value of this
     *         {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     */
    @Override
    public StructValue _getDataValue() {
        // The copy is taken before the static fields are written, so the result holds the static
        // values even where the dynamic store has an entry with the same name. This method never
        // hands __dynamicStructureFields itself to _updateDataValue. A new value is built on every
        // call, so setter changes made later show up on the next call.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Populates existing {@link com.vmware.vapi.data.StructValue} instance with
     * the data from this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} instance to be
     *        updated.
     */
    protected void _updateDataValue(StructValue structValue) {
        // Each key is a field name of StructDefinitions.vmComputeModel and appears twice, once for
        // setField and once for getField. The two must match, or a value is converted with one
        // field's type and stored under another name. All sixteen fields are written on every
        // call, whether or not their setter was ever called.
        structValue.setField("id", BindingsUtil.toDataValue(id,
                _getType().getField("id")));
        structValue.setField("num_cpus", BindingsUtil.toDataValue(numCpus,
                _getType().getField("num_cpus")));
        structValue.setField("num_cores_per_socket", BindingsUtil.toDataValue(numCoresPerSocket,
                _getType().getField("num_cores_per_socket")));
        structValue.setField("memory", BindingsUtil.toDataValue(memory,
                _getType().getField("memory")));
        structValue.setField("cpu_resource_allocation", BindingsUtil.toDataValue(cpuResourceAllocation,
                _getType().getField("cpu_resource_allocation")));
        structValue.setField("memory_resource_allocation", BindingsUtil.toDataValue(memoryResourceAllocation,
                _getType().getField("memory_resource_allocation")));
        structValue.setField("nested_hardware_virtualization", BindingsUtil.toDataValue(nestedHardwareVirtualization,
                _getType().getField("nested_hardware_virtualization")));
        structValue.setField("memory_hot_add_enabled", BindingsUtil.toDataValue(memoryHotAddEnabled,
                _getType().getField("memory_hot_add_enabled")));
        structValue.setField("cpu_hot_add_enabled", BindingsUtil.toDataValue(cpuHotAddEnabled,
                _getType().getField("cpu_hot_add_enabled")));
        structValue.setField("cpu_hot_remove_enabled", BindingsUtil.toDataValue(cpuHotRemoveEnabled,
                _getType().getField("cpu_hot_remove_enabled")));
        // The wire name keeps its mixed case exactly as "virtual_IC_h7m_present". It does not
        // follow from the Java field name by a plain snake case rule, so the setField key and the
        // getField lookup must both spell it exactly this way.
        structValue.setField("virtual_IC_h7m_present", BindingsUtil.toDataValue(virtualICH7mPresent,
                _getType().getField("virtual_IC_h7m_present")));
        // The same mixed-case rule applies: "virtual_SMC_present" must be kept exactly as written
        // in both places.
        structValue.setField("virtual_SMC_present", BindingsUtil.toDataValue(virtualSMCPresent,
                _getType().getField("virtual_SMC_present")));
        structValue.setField("firmware", BindingsUtil.toDataValue(firmware,
                _getType().getField("firmware")));
        structValue.setField("efi_secure_boot_enabled", BindingsUtil.toDataValue(efiSecureBootEnabled,
                _getType().getField("efi_secure_boot_enabled")));
        structValue.setField("vbs_enabled", BindingsUtil.toDataValue(vbsEnabled,
                _getType().getField("vbs_enabled")));
        structValue.setField("vvtd_enabled", BindingsUtil.toDataValue(vvtdEnabled,
                _getType().getField("vvtd_enabled")));
    }

    /**
     * Validates this {@link com.vmware.vcenter.vdcs.VmComputeModel} instance
     * against its type.
     */
    @Override
    public void _validate() {
        // Validates the merged value from _getDataValue, so the dynamic fields are checked
        // together with the static ones. Any failure from validate propagates to the caller, and
        // nothing is kept.
        _getType().validate(this._getDataValue());
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param object Reference object with which to compare.
     * @return {@code true} if object is "equal to" this object; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object object) {
        // equals and hashCode both delegate to BindingsUtil. Change them together so that equal
        // objects keep equal hash codes.
        return BindingsUtil.areEqual(this, object);
    }

    /**
     * Returns a hash code value of the object. This method is supported for the benefit of Java hashtables such as those
     * provided by java.util.Hashtable.
     *
     * @return A hash code value for this object.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Generates a string representation for this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} class with the underlying
     * type.
     *
     * @return String representation for this
     *         {@link com.vmware.vcenter.vdcs.VmComputeModel} class with the
     *         type.
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if the type of the dynamic structure associated with this
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} class is the same as or a subtype of the specified structure.
     *
     * @param type {@link com.vmware.vapi.bindings.Structure} class object for the type to be checked.
     * @return {@code true} if the type of the dynamic structure associated with this
     *         {@link com.vmware.vcenter.vdcs.VmComputeModel} class is the same as or a sub type of the argument structure; {@code false} otherwise.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        // Like _getCanonicalName, this checks the name held in the dynamic store, so its answer
        // follows the StructValue given at construction rather than _getType().
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
    }

    /**
     * Converts dynamic structure type associated with this {@link com.vmware.vcenter.vdcs.VmComputeModel} to the specified
     * target {@link com.vmware.vapi.bindings.Structure} class.
     *
     * @param <T>        Type parameter representing the class extending {@link com.vmware.vapi.bindings.Structure}.
     * @param structType class object to which the dynamic structure associated with this {@link com.vmware.vcenter.vdcs.VmComputeModel}
     *                   is to be converted.
     * @return Converted instance of the {@link com.vmware.vapi.bindings.Structure} class.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> structType) {
        // The cast to T is unchecked because of erasure. A mismatched result therefore does not
        // fail here but at the caller's assignment, with ClassCastException.
        return (T) BindingsUtil.convertTo(this, structType);
    }

    /**
     * Sets the dynamic field in this {@link com.vmware.vcenter.vdcs.VmComputeModel} class with the given name and value.
     *
     * @param fieldName  Name of the field to be set.
     * @param fieldValue DataValue to be set for the field.
     * @throws com.vmware.vapi.client.exception.BindingsException if the field with given name is defined in static structure.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Names declared by the static type are refused with BindingsException, so a static field
        // can only be changed through its setter. This keeps the dynamic store from holding a
        // value that _getDataValue would replace anyway.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value of dynamic field in this {@link com.vmware.vcenter.vdcs.VmComputeModel} class corresponding to the
     * given name.
     *
     * @param fieldName Name of the field.
     * @return value of the field as a {@link com.vmware.vapi.data.DataValue} object.
     * @throws com.vmware.vapi.client.exception.BindingsException if the field with given name is not defined in the underlying
     *                                                    {@link com.vmware.vapi.data.StructValue}.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Looks only at the dynamic store, so asking for a static field name here throws
        // BindingsException unless the store itself holds that name. Static fields are read
        // through their getters.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Returns a set of names of all the dynamic fields defined in this {@link com.vmware.vcenter.vdcs.VmComputeModel}.
     *
     * @return a set of names of all the field names as {@link java.lang.String} objects.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        // The names come from the store alone; the static fields held in the Java fields are not
        // added to this set.
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Return the {@link com.vmware.vapi.bindings.type.StructType} representing
     * this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     *
     * @return {@link com.vmware.vapi.bindings.type.StructType} representing
     *         this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     */
    public static StructType _getClassType() {
        return StructDefinitions.vmComputeModel;
    }

    /**
     * Return the canonical name of this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     *
     * @return Canonical name of this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     */
    @Override
    public String _getCanonicalName() {
        // Answers with the name held by the dynamic store, not with _getType().getName(). For
        // instances from the public constructor or the Builder both names are the same, because
        // createEmptyStructValue names the store after StructDefinitions.vmComputeModel. An
        // instance made by _newInstance reports whatever name its StructValue carries.
        return __dynamicStructureFields.getName();
    }

    /**
     * Return the canonical name of this {@link com.vmware.vcenter.vdcs.VmComputeModel} class as defined in vAPI.
     *
     * @return Canonical name of this {@link com.vmware.vcenter.vdcs.VmComputeModel} class.
     */
    public static String _getCanonicalTypeName() {
        // Reads the static type, so on an instance made by _newInstance it can differ from
        // _getCanonicalName.
        return _getClassType().getName();
    }

    /**
     * Create a new {@link com.vmware.vcenter.vdcs.VmComputeModel} object with the specified
     * {@link com.vmware.vapi.data.StructValue} object.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} object with which the {@link com.vmware.vcenter.vdcs.VmComputeModel} object needs to be populated.
     * @return {@link com.vmware.vcenter.vdcs.VmComputeModel} object created.
     */
    public static VmComputeModel _newInstance(StructValue structValue) {
        // structValue must not be null, or the constructor throws IllegalArgumentException. Only
        // the struct value is taken, and the typed fields of the new instance start as null.
        return new VmComputeModel(structValue);
    }

    /**
     * Returns an empty {@link com.vmware.vapi.data.StructValue} named after the
     * {@link com.vmware.vcenter.vdcs.VmComputeModel} type.
     *
     * @return empty {@link com.vmware.vapi.data.StructValue} instance for
     *         {@link com.vmware.vcenter.vdcs.VmComputeModel}.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.vmComputeModel.getName());
    }

    /**
     * The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder} class is used
     * to create a {@link com.vmware.vcenter.vdcs.VmComputeModel}
     * instance.
     */
    public static final class Builder {
        /**
         * The builder has no required fields and checks nothing. Call _validate on the result to
         * check it against its type.
         */
        private String id;
        private Long numCpus;
        private Long numCoresPerSocket;
        private Long memory;
        private CpuResourceAllocation cpuResourceAllocation;
        private MemoryResourceAllocation memoryResourceAllocation;
        private Boolean nestedHardwareVirtualization;
        private Boolean memoryHotAddEnabled;
        private Boolean cpuHotAddEnabled;
        private Boolean cpuHotRemoveEnabled;
        private Boolean virtualICH7mPresent;
        private Boolean virtualSMCPresent;
        private String firmware;
        private Boolean efiSecureBootEnabled;
        private Boolean vbsEnabled;
        private Boolean vvtdEnabled;

        /**
         * Sets the {@code id} field.
         *
         * @param  id {@code String} value for the id field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the {@code numCpus} field.
         *
         * @param  numCpus {@code Long} value for the numCpus field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setNumCpus(Long numCpus) {
            this.numCpus = numCpus;
            return this;
        }

        /**
         * Sets the {@code numCoresPerSocket} field.
         *
         * @param  numCoresPerSocket {@code Long} value for the numCoresPerSocket
         *         field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setNumCoresPerSocket(Long numCoresPerSocket) {
            this.numCoresPerSocket = numCoresPerSocket;
            return this;
        }

        /**
         * Sets the {@code memory} field.
         *
         * @param  memory {@code Long} value for the memory field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setMemory(Long memory) {
            this.memory = memory;
            return this;
        }

        /**
         * Sets the {@code cpuResourceAllocation} field.
         *
         * @param  cpuResourceAllocation {@code CpuResourceAllocation} value for
         *         the cpuResourceAllocation field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setCpuResourceAllocation(CpuResourceAllocation cpuResourceAllocation) {
            this.cpuResourceAllocation = cpuResourceAllocation;
            return this;
        }

        /**
         * Sets the {@code memoryResourceAllocation} field.
         *
         * @param  memoryResourceAllocation {@code MemoryResourceAllocation} value
         *         for the memoryResourceAllocation field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setMemoryResourceAllocation(MemoryResourceAllocation memoryResourceAllocation) {
            this.memoryResourceAllocation = memoryResourceAllocation;
            return this;
        }

        /**
         * Sets the {@code nestedHardwareVirtualization} field.
         *
         * @param  nestedHardwareVirtualization {@code Boolean} value for the
         *         nestedHardwareVirtualization field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setNestedHardwareVirtualization(Boolean nestedHardwareVirtualization) {
            this.nestedHardwareVirtualization = nestedHardwareVirtualization;
            return this;
        }

        /**
         * Sets the {@code memoryHotAddEnabled} field.
         *
         * @param  memoryHotAddEnabled {@code Boolean} value for the
         *         memoryHotAddEnabled field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setMemoryHotAddEnabled(Boolean memoryHotAddEnabled) {
            this.memoryHotAddEnabled = memoryHotAddEnabled;
            return this;
        }

        /**
         * Sets the {@code cpuHotAddEnabled} field.
         *
         * @param  cpuHotAddEnabled {@code Boolean} value for the cpuHotAddEnabled
         *         field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setCpuHotAddEnabled(Boolean cpuHotAddEnabled) {
            this.cpuHotAddEnabled = cpuHotAddEnabled;
            return this;
        }

        /**
         * Sets the {@code cpuHotRemoveEnabled} field.
         *
         * @param  cpuHotRemoveEnabled {@code Boolean} value for the cpuHotRemoveEnabled
         *         field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setCpuHotRemoveEnabled(Boolean cpuHotRemoveEnabled) {
            this.cpuHotRemoveEnabled = cpuHotRemoveEnabled;
            return this;
        }

        /**
         * Sets the {@code virtualICH7mPresent} field.
         *
         * @param  virtualICH7mPresent {@code Boolean} value for the
         *         virtualICH7mPresent field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setVirtualICH7mPresent(Boolean virtualICH7mPresent) {
            this.virtualICH7mPresent = virtualICH7mPresent;
            return this;
        }

        /**
         * Sets the {@code virtualSMCPresent} field.
         *
         * @param  virtualSMCPresent {@code Boolean} value for the virtualSMCPresent
         *         field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setVirtualSMCPresent(Boolean virtualSMCPresent) {
            this.virtualSMCPresent = virtualSMCPresent;
            return this;
        }

        /**
         * Sets the {@code firmware} field.
         *
         * @param  firmware {@code String} value for the firmware field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setFirmware(String firmware) {
            this.firmware = firmware;
            return this;
        }

        /**
         * Sets the {@code efiSecureBootEnabled} field.
         *
         * @param  efiSecureBootEnabled {@code Boolean} value for the
         *         efiSecureBootEnabled field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setEfiSecureBootEnabled(Boolean efiSecureBootEnabled) {
            this.efiSecureBootEnabled = efiSecureBootEnabled;
            return this;
        }

        /**
         * Sets the {@code vbsEnabled} field.
         *
         * @param  vbsEnabled {@code Boolean} value for the vbsEnabled field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setVbsEnabled(Boolean vbsEnabled) {
            this.vbsEnabled = vbsEnabled;
            return this;
        }

        /**
         * Sets the {@code vvtdEnabled} field.
         *
         * @param  vvtdEnabled {@code Boolean} value for the vvtdEnabled field.
         *
         * @return The {@link com.vmware.vcenter.vdcs.VmComputeModel.Builder}
         *         instance for chaining.
         */
        public Builder setVvtdEnabled(Boolean vvtdEnabled) {
            this.vvtdEnabled = vvtdEnabled;
            return this;
        }

        /**
         * Builds a new {@link com.vmware.vcenter.vdcs.VmComputeModel} instance.
         */
        public VmComputeModel build() {
            // A fresh instance is made on each call, so one builder can produce several models.
            // Builder setter calls made afterwards do not change models already built. Fields that
            // were never set are passed through as null.
            VmComputeModel result = new VmComputeModel();
            result.setId(this.id);
            result.setNumCpus(this.numCpus);
            result.setNumCoresPerSocket(this.numCoresPerSocket);
            result.setMemory(this.memory);
            // The same CpuResourceAllocation and MemoryResourceAllocation references are handed to
            // the model, not copies, so the builder and every model built from it share them.
            result.setCpuResourceAllocation(this.cpuResourceAllocation);
            result.setMemoryResourceAllocation(this.memoryResourceAllocation);
            result.setNestedHardwareVirtualization(this.nestedHardwareVirtualization);
            result.setMemoryHotAddEnabled(this.memoryHotAddEnabled);
            result.setCpuHotAddEnabled(this.cpuHotAddEnabled);
            result.setCpuHotRemoveEnabled(this.cpuHotRemoveEnabled);
            result.setVirtualICH7mPresent(this.virtualICH7mPresent);
            result.setVirtualSMCPresent(this.virtualSMCPresent);
            result.setFirmware(this.firmware);
            result.setEfiSecureBootEnabled(this.efiSecureBootEnabled);
            result.setVbsEnabled(this.vbsEnabled);
            result.setVvtdEnabled(this.vvtdEnabled);
            return result;
        }
    }

}
