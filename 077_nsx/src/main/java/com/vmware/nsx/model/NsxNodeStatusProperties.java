package com.vmware.nsx.model;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Binding for the node status structure: each typed field maps to one optional wire field, fields
 * outside the static set live in a separate dynamic struct, and equality, hashing and text form
 * are handled by the shared bindings helpers.
 */
public final class NsxNodeStatusProperties implements java.io.Serializable, com.vmware.vapi.bindings.StaticStructure {

    /**
     * Possible formFactor values:
     * <ul>
     * <li>
     * {@link
     * NsxNodeStatusProperties#FORM_FACTOR_EXTRA_SMALL}
     * </li>
     * <li>
     * {@link
     * NsxNodeStatusProperties#FORM_FACTOR_SMALL}</li>
     * <li>
     * {@link
     * NsxNodeStatusProperties#FORM_FACTOR_MEDIUM}</li>
     * <li>
     * {@link
     * NsxNodeStatusProperties#FORM_FACTOR_LARGE}</li>
     * <li>
     * {@link
     * NsxNodeStatusProperties#FORM_FACTOR_EXTRA_LARGE}</li>
     * <li>
     * {@link
     * NsxNodeStatusProperties#FORM_FACTOR_UNKNOWN_RESIZED_}</li>
     * </ul>
     */
    public static final String FORM_FACTOR_EXTRA_SMALL = "EXTRA_SMALL";
    /**
     * Possible value for {@link NsxNodeStatusProperties#formFactor} field.
     * @see #formFactor
     */
    public static final String FORM_FACTOR_SMALL = "SMALL";
    /**
     * Possible value for {@link NsxNodeStatusProperties#formFactor} field.
     * @see #formFactor
     */
    public static final String FORM_FACTOR_MEDIUM = "MEDIUM";
    /**
     * Possible value for {@link NsxNodeStatusProperties#formFactor} field.
     * @see #formFactor
     */
    public static final String FORM_FACTOR_LARGE = "LARGE";
    /**
     * Possible value for {@link NsxNodeStatusProperties#formFactor} field.
     * @see #formFactor
     */
    public static final String FORM_FACTOR_EXTRA_LARGE = "EXTRA_LARGE";
    /**
     * Possible value for {@link NsxNodeStatusProperties#formFactor} field.
     * @see #formFactor
     */
    public static final String FORM_FACTOR_UNKNOWN_RESIZED_ = "UNKNOWN(RESIZED)";

    /**
     * Possible values for field source
     */
    public static final String SOURCE_REALTIME = "realtime";
    /**
     * Wire value of the source field when the status comes from a cache.
     */
    public static final String SOURCE_CACHED = "cached";
    
    /**
     * Every field is optional on the wire, so null means absent and is never replaced by a default
     * here.
     */
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private String bootupError;
    private Long cpuCores;
    private Long cpuSockets;
    private CpuUsage cpuUsage;
    private List<DfwHeapMemoryUsage> dfwHeapMemoryUsage;
    private Long diskSpaceTotal;
    private Long diskSpaceUsed;
    private Long dpdkCpuCores;
    private List<DpuStatusProperties> dpus;
    private EdgeTransportNodeMemoryUsage edgeMemUsage;
    private List<NodeFileSystemProperties> fileSystems;
    /**
     * Holds one of the FORM_FACTOR_ values in practice, but the setter accepts any string,
     * including null.
     */
    private String formFactor;
    private String hostname;
    private List<Double> loadAverage;
    private Long memAvailable;
    private Long memBuffer;
    private Long memCache;
    private Long memFree;
    private Long memSlab;
    private Long memSlabReclaimable;
    private Long memTotal;
    private Long memUsed;
    private Long nonDpdkCpuCores;
    private Boolean remoteLoggingServerConfigured;
    /**
     * Holds SOURCE_REALTIME or SOURCE_CACHED in practice; the setter does not check the value.
     */
    private String source;
    private Long swapTotal;
    private Long swapUsed;
    private Long systemTime;
    private Long uptime;
    /**
     * Fixed serial version; a change to the field set should be reviewed against stored serialized
     * forms.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Holds a StructValue given at construction or built up by _setDynamicField; it is the base
     * that _getDataValue copies before adding the static fields.
     */
    protected com.vmware.vapi.data.StructValue __dynamicStructureFields;
        
    /**
     * Default constructor that instantiates this structure with all default values.
     */
    public NsxNodeStatusProperties() {
    }
    
    /**
     * Constructor using a DataValue.
     * 
     * @param structValue Underlying DataValue for this instance structure.
     */
    protected NsxNodeStatusProperties(com.vmware.vapi.data.StructValue structValue) {
        // Only the dynamic struct is kept; none of the typed fields are filled from the value, so
        // all getters return null after this constructor.
        this.__dynamicStructureFields = structValue;
    }
        
    /**
     * Getter for the links field.
     *
     * @return List<ResourceLink>
     * @see #setLinks
     */
    public List<ResourceLink> getLinks() {
        return this.links;
    }

    /**
     * Setter for the links field.
     * 
     * @param links List<ResourceLink>
     * @see #getLinks
     */
    public void setLinks(List<ResourceLink> links) {
        this.links = links;
    }
        
    /**
     * Getter for the schema field.
     * 
     * @return String 
     * @see #setSchema
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Setter for the schema field.
     * 
     * @param schema String
     * @see #getSchema
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }
        
    /**
     * Getter for the self field.
     *
     * @return SelfResourceLink
     * @see #setSelf
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Setter for the self field.
     * 
     * @param self SelfResourceLink
     * @see #getSelf
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }
        
    /**
     * Getter for the bootupError field.
     *
     * @return String 
     * @see #setBootupError
     */
    public String getBootupError() {
        return this.bootupError;
    }

    /**
     * Setter for the bootupError field.
     * 
     * @param bootupError String
     * @see #getBootupError
     */
    public void setBootupError(String bootupError) {
        this.bootupError = bootupError;
    }
        
    /**
     * Getter for the cpuCores field.
     *
     * @return Long
     * @see #setCpuCores
     */
    public Long getCpuCores() {
        return this.cpuCores;
    }

    /**
     * Setter for the cpuCores field.
     * 
     * @param cpuCores Long
     * @see #getCpuCores
     */
    public void setCpuCores(Long cpuCores) {
        this.cpuCores = cpuCores;
    }
        
    /**
     * Getter for the cpuSockets field.
     *
     * @return Long
     * @see #setCpuSockets
     */
    @Deprecated
    public Long getCpuSockets() {
        return this.cpuSockets;
    }

    /**
     * Setter for the cpuSockets field.
     * 
     * @param cpuSockets Long
     * @see #getCpuSockets
     */
    @Deprecated
    public void setCpuSockets(Long cpuSockets) {
        this.cpuSockets = cpuSockets;
    }
        
    /**
     * Getter for the cpuUsage field.
     *
     * @return CpuUsage
     * @see #setCpuUsage
     */
    public CpuUsage getCpuUsage() {
        return this.cpuUsage;
    }

    /**
     * Setter for the cpuUsage field.
     * 
     * @param cpuUsage CpuUsage
     * @see #getCpuUsage
     */
    public void setCpuUsage(CpuUsage cpuUsage) {
        this.cpuUsage = cpuUsage;
    }
        
    /**
     * Getter for the dfwHeapMemoryUsage field.
     *
     * @return List<DfwHeapMemoryUsage>
     * @see #setDfwHeapMemoryUsage
     */
    @Deprecated
    public List<DfwHeapMemoryUsage> getDfwHeapMemoryUsage() {
        return this.dfwHeapMemoryUsage;
    }

    /**
     * Setter for the dfwHeapMemoryUsage field.
     * 
     * @param dfwHeapMemoryUsage List<DfwHeapMemoryUsage>
     * @see #getDfwHeapMemoryUsage
     */
    @Deprecated
    public void setDfwHeapMemoryUsage(List<DfwHeapMemoryUsage> dfwHeapMemoryUsage) {
        this.dfwHeapMemoryUsage = dfwHeapMemoryUsage;
    }
        
    /**
     * Getter for the diskSpaceTotal field.
     *
     * @return Long
     * @see #setDiskSpaceTotal
     */
    @Deprecated
    public Long getDiskSpaceTotal() {
        return this.diskSpaceTotal;
    }

    /**
     * Setter for the diskSpaceTotal field.
     * 
     * @param diskSpaceTotal Long
     * @see #getDiskSpaceTotal
     */
    @Deprecated
    public void setDiskSpaceTotal(Long diskSpaceTotal) {
        this.diskSpaceTotal = diskSpaceTotal;
    }
        
    /**
     * Getter for the diskSpaceUsed field.
     *
     * @return Long
     * @see #setDiskSpaceUsed
     */
    @Deprecated
    public Long getDiskSpaceUsed() {
        return this.diskSpaceUsed;
    }

    /**
     * Setter for the diskSpaceUsed field.
     * 
     * @param diskSpaceUsed Long
     * @see #getDiskSpaceUsed
     */
    @Deprecated
    public void setDiskSpaceUsed(Long diskSpaceUsed) {
        this.diskSpaceUsed = diskSpaceUsed;
    }
        
    /**
     * Getter for the dpdkCpuCores field.
     *
     * @return Long
     * @see #setDpdkCpuCores
     */
    @Deprecated
    public Long getDpdkCpuCores() {
        return this.dpdkCpuCores;
    }

    /**
     * Setter for the dpdkCpuCores field.
     * 
     * @param dpdkCpuCores Long
     * @see #getDpdkCpuCores
     */
    @Deprecated
    public void setDpdkCpuCores(Long dpdkCpuCores) {
        this.dpdkCpuCores = dpdkCpuCores;
    }
        
    /**
     * Getter for the dpus field.
     *
     * @return List<DpuStatusProperties>
     * @see #setDpus
     */
    @Deprecated
    public List<DpuStatusProperties> getDpus() {
        return this.dpus;
    }

    /**
     * Setter for the dpus field.
     * 
     * @param dpus List<DpuStatusProperties>
     * @see #getDpus
     */
    @Deprecated
    public void setDpus(List<DpuStatusProperties> dpus) {
        this.dpus = dpus;
    }
        
    /**
     * Getter for the edgeMemUsage field.
     *
     * @return EdgeTransportNodeMemoryUsage
     * @see #setEdgeMemUsage
     */
    public EdgeTransportNodeMemoryUsage getEdgeMemUsage() {
        return this.edgeMemUsage;
    }

    /**
     * Setter for the edgeMemUsage field.
     * 
     * @param edgeMemUsage EdgeTransportNodeMemoryUsage
     * @see #getEdgeMemUsage
     */
    public void setEdgeMemUsage(EdgeTransportNodeMemoryUsage edgeMemUsage) {
        this.edgeMemUsage = edgeMemUsage;
    }
        
    /**
     * Getter for the fileSystems field.
     *
     * @return List<NodeFileSystemProperties>
     * @see #setFileSystems
     */
    public List<NodeFileSystemProperties> getFileSystems() {
        return this.fileSystems;
    }

    /**
     * Setter for the fileSystems field.
     * 
     * @param fileSystems List<NodeFileSystemProperties>
     * @see #getFileSystems
     */
    public void setFileSystems(List<NodeFileSystemProperties> fileSystems) {
        this.fileSystems = fileSystems;
    }
        
    /**
     * Getter for the formFactor field.
     *
     * @return String 
     * @see #setFormFactor
     * @see #FORM_FACTOR_EXTRA_SMALL
     * @see #FORM_FACTOR_SMALL
     * @see #FORM_FACTOR_MEDIUM
     * @see #FORM_FACTOR_LARGE
     * @see #FORM_FACTOR_EXTRA_LARGE
     * @see #FORM_FACTOR_UNKNOWN_RESIZED_
     */
    public String getFormFactor() {
        return this.formFactor;
    }

    /**
     * Setter for the formFactor field.
     * 
     * @param formFactor String
     * @see #getFormFactor
     * @see #FORM_FACTOR_EXTRA_SMALL
     * @see #FORM_FACTOR_SMALL
     * @see #FORM_FACTOR_MEDIUM
     * @see #FORM_FACTOR_LARGE
     * @see #FORM_FACTOR_EXTRA_LARGE
     * @see #FORM_FACTOR_UNKNOWN_RESIZED_
     */
    public void setFormFactor(String formFactor) {
        this.formFactor = formFactor;
    }
        
    /**
     * Getter for the hostname field.
     *
     * @return String 
     * @see #setHostname
     */
    @Deprecated
    public String getHostname() {
        return this.hostname;
    }

    /**
     * Setter for the hostname field.
     * 
     * @param hostname String
     * @see #getHostname
     */
    @Deprecated
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
        
    /**
     * Getter for the loadAverage field.
     *
     * @return List<Double>
     * @see #setLoadAverage
     */
    public List<Double> getLoadAverage() {
        return this.loadAverage;
    }

    /**
     * Setter for the loadAverage field.
     * 
     * @param loadAverage List<Double>
     * @see #getLoadAverage
     */
    public void setLoadAverage(List<Double> loadAverage) {
        this.loadAverage = loadAverage;
    }
        
    /**
     * Getter for the memAvailable field.
     *
     * @return Long
     * @see #setMemAvailable
     */
    public Long getMemAvailable() {
        return this.memAvailable;
    }

    /**
     * Setter for the memAvailable field.
     * 
     * @param memAvailable Long
     * @see #getMemAvailable
     */
    public void setMemAvailable(Long memAvailable) {
        this.memAvailable = memAvailable;
    }
        
    /**
     * Getter for the memBuffer field.
     *
     * @return Long
     * @see #setMemBuffer
     */
    public Long getMemBuffer() {
        return this.memBuffer;
    }

    /**
     * Setter for the memBuffer field.
     * 
     * @param memBuffer Long
     * @see #getMemBuffer
     */
    public void setMemBuffer(Long memBuffer) {
        this.memBuffer = memBuffer;
    }
        
    /**
     * Getter for the memCache field.
     *
     * @return Long
     * @see #setMemCache
     */
    public Long getMemCache() {
        return this.memCache;
    }

    /**
     * Setter for the memCache field.
     * 
     * @param memCache Long
     * @see #getMemCache
     */
    public void setMemCache(Long memCache) {
        this.memCache = memCache;
    }
        
    /**
     * Getter for the memFree field.
     *
     * @return Long
     * @see #setMemFree
     */
    public Long getMemFree() {
        return this.memFree;
    }

    /**
     * Setter for the memFree field.
     * 
     * @param memFree Long
     * @see #getMemFree
     */
    public void setMemFree(Long memFree) {
        this.memFree = memFree;
    }
        
    /**
     * Getter for the memSlab field.
     *
     * @return Long
     * @see #setMemSlab
     */
    public Long getMemSlab() {
        return this.memSlab;
    }

    /**
     * Setter for the memSlab field.
     * 
     * @param memSlab Long
     * @see #getMemSlab
     */
    public void setMemSlab(Long memSlab) {
        this.memSlab = memSlab;
    }
        
    /**
     * Getter for the memSlabReclaimable field.
     *
     * @return Long
     * @see #setMemSlabReclaimable
     */
    public Long getMemSlabReclaimable() {
        return this.memSlabReclaimable;
    }

    /**
     * Setter for the memSlabReclaimable field.
     * 
     * @param memSlabReclaimable Long
     * @see #getMemSlabReclaimable
     */
    public void setMemSlabReclaimable(Long memSlabReclaimable) {
        this.memSlabReclaimable = memSlabReclaimable;
    }
        
    /**
     * Getter for the memTotal field.
     *
     * @return Long
     * @see #setMemTotal
     */
    public Long getMemTotal() {
        return this.memTotal;
    }

    /**
     * Setter for the memTotal field.
     * 
     * @param memTotal Long
     * @see #getMemTotal
     */
    public void setMemTotal(Long memTotal) {
        this.memTotal = memTotal;
    }
        
    /**
     * Getter for the memUsed field.
     *
     * @return Long
     * @see #setMemUsed
     */
    public Long getMemUsed() {
        return this.memUsed;
    }

    /**
     * Setter for the memUsed field.
     * 
     * @param memUsed Long
     * @see #getMemUsed
     */
    public void setMemUsed(Long memUsed) {
        this.memUsed = memUsed;
    }
        
    /**
     * Getter for the nonDpdkCpuCores field.
     *
     * @return Long
     * @see #setNonDpdkCpuCores
     */
    @Deprecated
    public Long getNonDpdkCpuCores() {
        return this.nonDpdkCpuCores;
    }

    /**
     * Setter for the nonDpdkCpuCores field.
     * 
     * @param nonDpdkCpuCores Long
     * @see #getNonDpdkCpuCores
     */
    @Deprecated
    public void setNonDpdkCpuCores(Long nonDpdkCpuCores) {
        this.nonDpdkCpuCores = nonDpdkCpuCores;
    }
        
    /**
     * Getter for the remoteLoggingServerConfigured field.
     *
     * @return Boolean
     * @see #setRemoteLoggingServerConfigured
     */
    @Deprecated
    public Boolean getRemoteLoggingServerConfigured() {
        return this.remoteLoggingServerConfigured;
    }

    /**
     * Setter for the remoteLoggingServerConfigured field.
     * 
     * @param remoteLoggingServerConfigured Boolean
     * @see #getRemoteLoggingServerConfigured
     */
    @Deprecated
    public void setRemoteLoggingServerConfigured(Boolean remoteLoggingServerConfigured) {
        this.remoteLoggingServerConfigured = remoteLoggingServerConfigured;
    }
        
    /**
     * Getter for the source field.
     *
     * @return String 
     * @see #setSource
     * @see #SOURCE_REALTIME
     * @see #SOURCE_CACHED
     */
    @Deprecated
    public String getSource() {
        return this.source;
    }

    /**
     * Setter for the source field.
     * 
     * @param source String
     * @see #getSource
     * @see #SOURCE_REALTIME
     * @see #SOURCE_CACHED
     */
    @Deprecated
    public void setSource(String source) {
        this.source = source;
    }
        
    /**
     * Getter for the swapTotal field.
     *
     * @return Long
     * @see #setSwapTotal
     */
    public Long getSwapTotal() {
        return this.swapTotal;
    }

    /**
     * Setter for the swapTotal field.
     * 
     * @param swapTotal Long
     * @see #getSwapTotal
     */
    public void setSwapTotal(Long swapTotal) {
        this.swapTotal = swapTotal;
    }
        
    /**
     * Getter for the swapUsed field.
     *
     * @return Long
     * @see #setSwapUsed
     */
    public Long getSwapUsed() {
        return this.swapUsed;
    }

    /**
     * Setter for the swapUsed field.
     * 
     * @param swapUsed Long
     * @see #getSwapUsed
     */
    public void setSwapUsed(Long swapUsed) {
        this.swapUsed = swapUsed;
    }
        
    /**
     * Getter for the systemTime field.
     *
     * @return Long
     * @see #setSystemTime
     */
    public Long getSystemTime() {
        return this.systemTime;
    }

    /**
     * Setter for the systemTime field.
     * 
     * @param systemTime Long
     * @see #getSystemTime
     */
    public void setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
    }
        
    /**
     * Getter for the uptime field.
     *
     * @return Long
     * @see #setUptime
     */
    public Long getUptime() {
        return this.uptime;
    }

    /**
     * Setter for the uptime field.
     * 
     * @param uptime Long
     * @see #getUptime
     */
    public void setUptime(Long uptime) {
        this.uptime = uptime;
    }
        
    /**
     * Return the IDL type of this structure.
     *
     * @return Type of this structure represented with {@link com.vmware.vapi.bindings.type.StructType}.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the shared definition held in StructDefinitions, built by __initStructType;
        // every field lookup in _updateDataValue goes through it.
        return StructDefinitions.nsxNodeStatusProperties;
    }
        
    /**
     * Return DataValue representation of the this instance.
     *
     * @return {@link com.vmware.vapi.data.StructValue} corresponding to this instance.
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        com.vmware.vapi.data.StructValue dataValue = null;
        if (__dynamicStructureFields != null) {
            // Copying the dynamic struct keeps the held StructValue unchanged when static fields
            // are written over it below, so repeated calls and later _getDynamicField lookups
            // still see what was set through _setDynamicField or handed to the constructor.
            dataValue = __dynamicStructureFields.copy();
        } else {
            // With no dynamic fields the result starts empty under this type's canonical name, so
            // every field in it comes from the setters.
            dataValue = createEmptyStructValue();
        }
        
        // Static fields are written after the copy, so a field of the same name already in the
        // dynamic struct is replaced by the Java field's value, a null Java field included.
        _updateDataValue(dataValue);
        return dataValue;
    }
    
    /**
     * Writes all thirty-two static fields into the given struct under their wire names, always,
     * even when the Java value is null; the wire names here must match the keys registered in
     * __initStructType or the lookups of _getType().getField fail.
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue structValue) {
        // Each conversion uses the field type declared in __initStructType, so a list of links
        // becomes a list value of ResourceLink structs; the date-time converter is passed to every
        // field whether or not it holds a date.
        structValue.setField("_links", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.links, _getType().getField("_links"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_schema", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("_self", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.self, _getType().getField("_self"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("bootup_error", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.bootupError, _getType().getField("bootup_error"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cpu_cores", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cpuCores, _getType().getField("cpu_cores"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cpu_sockets", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cpuSockets, _getType().getField("cpu_sockets"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("cpu_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.cpuUsage, _getType().getField("cpu_usage"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("dfw_heap_memory_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.dfwHeapMemoryUsage, _getType().getField("dfw_heap_memory_usage"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("disk_space_total", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.diskSpaceTotal, _getType().getField("disk_space_total"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("disk_space_used", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.diskSpaceUsed, _getType().getField("disk_space_used"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("dpdk_cpu_cores", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.dpdkCpuCores, _getType().getField("dpdk_cpu_cores"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("dpus", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.dpus, _getType().getField("dpus"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("edge_mem_usage", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.edgeMemUsage, _getType().getField("edge_mem_usage"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("file_systems", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.fileSystems, _getType().getField("file_systems"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("form_factor", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.formFactor, _getType().getField("form_factor"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("hostname", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.hostname, _getType().getField("hostname"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("load_average", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.loadAverage, _getType().getField("load_average"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_available", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memAvailable, _getType().getField("mem_available"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_buffer", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memBuffer, _getType().getField("mem_buffer"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_cache", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memCache, _getType().getField("mem_cache"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_free", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memFree, _getType().getField("mem_free"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_slab", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memSlab, _getType().getField("mem_slab"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_slab_reclaimable", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memSlabReclaimable, _getType().getField("mem_slab_reclaimable"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_total", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memTotal, _getType().getField("mem_total"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("mem_used", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.memUsed, _getType().getField("mem_used"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("non_dpdk_cpu_cores", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.nonDpdkCpuCores, _getType().getField("non_dpdk_cpu_cores"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("remote_logging_server_configured", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.remoteLoggingServerConfigured, _getType().getField("remote_logging_server_configured"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("source", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.source, _getType().getField("source"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("swap_total", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.swapTotal, _getType().getField("swap_total"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("swap_used", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.swapUsed, _getType().getField("swap_used"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("system_time", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.systemTime, _getType().getField("system_time"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
        structValue.setField("uptime", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.uptime, _getType().getField("uptime"), com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validates this instance.
     */
    public void _validate() {
        // Validation runs on a fresh data value, so it checks the current Java fields together
        // with any dynamic fields, not the struct stored at construction.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is decided by the bindings helper rather than by comparing fields here, so both
        // sides are compared as bindings structures.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // Hashing goes through the same helper as equals, keeping the two consistent.
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        // The text form includes the dynamic fields as well as the static ones.
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }
    
    /**
     * Checks if this instance is of the structure which is identified by the supplied binding type.
     * 
     * @param clazz
     *     The {@link Class} that is the bindings representation of the structure type.
     * @return
     *     {@code true} if this instance corresponds to the specified structure type, {@code false} otherwise.
     */
    public boolean _hasTypeNameOf(Class<? extends com.vmware.vapi.bindings.Structure> clazz) {
        // Builds a full data value on each call, so its cost grows with the size of the lists
        // held.
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }
    
    /**
     * Converts this {@link com.vmware.vapi.bindings.Structure} to an instance of the specified run-time type.
     * 
     * @param targetType
     *     the {@link com.vmware.vapi.bindings.Structure} subclass to which this instance should be converted.
     * @return
     *     The new instance of {@code targetType}.
     */
    public <T extends com.vmware.vapi.bindings.Structure> T _convertTo(Class<T> targetType) {
        // The cast is unchecked; the helper is relied on to return an instance of targetType.
        return (T) com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, targetType, com.vmware.vapi.internal.bindings.TypeConverterImpl.getZonedDateTimeInstance());
    }
    
    /**
     * Sets a field that is not a static field of this structure.
     * 
     * @param fieldName the name of the field to set
     * @param fieldValue the value of the field to set
     * @throws com.vmware.vapi.client.exception.BindingsException
     *     in case one tries to set a field which name corresponds to a static field in the
     *     structure.
     */
    public void _setDynamicField(String fieldName, com.vmware.vapi.data.DataValue fieldValue) {
        // Names declared in the struct type belong to the Java fields; a dynamic field with one of
        // those names would be overwritten by _updateDataValue, so it is refused here with a
        // BindingsException.
        if ( _getType().getFieldNames().contains(fieldName)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + fieldName);
        }
        // The dynamic struct is created lazily on the first dynamic field set, which keeps a
        // default-built instance free of it.
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Gets a dynamic field defined with the given name
     * 
     * @param fieldName the name of the dynamic field to retrieve the value for.
     * @return the value of the dynamic field associated with the supplied {@code fieldName}
     * @throws com.vmware.vapi.client.exception.BindingsException
     *     in case there is no such field defined in this structure.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String fieldName) {
        // A missing dynamic struct and an absent name both end in the same exception, so callers
        // that aren't sure a field exists should check _getDynamicFieldNames first.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Gets a set of the names of all dynamic field defined for this structure.
     * 
     * @return the names of the dynamic fields defined.
     */
    public Set<String> _getDynamicFieldNames() {
        // An instance with no dynamic struct yields an empty immutable set rather than null.
        if (__dynamicStructureFields == null) {
            return Collections.emptySet();
        }
        
        // When the instance came from a StructValue, the names listed here include whatever fields
        // that value carried, static ones among them.
        return __dynamicStructureFields.getFieldNames();
    }
        
    /**
     * Return the type of this structure.
     *
     * @return Type of this structure represented by {@link com.vmware.vapi.bindings.type.StructType}.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        // Shares the type object returned by _getType, so static and instance lookups give the
        // same definition.
        return StructDefinitions.nsxNodeStatusProperties;
    }
    
    public String _getCanonicalName() {
        // An instance built from a StructValue reports that value's name, which may differ from
        // this class's own type name; otherwise the static type name is used.
        if (__dynamicStructureFields != null) {
            return __dynamicStructureFields.getName();
        }
        return StructDefinitions.nsxNodeStatusProperties.getName();
    }
    
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    
    /**
     * Empty structs carry the canonical type name so that type checks such as _hasTypeNameOf match
     * this class.
     */
    private static com.vmware.vapi.data.StructValue createEmptyStructValue() {
        return new com.vmware.vapi.data.StructValue(_getCanonicalTypeName());
    } 
    /**
     * Wraps the given StructValue as the dynamic struct; the Java fields stay null until set, so
     * getters do not read from it.
     */
    public static NsxNodeStatusProperties _newInstance(com.vmware.vapi.data.StructValue sv) {
        return new NsxNodeStatusProperties(sv);
    } 
    /**
     * Behaves the same as _newInstance.
     */
    public static NsxNodeStatusProperties _newInstance2(com.vmware.vapi.data.StructValue sv) {
        return new NsxNodeStatusProperties(sv);
    }


  /**
   * Collects values and copies them into a new instance in build(); lists and nested objects are
   * passed by reference, so later changes to them show in the built instance.
   */
  public final static class Builder {
                    
    private List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private String bootupError;
    private Long cpuCores;
    private Long cpuSockets;
    private CpuUsage cpuUsage;
    private List<DfwHeapMemoryUsage> dfwHeapMemoryUsage;
    private Long diskSpaceTotal;
    private Long diskSpaceUsed;
    private Long dpdkCpuCores;
    private List<DpuStatusProperties> dpus;
    private EdgeTransportNodeMemoryUsage edgeMemUsage;
    private List<NodeFileSystemProperties> fileSystems;
    private String formFactor;
    private String hostname;
    private List<Double> loadAverage;
    private Long memAvailable;
    private Long memBuffer;
    private Long memCache;
    private Long memFree;
    private Long memSlab;
    private Long memSlabReclaimable;
    private Long memTotal;
    private Long memUsed;
    private Long nonDpdkCpuCores;
    private Boolean remoteLoggingServerConfigured;
    private String source;
    private Long swapTotal;
    private Long swapUsed;
    private Long systemTime;
    private Long uptime;

    /**
     * All builder fields start null, so any field left unset is absent in the built structure.
     */
    public Builder(){
    }

    
    public Builder setLinks(List<ResourceLink> links) {
        this.links = links;
        return this;
    }
    
    public Builder setSchema(String schema) {
        this.schema = schema;
        return this;
    }
    
    public Builder setSelf(SelfResourceLink self) {
        this.self = self;
        return this;
    }
    
    public Builder setBootupError(String bootupError) {
        this.bootupError = bootupError;
        return this;
    }
    
    public Builder setCpuCores(Long cpuCores) {
        this.cpuCores = cpuCores;
        return this;
    }
    
    public Builder setCpuSockets(Long cpuSockets) {
        this.cpuSockets = cpuSockets;
        return this;
    }
    
    public Builder setCpuUsage(CpuUsage cpuUsage) {
        this.cpuUsage = cpuUsage;
        return this;
    }
    
    public Builder setDfwHeapMemoryUsage(List<DfwHeapMemoryUsage> dfwHeapMemoryUsage) {
        this.dfwHeapMemoryUsage = dfwHeapMemoryUsage;
        return this;
    }
    
    public Builder setDiskSpaceTotal(Long diskSpaceTotal) {
        this.diskSpaceTotal = diskSpaceTotal;
        return this;
    }
    
    public Builder setDiskSpaceUsed(Long diskSpaceUsed) {
        this.diskSpaceUsed = diskSpaceUsed;
        return this;
    }
    
    public Builder setDpdkCpuCores(Long dpdkCpuCores) {
        this.dpdkCpuCores = dpdkCpuCores;
        return this;
    }
    
    public Builder setDpus(List<DpuStatusProperties> dpus) {
        this.dpus = dpus;
        return this;
    }
    
    public Builder setEdgeMemUsage(EdgeTransportNodeMemoryUsage edgeMemUsage) {
        this.edgeMemUsage = edgeMemUsage;
        return this;
    }
    
    public Builder setFileSystems(List<NodeFileSystemProperties> fileSystems) {
        this.fileSystems = fileSystems;
        return this;
    }
    
    public Builder setFormFactor(String formFactor) {
        this.formFactor = formFactor;
        return this;
    }
    
    public Builder setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }
    
    public Builder setLoadAverage(List<Double> loadAverage) {
        this.loadAverage = loadAverage;
        return this;
    }
    
    public Builder setMemAvailable(Long memAvailable) {
        this.memAvailable = memAvailable;
        return this;
    }
    
    public Builder setMemBuffer(Long memBuffer) {
        this.memBuffer = memBuffer;
        return this;
    }
    
    public Builder setMemCache(Long memCache) {
        this.memCache = memCache;
        return this;
    }
    
    public Builder setMemFree(Long memFree) {
        this.memFree = memFree;
        return this;
    }
    
    public Builder setMemSlab(Long memSlab) {
        this.memSlab = memSlab;
        return this;
    }
    
    public Builder setMemSlabReclaimable(Long memSlabReclaimable) {
        this.memSlabReclaimable = memSlabReclaimable;
        return this;
    }
    
    public Builder setMemTotal(Long memTotal) {
        this.memTotal = memTotal;
        return this;
    }
    
    public Builder setMemUsed(Long memUsed) {
        this.memUsed = memUsed;
        return this;
    }
    
    public Builder setNonDpdkCpuCores(Long nonDpdkCpuCores) {
        this.nonDpdkCpuCores = nonDpdkCpuCores;
        return this;
    }
    
    public Builder setRemoteLoggingServerConfigured(Boolean remoteLoggingServerConfigured) {
        this.remoteLoggingServerConfigured = remoteLoggingServerConfigured;
        return this;
    }
    
    public Builder setSource(String source) {
        this.source = source;
        return this;
    }
    
    public Builder setSwapTotal(Long swapTotal) {
        this.swapTotal = swapTotal;
        return this;
    }
    
    public Builder setSwapUsed(Long swapUsed) {
        this.swapUsed = swapUsed;
        return this;
    }
    
    public Builder setSystemTime(Long systemTime) {
        this.systemTime = systemTime;
        return this;
    }
    
    public Builder setUptime(Long uptime) {
        this.uptime = uptime;
        return this;
    }
    
    /**
     * Each call makes a new instance with no dynamic struct; the builder can be reused, and
     * instances built from it share any list or object references it holds.
     */
    public NsxNodeStatusProperties build() {
        NsxNodeStatusProperties _instance = new NsxNodeStatusProperties();
        
        // Setters are applied in declaration order; none depend on another, so the order carries
        // no meaning.
        _instance.setLinks(links);
        _instance.setSchema(schema);
        _instance.setSelf(self);
        _instance.setBootupError(bootupError);
        _instance.setCpuCores(cpuCores);
        _instance.setCpuSockets(cpuSockets);
        _instance.setCpuUsage(cpuUsage);
        _instance.setDfwHeapMemoryUsage(dfwHeapMemoryUsage);
        _instance.setDiskSpaceTotal(diskSpaceTotal);
        _instance.setDiskSpaceUsed(diskSpaceUsed);
        _instance.setDpdkCpuCores(dpdkCpuCores);
        _instance.setDpus(dpus);
        _instance.setEdgeMemUsage(edgeMemUsage);
        _instance.setFileSystems(fileSystems);
        _instance.setFormFactor(formFactor);
        _instance.setHostname(hostname);
        _instance.setLoadAverage(loadAverage);
        _instance.setMemAvailable(memAvailable);
        _instance.setMemBuffer(memBuffer);
        _instance.setMemCache(memCache);
        _instance.setMemFree(memFree);
        _instance.setMemSlab(memSlab);
        _instance.setMemSlabReclaimable(memSlabReclaimable);
        _instance.setMemTotal(memTotal);
        _instance.setMemUsed(memUsed);
        _instance.setNonDpdkCpuCores(nonDpdkCpuCores);
        _instance.setRemoteLoggingServerConfigured(remoteLoggingServerConfigured);
        _instance.setSource(source);
        _instance.setSwapTotal(swapTotal);
        _instance.setSwapUsed(swapUsed);
        _instance.setSystemTime(systemTime);
        _instance.setUptime(uptime);
        
        return _instance;
    }
  }

    /**
     * Initializes the structure type.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType}
     *     representing this {@link com.vmware.vapi.bindings.Structure} class.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // Holds the details of the field currently being registered; it is reassigned for each
        // field in turn.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _fieldNameDetails = null;
        // Null means this type has no extra constraint validators beyond the field types.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> _validators = null;
        // A LinkedHashMap keeps fields in registration order, so the type lists them in the order
        // they are put here.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> _fields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by the wire name, linking each wire field to its Java name, getter and setter.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> _fieldNameDetailsMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        
        // The element type is a reference resolved on demand, so StructDefinitions entries may be
        // built in any order without a null at class set-up time.
        _fields.put("_links", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.resourceLink; }
        })));
        // The Java name, getter and setter given here must match this class's members exactly,
        // since the bindings use these names to reach the field.
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("_schema", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("_self", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.selfResourceLink; }
        }));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("bootup_error", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("bootup_error", "bootupError", "getBootupError", "setBootupError");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        // Integer wire values map to the Long fields of this class.
        _fields.put("cpu_cores", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_cores", "cpuCores", "getCpuCores", "setCpuCores");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("cpu_sockets", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_sockets", "cpuSockets", "getCpuSockets", "setCpuSockets");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("cpu_usage", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.cpuUsage; }
        }));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cpu_usage", "cpuUsage", "getCpuUsage", "setCpuUsage");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("dfw_heap_memory_usage", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.dfwHeapMemoryUsage; }
        })));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dfw_heap_memory_usage", "dfwHeapMemoryUsage", "getDfwHeapMemoryUsage", "setDfwHeapMemoryUsage");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("disk_space_total", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("disk_space_total", "diskSpaceTotal", "getDiskSpaceTotal", "setDiskSpaceTotal");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("disk_space_used", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("disk_space_used", "diskSpaceUsed", "getDiskSpaceUsed", "setDiskSpaceUsed");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("dpdk_cpu_cores", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dpdk_cpu_cores", "dpdkCpuCores", "getDpdkCpuCores", "setDpdkCpuCores");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("dpus", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.dpuStatusProperties; }
        })));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("dpus", "dpus", "getDpus", "setDpus");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("edge_mem_usage", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.edgeTransportNodeMemoryUsage; }
        }));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("edge_mem_usage", "edgeMemUsage", "getEdgeMemUsage", "setEdgeMemUsage");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("file_systems", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
            @Override
            public com.vmware.vapi.bindings.type.StructType resolve() { return StructDefinitions.nodeFileSystemProperties; }
        })));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("file_systems", "fileSystems", "getFileSystems", "setFileSystems");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("form_factor", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("form_factor", "formFactor", "getFormFactor", "setFormFactor");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("hostname", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("hostname", "hostname", "getHostname", "setHostname");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        // Load averages are a list of doubles, matching the List<Double> field.
        _fields.put("load_average", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.DoubleType())));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("load_average", "loadAverage", "getLoadAverage", "setLoadAverage");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_available", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_available", "memAvailable", "getMemAvailable", "setMemAvailable");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_buffer", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_buffer", "memBuffer", "getMemBuffer", "setMemBuffer");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_cache", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_cache", "memCache", "getMemCache", "setMemCache");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_free", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_free", "memFree", "getMemFree", "setMemFree");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_slab", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_slab", "memSlab", "getMemSlab", "setMemSlab");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_slab_reclaimable", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_slab_reclaimable", "memSlabReclaimable", "getMemSlabReclaimable", "setMemSlabReclaimable");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_total", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_total", "memTotal", "getMemTotal", "setMemTotal");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("mem_used", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mem_used", "memUsed", "getMemUsed", "setMemUsed");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("non_dpdk_cpu_cores", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("non_dpdk_cpu_cores", "nonDpdkCpuCores", "getNonDpdkCpuCores", "setNonDpdkCpuCores");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        // The only boolean field, mapping to a Boolean that may be null.
        _fields.put("remote_logging_server_configured", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("remote_logging_server_configured", "remoteLoggingServerConfigured", "getRemoteLoggingServerConfigured", "setRemoteLoggingServerConfigured");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("source", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("source", "source", "getSource", "setSource");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("swap_total", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("swap_total", "swapTotal", "getSwapTotal", "setSwapTotal");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("swap_used", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("swap_used", "swapUsed", "getSwapUsed", "setSwapUsed");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("system_time", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("system_time", "systemTime", "getSystemTime", "setSystemTime");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        _fields.put("uptime", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        _fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("uptime", "uptime", "getUptime", "setUptime");
        _fieldNameDetailsMap.put(_fieldNameDetails.getCanonicalName(), _fieldNameDetails);
        // The type name here is the canonical name used by createEmptyStructValue and checked by
        // _hasTypeNameOf; the false flag and null arguments carry no further options for this
        // type.
        return new com.vmware.vapi.bindings.type.StructType(
            "com.vmware.nsx.model.nsx_node_status_properties", _fields, NsxNodeStatusProperties.class, _validators, false,
            null, _fieldNameDetailsMap, null, null);
    }
}
