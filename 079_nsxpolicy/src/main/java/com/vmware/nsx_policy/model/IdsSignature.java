package com.vmware.nsx_policy.model;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;

import java.io.Serializable;
import java.util.Collections;

/**
 * IDS Signature object
 */
public final class IdsSignature
        implements
            Serializable,
            com.vmware.vapi.bindings.StaticStructure {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize against this
     * class.
     */
    private static final long serialVersionUID = 1L;

    /*
     * Attribute or concept related to IDS signatures that is:  APPLICATION:
     * recognizable applications (for example, RDP, RPC, Telnet),
     * implementations that are not necessarily vulnerabilities per se, like
     * attempts to brute force Telnet passwords or to run common UNIX commands;
     * but which could, in the right context, pose a definite risk.  MALWARE:
     * explicit attempts to install a virus, trojan, worm or backdoor onto a
     * vulnerable host, part of a self-replicating virus, the initial downloads
     * and check-ins performed by a keystroke capturing program, or a response
     * to a previously installed backdoor.  VULNERABILITY: a weakness or exposure
     * in software that may be exploited due to a bug, a mis-configuration, or
     * the inherent capability in a certain class of software.
     */
    public static final String CATEGORIES_APPLICATION = "APPLICATION";
    /*
     * Attribute or concept related to IDS signatures that is:  APPLICATION:
     * recognizable applications (for example, RDP, RPC, Telnet),
     * implementations that are not necessarily vulnerabilities per se, like
     * attempts to brute force Telnet passwords or to run common UNIX commands;
     * but which could, in the right context, pose a definite risk.  MALWARE:
     * explicit attempts to install a virus, trojan, worm or backdoor onto a
     * vulnerable host, part of a self-replicating virus, the initial downloads
     * and check-ins performed by a keystroke capturing program, or a response
     * to a previously installed backdoor.  VULNERABILITY: a weakness or exposure
     * in software that may be exploited due to a bug, a mis-configuration, or
     * the inherent capability in a certain class of software.
     */
    public static final String CATEGORIES_MALWARE = "MALWARE";
    /*
     * Attribute or concept related to IDS signatures that is:  APPLICATION:
     * recognizable applications (for example, RDP, RPC, Telnet),
     * implementations that are not necessarily vulnerabilities per se, like
     * attempts to brute force Telnet passwords or to run common UNIX commands;
     * but which could, in the right context, pose a definite risk.  MALWARE:
     * explicit attempts to install a virus, trojan, worm or backdoor onto a
     * vulnerable host, part of a self-replicating virus, the initial downloads
     * and check-ins performed by a keystroke capturing program, or a response
     * to a previously installed backdoor.  VULNERABILITY: a weakness or exposure
     * in software that may be exploited due to a bug, a mis-configuration, or
     * the inherent capability in a certain class of software.
     */
    public static final String CATEGORIES_VULNERABILITY = "VULNERABILITY";
    /*
     * CVSS severity levels
     */
    public static final String CVSS_NONE = "NONE";
    /*
     * CVSS severity levels
     */
    public static final String CVSS_LOW = "LOW";
    /*
     * CVSS severity levels
     */
    public static final String CVSS_MEDIUM = "MEDIUM";
    /*
     * CVSS severity levels
     */
    public static final String CVSS_HIGH = "HIGH";
    /*
     * CVSS severity levels
     */
    public static final String CVSS_CRITICAL = "CRITICAL";

    /**
     * Each field here appears in five places: this list, the Builder, build(), _updateDataValue
     * and __initStructType. Adding or renaming one means changing all five, or the value is left
     * out of the wire form or never reaches the built object.
     */
    private java.util.List<ResourceLink> links;
    private String schema;
    private SelfResourceLink self;
    private Long revision;
    /**
     * createTime and lastModifiedTime are stored as given. This class does no unit or time-zone
     * conversion on them.
     */
    private Long createTime;
    private String createUser;
    private Long lastModifiedTime;
    private String lastModifiedUser;
    private String protection;
    private Boolean systemOwned;
    private String description;
    private String displayName;
    private String id;
    private String resourceType;
    private java.util.List<Tag> tags;
    private String originSiteId;
    private String ownerId;
    private String parentPath;
    private String path;
    private String realizationId;
    private String relativePath;
    private String remotePath;
    private String uniqueId;
    /**
     * Typed as Structure because the struct type describes each child as a dynamic structure
     * rather than one fixed class.
     */
    private java.util.List<Structure> children;
    private Boolean markedForDelete;
    private Boolean overridden;
    private String action;
    private java.util.List<AffectedProductDetail> affectedProducts;
    private String attackTarget;
    /**
     * Plain strings. Nothing here restricts entries to the CATEGORIES_* constants, and duplicates
     * are kept as given.
     */
    private java.util.List<String> categories;
    private String classType;
    private String confidence;
    private java.util.List<String> cves;
    /**
     * Plain string. The CVSS_* constants are candidate values that nothing in this class enforces.
     */
    private String cvss;
    private String cvssScore;
    private String cvssv2;
    private String cvssv3;
    private String direction;
    private Boolean enable;
    private String flow;
    private String impact;
    private String malwareFamily;
    private java.util.List<MitreAttack> mitreAttack;
    private String name;
    private String performanceImpact;
    private java.util.List<String> policy;
    private String productAffected;
    private String protocol;
    private String riskScore;
    private String severity;
    private String signature;
    private String signatureId;
    private String signatureRevision;
    private String signatureSeverity;
    private java.util.List<String> tag;
    private IdsSignatureThreshold threshold;
    private java.util.List<String> type;
    private java.util.List<String> urls;
    /**
     * Null until a dynamic field is set or the object is built around a StructValue. When present,
     * it holds the extra fields and supplies the name reported by _getCanonicalName.
     */
    protected StructValue __dynamicStructureFields;
    /**
     * This class provides the builder for {@link IdsSignature}.
     */
    public final static class Builder {

        /**
         * The Builder mirrors every field of the outer class. Any field left unset stays null on
         * the built object.
         */
        private java.util.List<ResourceLink> links;
        private String schema;
        private SelfResourceLink self;
        private Long revision;
        private Long createTime;
        private String createUser;
        private Long lastModifiedTime;
        private String lastModifiedUser;
        private String protection;
        private Boolean systemOwned;
        private String description;
        private String displayName;
        private String id;
        private String resourceType;
        private java.util.List<Tag> tags;
        private String originSiteId;
        private String ownerId;
        private String parentPath;
        private String path;
        private String realizationId;
        private String relativePath;
        private String remotePath;
        private String uniqueId;
        private java.util.List<Structure> children;
        private Boolean markedForDelete;
        private Boolean overridden;
        private String action;
        private java.util.List<AffectedProductDetail> affectedProducts;
        private String attackTarget;
        private java.util.List<String> categories;
        private String classType;
        private String confidence;
        private java.util.List<String> cves;
        private String cvss;
        private String cvssScore;
        private String cvssv2;
        private String cvssv3;
        private String direction;
        private Boolean enable;
        private String flow;
        private String impact;
        private String malwareFamily;
        private java.util.List<MitreAttack> mitreAttack;
        private String name;
        private String performanceImpact;
        private java.util.List<String> policy;
        private String productAffected;
        private String protocol;
        private String riskScore;
        private String severity;
        private String signature;
        private String signatureId;
        private String signatureRevision;
        private String signatureSeverity;
        private java.util.List<String> tag;
        private IdsSignatureThreshold threshold;
        private java.util.List<String> type;
        private java.util.List<String> urls;

        /**
         * Set the value for links.
         * Hypermedia links to from this resource to other resources or actions
         * 
         * @param links Hypermedia links to from this resource to other resources or actions
         */
        public Builder setLinks(java.util.List<ResourceLink> links) {
            // Stores the caller's list reference without copying it. Later changes to that list
            // show up in every object built from this Builder.
            this.links = links;
            return this;
        }
        /**
         * Set the value for schema.
         * Schema for this resource
         * 
         * @param schema Schema for this resource
         */
        public Builder setSchema(String schema) {
            this.schema = schema;
            return this;
        }
        /**
         * Set the value for self.
         * Link to this resource
         * 
         * @param self Link to this resource
         */
        public Builder setSelf(SelfResourceLink self) {
            this.self = self;
            return this;
        }
        /**
         * Set the value for revision.
         * 
         * @param revision 
         */
        public Builder setRevision(Long revision) {
            this.revision = revision;
            return this;
        }
        /**
         * Set the value for createTime.
         * 
         * Timestamp of resource creation
         * 
         * 
         * @param createTime 
         * Timestamp of resource creation
         * 
         */
        public Builder setCreateTime(Long createTime) {
            this.createTime = createTime;
            return this;
        }
        /**
         * Set the value for createUser.
         * 
         * ID of the user who created this resource
         * 
         * 
         * @param createUser 
         * ID of the user who created this resource
         * 
         */
        public Builder setCreateUser(String createUser) {
            this.createUser = createUser;
            return this;
        }
        /**
         * Set the value for lastModifiedTime.
         * 
         * Timestamp of last modification
         * 
         * 
         * @param lastModifiedTime 
         * Timestamp of last modification
         * 
         */
        public Builder setLastModifiedTime(Long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
            return this;
        }
        /**
         * Set the value for lastModifiedUser.
         * 
         * ID of the user who last modified this resource
         * 
         * 
         * @param lastModifiedUser 
         * ID of the user who last modified this resource
         * 
         */
        public Builder setLastModifiedUser(String lastModifiedUser) {
            this.lastModifiedUser = lastModifiedUser;
            return this;
        }
        /**
         * Set the value for protection.
         * Protection status is one of the following:  PROTECTED - the client who retrieved the entity is not allowed to modify it. NOT_PROTECTED - the client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE - the client who retrieved the entity is a super user and can modify it, but only when providing the request header X-Allow-Overwrite=true. UNKNOWN - the protection status is not determined
         * 
         * @param protection Protection status is one of the following:  PROTECTED - the client who retrieved the entity is not allowed to modify it. NOT_PROTECTED - the client who retrieved the entity is allowed to modify it REQUIRE_OVERRIDE - the client who retrieved the entity is a super user and can modify it, but only when providing the request header X-Allow-Overwrite=true. UNKNOWN - the protection status is not determined
         */
        public Builder setProtection(String protection) {
            this.protection = protection;
            return this;
        }
        /**
         * Set the value for systemOwned.
         * This field will be set for all objects that have been created by system and if the system_owned field is set to true, then the object can only be deleted by the system. Also, only a limited set of attributes would be modifiable depending on the feature.
         * 
         * @param systemOwned This field will be set for all objects that have been created by system and if the system_owned field is set to true, then the object can only be deleted by the system. Also, only a limited set of attributes would be modifiable depending on the feature.
         */
        public Builder setSystemOwned(Boolean systemOwned) {
            this.systemOwned = systemOwned;
            return this;
        }
        /**
         * Set the value for description.
         * Description of this resource
         * 
         * @param description Description of this resource
         */
        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }
        /**
         * Set the value for displayName.
         * Defaults to ID if not set
         * 
         * @param displayName Defaults to ID if not set
         */
        public Builder setDisplayName(String displayName) {
            this.displayName = displayName;
            return this;
        }
        /**
         * Set the value for id.
         * Unique identifier of this resource
         * 
         * @param id Unique identifier of this resource
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        /**
         * Set the value for resourceType.
         * Subtype of the resource
         * 
         * @param resourceType Subtype of the resource
         */
        public Builder setResourceType(String resourceType) {
            this.resourceType = resourceType;
            return this;
        }
        /**
         * Set the value for tags.
         * Opaque identifiers meaningful to the API user
         * 
         * @param tags Opaque identifiers meaningful to the API user
         */
        public Builder setTags(java.util.List<Tag> tags) {
            this.tags = tags;
            return this;
        }
        /**
         * Set the value for originSiteId.
         * ID of the site that originally created this entity
         * 
         * @param originSiteId ID of the site that originally created this entity
         */
        public Builder setOriginSiteId(String originSiteId) {
            this.originSiteId = originSiteId;
            return this;
        }
        /**
         * Set the value for ownerId.
         * Site path of the owner of entity
         * 
         * @param ownerId Site path of the owner of entity
         */
        public Builder setOwnerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }
        /**
         * Set the value for parentPath.
         * Path of its parent
         * 
         * @param parentPath Path of its parent
         */
        public Builder setParentPath(String parentPath) {
            this.parentPath = parentPath;
            return this;
        }
        /**
         * Set the value for path.
         * Absolute path of this object
         * 
         * @param path Absolute path of this object
         */
        public Builder setPath(String path) {
            this.path = path;
            return this;
        }
        /**
         * Set the value for realizationId.
         * Entity ID based on the local infra
         * 
         * @param realizationId Entity ID based on the local infra
         */
        public Builder setRealizationId(String realizationId) {
            this.realizationId = realizationId;
            return this;
        }
        /**
         * Set the value for relativePath.
         * Path relative from its parent
         * 
         * @param relativePath Path relative from its parent
         */
        public Builder setRelativePath(String relativePath) {
            this.relativePath = relativePath;
            return this;
        }
        /**
         * Set the value for remotePath.
         * remote path for multitenancy objects
         * 
         * @param remotePath remote path for multitenancy objects
         */
        public Builder setRemotePath(String remotePath) {
            this.remotePath = remotePath;
            return this;
        }
        /**
         * Set the value for uniqueId.
         * Unique ID of this resource
         * 
         * @param uniqueId Unique ID of this resource
         */
        public Builder setUniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }
        /**
         * Set the value for children.
         * Hierarchy child policy resources for initial query before cursor is not empty. This is a mutually exclusive list.
         * 
         * @param children Hierarchy child policy resources for initial query before cursor is not empty. This is a mutually exclusive list.
         */
        public Builder setChildren(java.util.List<Structure> children) {
            this.children = children;
            return this;
        }
        /**
         * Set the value for markedForDelete.
         * Flag to indicate whether system should auto delete the object when its reference count becomes zero. The object can be safely deleted only when its reference count becomes zero. This flag is applied when reference_count is set to 0 of the object. When the reference count becomes 0, if this flag is set to false, system will hold the object. User need to explicitly delete the object by calling DELETE API. If it is set to true, system will auto delete the object. There are some use cases where the users like to keep the object with no reference. In these cases, mark_for_delete needs to be set to false.
         * 
         * @param markedForDelete Flag to indicate whether system should auto delete the object when its reference count becomes zero. The object can be safely deleted only when its reference count becomes zero. This flag is applied when reference_count is set to 0 of the object. When the reference count becomes 0, if this flag is set to false, system will hold the object. User need to explicitly delete the object by calling DELETE API. If it is set to true, system will auto delete the object. There are some use cases where the users like to keep the object with no reference. In these cases, mark_for_delete needs to be set to false.
         */
        public Builder setMarkedForDelete(Boolean markedForDelete) {
            this.markedForDelete = markedForDelete;
            return this;
        }
        /**
         * Set the value for overridden.
         * Flag to indicate whether this object is overridden for the current intent
         * 
         * @param overridden Flag to indicate whether this object is overridden for the current intent
         */
        public Builder setOverridden(Boolean overridden) {
            this.overridden = overridden;
            return this;
        }
        /**
         * Set the value for action.
         * Action for the signature
         * 
         * @param action Action for the signature
         */
        public Builder setAction(String action) {
            this.action = action;
            return this;
        }
        /**
         * Set the value for affectedProducts.
         * Details about affected product
         * 
         * @param affectedProducts Details about affected product
         */
        public Builder setAffectedProducts(java.util.List<AffectedProductDetail> affectedProducts) {
            this.affectedProducts = affectedProducts;
            return this;
        }
        /**
         * Set the value for attackTarget.
         * Attack target for the signature
         * 
         * @param attackTarget Attack target for the signature
         */
        public Builder setAttackTarget(String attackTarget) {
            this.attackTarget = attackTarget;
            return this;
        }
        /**
         * Set the value for categories.
         * Categories to which IDS signature belong:  APPLICATION: application/software attributes or concepts. These attributes do not necessarily comprises vulnerabilities per se like attempts to brute force telnet passwords or to run common UNIX commands; but which could, in the right context, pose a definite risk. MALWARE: explicit attempt to install a virus, including self-replicating viruses; initial download by an installer program; download of keystroke capturing program; response attempt to a previously installed backdoor. EXPLOIT: weakness intrinsic to all software caused by bugs, mis-configurations or inherent functions of a certain class of software application.
         * 
         * @param categories Categories to which IDS signature belong:  APPLICATION: application/software attributes or concepts. These attributes do not necessarily comprises vulnerabilities per se like attempts to brute force telnet passwords or to run common UNIX commands; but which could, in the right context, pose a definite risk. MALWARE: explicit attempt to install a virus, including self-replicating viruses; initial download by an installer program; download of keystroke capturing program; response attempt to a previously installed backdoor. EXPLOIT: weakness intrinsic to all software caused by bugs, mis-configurations or inherent functions of a certain class of software application.
         */
        public Builder setCategories(java.util.List<String> categories) {
            this.categories = categories;
            return this;
        }
        /**
         * Set the value for classType.
         * Attack classification
         * 
         * @param classType Attack classification
         */
        public Builder setClassType(String classType) {
            this.classType = classType;
            return this;
        }
        /**
         * Set the value for confidence.
         * Confidence metadata
         * 
         * @param confidence Confidence metadata
         */
        public Builder setConfidence(String confidence) {
            this.confidence = confidence;
            return this;
        }
        /**
         * Set the value for cves.
         * CVEs associated with the signature
         * 
         * @param cves CVEs associated with the signature
         */
        public Builder setCves(java.util.List<String> cves) {
            this.cves = cves;
            return this;
        }
        /**
         * Set the value for cvss.
         * Score representation of CVSS severity level
         * 
         * @param cvss Score representation of CVSS severity level
         */
        public Builder setCvss(String cvss) {
            this.cvss = cvss;
            return this;
        }
        /**
         * Set the value for cvssScore.
         * CVSS score
         * 
         * @param cvssScore CVSS score
         */
        public Builder setCvssScore(String cvssScore) {
            this.cvssScore = cvssScore;
            return this;
        }
        /**
         * Set the value for cvssv2.
         * CVSS version 2 score
         * 
         * @param cvssv2 CVSS version 2 score
         */
        public Builder setCvssv2(String cvssv2) {
            this.cvssv2 = cvssv2;
            return this;
        }
        /**
         * Set the value for cvssv3.
         * CVSS version 3 score
         * 
         * @param cvssv3 CVSS version 3 score
         */
        public Builder setCvssv3(String cvssv3) {
            this.cvssv3 = cvssv3;
            return this;
        }
        /**
         * Set the value for direction.
         * Direction for the signature
         * 
         * @param direction Direction for the signature
         */
        public Builder setDirection(String direction) {
            this.direction = direction;
            return this;
        }
        /**
         * Set the value for enable.
         * Flag to enable/disable the signature
         * 
         * @param enable Flag to enable/disable the signature
         */
        public Builder setEnable(Boolean enable) {
            this.enable = enable;
            return this;
        }
        /**
         * Set the value for flow.
         * Flow for the signature to track client -&gt; server or server -&gt; client
         * 
         * @param flow Flow for the signature to track client -&gt; server or server -&gt; client
         */
        public Builder setFlow(String flow) {
            this.flow = flow;
            return this;
        }
        /**
         * Set the value for impact.
         * Impact for the signature
         * 
         * @param impact Impact for the signature
         */
        public Builder setImpact(String impact) {
            this.impact = impact;
            return this;
        }
        /**
         * Set the value for malwareFamily.
         * Malware family
         * 
         * @param malwareFamily Malware family
         */
        public Builder setMalwareFamily(String malwareFamily) {
            this.malwareFamily = malwareFamily;
            return this;
        }
        /**
         * Set the value for mitreAttack.
         * Mitre attack details
         * 
         * @param mitreAttack Mitre attack details
         */
        public Builder setMitreAttack(java.util.List<MitreAttack> mitreAttack) {
            this.mitreAttack = mitreAttack;
            return this;
        }
        /**
         * Set the value for name.
         * Name of IDS signature
         * 
         * @param name Name of IDS signature
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }
        /**
         * Set the value for performanceImpact.
         * Performance impact for the signature
         * 
         * @param performanceImpact Performance impact for the signature
         */
        public Builder setPerformanceImpact(String performanceImpact) {
            this.performanceImpact = performanceImpact;
            return this;
        }
        /**
         * Set the value for policy.
         * Policy-groups to which this signature belongs which are sometimes also referred to as signature profiles
         * 
         * @param policy Policy-groups to which this signature belongs which are sometimes also referred to as signature profiles
         */
        public Builder setPolicy(java.util.List<String> policy) {
            this.policy = policy;
            return this;
        }
        /**
         * Set the value for productAffected.
         * Product affected
         * 
         * @param productAffected Product affected
         */
        public Builder setProductAffected(String productAffected) {
            this.productAffected = productAffected;
            return this;
        }
        /**
         * Set the value for protocol.
         * Protocol for the signature
         * 
         * @param protocol Protocol for the signature
         */
        public Builder setProtocol(String protocol) {
            this.protocol = protocol;
            return this;
        }
        /**
         * Set the value for riskScore.
         * Score representation of relative risk of a signature
         * 
         * @param riskScore Score representation of relative risk of a signature
         */
        public Builder setRiskScore(String riskScore) {
            this.riskScore = riskScore;
            return this;
        }
        /**
         * Set the value for severity.
         * Severity associated with the signature
         * 
         * @param severity Severity associated with the signature
         */
        public Builder setSeverity(String severity) {
            this.severity = severity;
            return this;
        }
        /**
         * Set the value for signature.
         * Contains the actual rule/regex
         * 
         * @param signature Contains the actual rule/regex
         */
        public Builder setSignature(String signature) {
            this.signature = signature;
            return this;
        }
        /**
         * Set the value for signatureId.
         * Signature ID
         * 
         * @param signatureId Signature ID
         */
        public Builder setSignatureId(String signatureId) {
            this.signatureId = signatureId;
            return this;
        }
        /**
         * Set the value for signatureRevision.
         * Revision version for the signature
         * 
         * @param signatureRevision Revision version for the signature
         */
        public Builder setSignatureRevision(String signatureRevision) {
            this.signatureRevision = signatureRevision;
            return this;
        }
        /**
         * Set the value for signatureSeverity.
         * Severity of the signature. CRITICAL_SEVERITY: Detected activities pose very serious and immediate potential threat and affect hosts. HIGHER_SEVERITY: Detected activities have the ability to compromise or create instability in overall enterprise. MEDIUM_SEVERITY: Detected activities have medium-level potential to breach security or violate appropriate use policies. LOWER_SEVERITY: Detected activities pose security threat or constitute a misuse of systems and can normally be explained as unintentional.
         * 
         * @param signatureSeverity Severity of the signature. CRITICAL_SEVERITY: Detected activities pose very serious and immediate potential threat and affect hosts. HIGHER_SEVERITY: Detected activities have the ability to compromise or create instability in overall enterprise. MEDIUM_SEVERITY: Detected activities have medium-level potential to breach security or violate appropriate use policies. LOWER_SEVERITY: Detected activities pose security threat or constitute a misuse of systems and can normally be explained as unintentional.
         */
        public Builder setSignatureSeverity(String signatureSeverity) {
            this.signatureSeverity = signatureSeverity;
            return this;
        }
        /**
         * Set the value for tag.
         * Tag arrays with different tag IDs for this signature
         * 
         * @param tag Tag arrays with different tag IDs for this signature
         */
        public Builder setTag(java.util.List<String> tag) {
            this.tag = tag;
            return this;
        }
        /**
         * Set the value for threshold.
         * Signature Threshold
         * 
         * @param threshold Signature Threshold
         */
        public Builder setThreshold(IdsSignatureThreshold threshold) {
            this.threshold = threshold;
            return this;
        }
        /**
         * Set the value for type.
         * Type of information being inspected:  QUERY, HEADER, URI, URL, CMD, etc.
         * 
         * @param type Type of information being inspected:  QUERY, HEADER, URI, URL, CMD, etc.
         */
        public Builder setType(java.util.List<String> type) {
            this.type = type;
            return this;
        }
        /**
         * Set the value for urls.
         * Urls associated with this signature.
         * 
         * @param urls Urls associated with this signature.
         */
        public Builder setUrls(java.util.List<String> urls) {
            this.urls = urls;
            return this;
        }
        /**
         * Build the instance of IdsSignature.
         */
        public IdsSignature build() {
            // Each call creates a fresh object and copies every Builder field into it through the
            // public setters. Dynamic fields are not carried, because the Builder has none.
            IdsSignature result = new IdsSignature();
            // Each setter writes only its own field, so the order of these calls does not matter.
            result.setLinks(this.links);

            result.setSchema(this.schema);

            result.setSelf(this.self);

            result.setRevision(this.revision);

            result.setCreateTime(this.createTime);

            result.setCreateUser(this.createUser);

            result.setLastModifiedTime(this.lastModifiedTime);

            result.setLastModifiedUser(this.lastModifiedUser);

            result.setProtection(this.protection);

            result.setSystemOwned(this.systemOwned);

            result.setDescription(this.description);

            result.setDisplayName(this.displayName);

            result.setId(this.id);

            result.setResourceType(this.resourceType);

            result.setTags(this.tags);

            result.setOriginSiteId(this.originSiteId);

            result.setOwnerId(this.ownerId);

            result.setParentPath(this.parentPath);

            result.setPath(this.path);

            result.setRealizationId(this.realizationId);

            result.setRelativePath(this.relativePath);

            result.setRemotePath(this.remotePath);

            result.setUniqueId(this.uniqueId);

            result.setChildren(this.children);

            result.setMarkedForDelete(this.markedForDelete);

            result.setOverridden(this.overridden);

            result.setAction(this.action);

            result.setAffectedProducts(this.affectedProducts);

            result.setAttackTarget(this.attackTarget);

            result.setCategories(this.categories);

            result.setClassType(this.classType);

            result.setConfidence(this.confidence);

            result.setCves(this.cves);

            result.setCvss(this.cvss);

            result.setCvssScore(this.cvssScore);

            result.setCvssv2(this.cvssv2);

            result.setCvssv3(this.cvssv3);

            result.setDirection(this.direction);

            result.setEnable(this.enable);

            result.setFlow(this.flow);

            result.setImpact(this.impact);

            result.setMalwareFamily(this.malwareFamily);

            result.setMitreAttack(this.mitreAttack);

            result.setName(this.name);

            result.setPerformanceImpact(this.performanceImpact);

            result.setPolicy(this.policy);

            result.setProductAffected(this.productAffected);

            result.setProtocol(this.protocol);

            result.setRiskScore(this.riskScore);

            result.setSeverity(this.severity);

            result.setSignature(this.signature);

            result.setSignatureId(this.signatureId);

            result.setSignatureRevision(this.signatureRevision);

            result.setSignatureSeverity(this.signatureSeverity);

            result.setTag(this.tag);

            result.setThreshold(this.threshold);

            result.setType(this.type);

            result.setUrls(this.urls);

            // Returns without validating, so missing or malformed values surface only when
            // _validate is called. Calling build twice yields two objects that share the same list
            // instances.
            return result;
        }

    }
    /**
     * Get the value for links.
     * 
     * Hypermedia links to from this resource to other resources or actions
     * 
     * 
     * @return Hypermedia links to from this resource to other resources or actions
     * 
     */
    public java.util.List<ResourceLink> getLinks() {
        // Returns the held list itself. Changes made through it change this object and any other
        // object holding the same list.
        return this.links;
    }

    /**
     * Set the value for links.
     * 
     * Hypermedia links to from this resource to other resources or actions
     * 
     * 
     * @param links Hypermedia links to from this resource to other resources or actions
     * 
     */
    public void setLinks(java.util.List<ResourceLink> links) {
        // Keeps the given reference. Passing null clears the field, and it is then converted from
        // null in _updateDataValue.
        this.links = links;
    }
    /**
     * Get the value for schema.
     * 
     * Schema for this resource
     * 
     * 
     * @return Schema for this resource
     * 
     */
    public String getSchema() {
        return this.schema;
    }

    /**
     * Set the value for schema.
     * 
     * Schema for this resource
     * 
     * 
     * @param schema Schema for this resource
     * 
     */
    public void setSchema(String schema) {
        this.schema = schema;
    }
    /**
     * Get the value for self.
     * 
     * Link to this resource
     * 
     * 
     * @return Link to this resource
     * 
     */
    public SelfResourceLink getSelf() {
        return this.self;
    }

    /**
     * Set the value for self.
     * 
     * Link to this resource
     * 
     * 
     * @param self Link to this resource
     * 
     */
    public void setSelf(SelfResourceLink self) {
        this.self = self;
    }
    /**
     * Get the value for revision.
     * 
     * @return 
     * 
     */
    public Long getRevision() {
        // Boxed Long, so callers that unbox must handle null when the revision was never set.
        return this.revision;
    }

    /**
     * Set the value for revision.
     * 
     * @param revision 
     * 
     */
    public void setRevision(Long revision) {
        this.revision = revision;
    }
    /**
     * Get the value for createTime.
     * 
     * Timestamp of resource creation
     * 
     * 
     * @return Timestamp of resource creation
     * 
     */
    public Long getCreateTime() {
        // Boxed Long, null when unset. The struct type maps it to IntegerType.
        return this.createTime;
    }

    /**
     * Set the value for createTime.
     * 
     * Timestamp of resource creation
     * 
     * 
     * @param createTime Timestamp of resource creation
     * 
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    /**
     * Get the value for createUser.
     * 
     * ID of the user who created this resource
     * 
     * 
     * @return ID of the user who created this resource
     * 
     */
    public String getCreateUser() {
        return this.createUser;
    }

    /**
     * Set the value for createUser.
     * 
     * ID of the user who created this resource
     * 
     * 
     * @param createUser ID of the user who created this resource
     * 
     */
    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }
    /**
     * Get the value for lastModifiedTime.
     * 
     * Timestamp of last modification
     * 
     * 
     * @return Timestamp of last modification
     * 
     */
    public Long getLastModifiedTime() {
        return this.lastModifiedTime;
    }

    /**
     * Set the value for lastModifiedTime.
     * 
     * Timestamp of last modification
     * 
     * 
     * @param lastModifiedTime Timestamp of last modification
     * 
     */
    public void setLastModifiedTime(Long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
    /**
     * Get the value for lastModifiedUser.
     * 
     * ID of the user who last modified this resource
     * 
     * 
     * @return ID of the user who last modified this resource
     * 
     */
    public String getLastModifiedUser() {
        return this.lastModifiedUser;
    }

    /**
     * Set the value for lastModifiedUser.
     * 
     * ID of the user who last modified this resource
     * 
     * 
     * @param lastModifiedUser ID of the user who last modified this resource
     * 
     */
    public void setLastModifiedUser(String lastModifiedUser) {
        this.lastModifiedUser = lastModifiedUser;
    }
    /**
     * Get the value for protection.
     * 
     * Protection status is one of the following:  PROTECTED - the client who retrieved
     * the entity is not allowed to modify it. NOT_PROTECTED - the client who retrieved
     * the entity is allowed to modify it REQUIRE_OVERRIDE - the client who retrieved
     * the entity is a super user and can modify it, but only when providing the request
     * header X-Allow-Overwrite=true. UNKNOWN - the protection status is not determined
     * 
     * 
     * @return Protection status is one of the following:  PROTECTED - the client who retrieved
     * the entity is not allowed to modify it. NOT_PROTECTED - the client who retrieved
     * the entity is allowed to modify it REQUIRE_OVERRIDE - the client who retrieved
     * the entity is a super user and can modify it, but only when providing the request
     * header X-Allow-Overwrite=true. UNKNOWN - the protection status is not determined
     * 
     */
    public String getProtection() {
        return this.protection;
    }

    /**
     * Set the value for protection.
     * 
     * Protection status is one of the following:  PROTECTED - the client who retrieved
     * the entity is not allowed to modify it. NOT_PROTECTED - the client who retrieved
     * the entity is allowed to modify it REQUIRE_OVERRIDE - the client who retrieved
     * the entity is a super user and can modify it, but only when providing the request
     * header X-Allow-Overwrite=true. UNKNOWN - the protection status is not determined
     * 
     * 
     * @param protection Protection status is one of the following:  PROTECTED - the client who retrieved
     * the entity is not allowed to modify it. NOT_PROTECTED - the client who retrieved
     * the entity is allowed to modify it REQUIRE_OVERRIDE - the client who retrieved
     * the entity is a super user and can modify it, but only when providing the request
     * header X-Allow-Overwrite=true. UNKNOWN - the protection status is not determined
     * 
     */
    public void setProtection(String protection) {
        this.protection = protection;
    }
    /**
     * Get the value for systemOwned.
     * 
     * This field will be set for all objects that have been created by system and if
     * the system_owned field is set to true, then the object can only be deleted by
     * the system. Also, only a limited set of attributes would be modifiable depending
     * on the feature.
     * 
     * 
     * @return This field will be set for all objects that have been created by system and if
     * the system_owned field is set to true, then the object can only be deleted by
     * the system. Also, only a limited set of attributes would be modifiable depending
     * on the feature.
     * 
     */
    public Boolean getSystemOwned() {
        // Boxed Boolean, so unboxing to boolean throws NullPointerException when the flag was
        // never set.
        return this.systemOwned;
    }

    /**
     * Set the value for systemOwned.
     * 
     * This field will be set for all objects that have been created by system and if
     * the system_owned field is set to true, then the object can only be deleted by
     * the system. Also, only a limited set of attributes would be modifiable depending
     * on the feature.
     * 
     * 
     * @param systemOwned This field will be set for all objects that have been created by system and if
     * the system_owned field is set to true, then the object can only be deleted by
     * the system. Also, only a limited set of attributes would be modifiable depending
     * on the feature.
     * 
     */
    public void setSystemOwned(Boolean systemOwned) {
        this.systemOwned = systemOwned;
    }
    /**
     * Get the value for description.
     * 
     * Description of this resource
     * 
     * 
     * @return Description of this resource
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Set the value for description.
     * 
     * Description of this resource
     * 
     * 
     * @param description Description of this resource
     * 
     */
    public void setDescription(String description) {
        this.description = description;
    }
    /**
     * Get the value for displayName.
     * 
     * Defaults to ID if not set
     * 
     * 
     * @return Defaults to ID if not set
     * 
     */
    public String getDisplayName() {
        return this.displayName;
    }

    /**
     * Set the value for displayName.
     * 
     * Defaults to ID if not set
     * 
     * 
     * @param displayName Defaults to ID if not set
     * 
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    /**
     * Get the value for id.
     * 
     * Unique identifier of this resource
     * 
     * 
     * @return Unique identifier of this resource
     * 
     */
    public String getId() {
        return this.id;
    }

    /**
     * Set the value for id.
     * 
     * Unique identifier of this resource
     * 
     * 
     * @param id Unique identifier of this resource
     * 
     */
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Get the value for resourceType.
     * 
     * Subtype of the resource
     * 
     * 
     * @return Subtype of the resource
     * 
     */
    public String getResourceType() {
        return this.resourceType;
    }

    /**
     * Set the value for resourceType.
     * 
     * Subtype of the resource
     * 
     * 
     * @param resourceType Subtype of the resource
     * 
     */
    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
    /**
     * Get the value for tags.
     * 
     * Opaque identifiers meaningful to the API user
     * 
     * 
     * @return Opaque identifiers meaningful to the API user
     * 
     */
    public java.util.List<Tag> getTags() {
        return this.tags;
    }

    /**
     * Set the value for tags.
     * 
     * Opaque identifiers meaningful to the API user
     * 
     * 
     * @param tags Opaque identifiers meaningful to the API user
     * 
     */
    public void setTags(java.util.List<Tag> tags) {
        this.tags = tags;
    }
    /**
     * Get the value for originSiteId.
     * 
     * ID of the site that originally created this entity
     * 
     * 
     * @return ID of the site that originally created this entity
     * 
     */
    public String getOriginSiteId() {
        return this.originSiteId;
    }

    /**
     * Set the value for originSiteId.
     * 
     * ID of the site that originally created this entity
     * 
     * 
     * @param originSiteId ID of the site that originally created this entity
     * 
     */
    public void setOriginSiteId(String originSiteId) {
        this.originSiteId = originSiteId;
    }
    /**
     * Get the value for ownerId.
     * 
     * Site path of the owner of entity
     * 
     * 
     * @return Site path of the owner of entity
     * 
     */
    public String getOwnerId() {
        return this.ownerId;
    }

    /**
     * Set the value for ownerId.
     * 
     * Site path of the owner of entity
     * 
     * 
     * @param ownerId Site path of the owner of entity
     * 
     */
    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }
    /**
     * Get the value for parentPath.
     * 
     * Path of its parent
     * 
     * 
     * @return Path of its parent
     * 
     */
    public String getParentPath() {
        return this.parentPath;
    }

    /**
     * Set the value for parentPath.
     * 
     * Path of its parent
     * 
     * 
     * @param parentPath Path of its parent
     * 
     */
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }
    /**
     * Get the value for path.
     * 
     * Absolute path of this object
     * 
     * 
     * @return Absolute path of this object
     * 
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Set the value for path.
     * 
     * Absolute path of this object
     * 
     * 
     * @param path Absolute path of this object
     * 
     */
    public void setPath(String path) {
        this.path = path;
    }
    /**
     * Get the value for realizationId.
     * 
     * Entity ID based on the local infra
     * 
     * 
     * @return Entity ID based on the local infra
     * 
     */
    public String getRealizationId() {
        return this.realizationId;
    }

    /**
     * Set the value for realizationId.
     * 
     * Entity ID based on the local infra
     * 
     * 
     * @param realizationId Entity ID based on the local infra
     * 
     */
    public void setRealizationId(String realizationId) {
        this.realizationId = realizationId;
    }
    /**
     * Get the value for relativePath.
     * 
     * Path relative from its parent
     * 
     * 
     * @return Path relative from its parent
     * 
     */
    public String getRelativePath() {
        return this.relativePath;
    }

    /**
     * Set the value for relativePath.
     * 
     * Path relative from its parent
     * 
     * 
     * @param relativePath Path relative from its parent
     * 
     */
    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }
    /**
     * Get the value for remotePath.
     * 
     * remote path for multitenancy objects
     * 
     * 
     * @return remote path for multitenancy objects
     * 
     */
    public String getRemotePath() {
        return this.remotePath;
    }

    /**
     * Set the value for remotePath.
     * 
     * remote path for multitenancy objects
     * 
     * 
     * @param remotePath remote path for multitenancy objects
     * 
     */
    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }
    /**
     * Get the value for uniqueId.
     * 
     * Unique ID of this resource
     * 
     * 
     * @return Unique ID of this resource
     * 
     */
    public String getUniqueId() {
        return this.uniqueId;
    }

    /**
     * Set the value for uniqueId.
     * 
     * Unique ID of this resource
     * 
     * 
     * @param uniqueId Unique ID of this resource
     * 
     */
    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
    /**
     * Get the value for children.
     * 
     * Hierarchy child policy resources for initial query before cursor is not empty.
     *  This is a mutually exclusive list.
     * 
     * 
     * @return Hierarchy child policy resources for initial query before cursor is not empty.
     *  This is a mutually exclusive list.
     * 
     */
    public java.util.List<Structure> getChildren() {
        // The list may hold any Structure. The check against childPolicyConfigResource runs only
        // in _validate.
        return this.children;
    }

    /**
     * Set the value for children.
     * 
     * Hierarchy child policy resources for initial query before cursor is not empty.
     *  This is a mutually exclusive list.
     * 
     * 
     * @param children Hierarchy child policy resources for initial query before cursor is not empty.
     *  This is a mutually exclusive list.
     * 
     */
    public void setChildren(java.util.List<Structure> children) {
        this.children = children;
    }
    /**
     * Get the value for markedForDelete.
     * 
     * Flag to indicate whether system should auto delete the object when its reference
     * count becomes zero. The object can be safely deleted only when its reference
     * count becomes zero. This flag is applied when reference_count is set to 0 of
     * the object. When the reference count becomes 0, if this flag is set to false,
     * system will hold the object. User need to explicitly delete the object by calling
     * DELETE API. If it is set to true, system will auto delete the object. There are
     * some use cases where the users like to keep the object with no reference. In
     * these cases, mark_for_delete needs to be set to false.
     * 
     * 
     * @return Flag to indicate whether system should auto delete the object when its reference
     * count becomes zero. The object can be safely deleted only when its reference
     * count becomes zero. This flag is applied when reference_count is set to 0 of
     * the object. When the reference count becomes 0, if this flag is set to false,
     * system will hold the object. User need to explicitly delete the object by calling
     * DELETE API. If it is set to true, system will auto delete the object. There are
     * some use cases where the users like to keep the object with no reference. In
     * these cases, mark_for_delete needs to be set to false.
     * 
     */
    public Boolean getMarkedForDelete() {
        // Boxed Boolean and null when unset. Treat null separately from false when deciding on
        // deletion.
        return this.markedForDelete;
    }

    /**
     * Set the value for markedForDelete.
     * 
     * Flag to indicate whether system should auto delete the object when its reference
     * count becomes zero. The object can be safely deleted only when its reference
     * count becomes zero. This flag is applied when reference_count is set to 0 of
     * the object. When the reference count becomes 0, if this flag is set to false,
     * system will hold the object. User need to explicitly delete the object by calling
     * DELETE API. If it is set to true, system will auto delete the object. There are
     * some use cases where the users like to keep the object with no reference. In
     * these cases, mark_for_delete needs to be set to false.
     * 
     * 
     * @param markedForDelete Flag to indicate whether system should auto delete the object when its reference
     * count becomes zero. The object can be safely deleted only when its reference
     * count becomes zero. This flag is applied when reference_count is set to 0 of
     * the object. When the reference count becomes 0, if this flag is set to false,
     * system will hold the object. User need to explicitly delete the object by calling
     * DELETE API. If it is set to true, system will auto delete the object. There are
     * some use cases where the users like to keep the object with no reference. In
     * these cases, mark_for_delete needs to be set to false.
     * 
     */
    public void setMarkedForDelete(Boolean markedForDelete) {
        this.markedForDelete = markedForDelete;
    }
    /**
     * Get the value for overridden.
     * 
     * Flag to indicate whether this object is overridden for the current intent
     * 
     * 
     * @return Flag to indicate whether this object is overridden for the current intent
     * 
     */
    public Boolean getOverridden() {
        // Boxed Boolean and null when unset.
        return this.overridden;
    }

    /**
     * Set the value for overridden.
     * 
     * Flag to indicate whether this object is overridden for the current intent
     * 
     * 
     * @param overridden Flag to indicate whether this object is overridden for the current intent
     * 
     */
    public void setOverridden(Boolean overridden) {
        this.overridden = overridden;
    }
    /**
     * Get the value for action.
     * 
     * Action for the signature
     * 
     * 
     * @return Action for the signature
     * 
     */
    public String getAction() {
        return this.action;
    }

    /**
     * Set the value for action.
     * 
     * Action for the signature
     * 
     * 
     * @param action Action for the signature
     * 
     */
    public void setAction(String action) {
        this.action = action;
    }
    /**
     * Get the value for affectedProducts.
     * 
     * Details about affected product
     * 
     * 
     * @return Details about affected product
     * 
     */
    public java.util.List<AffectedProductDetail> getAffectedProducts() {
        return this.affectedProducts;
    }

    /**
     * Set the value for affectedProducts.
     * 
     * Details about affected product
     * 
     * 
     * @param affectedProducts Details about affected product
     * 
     */
    public void setAffectedProducts(java.util.List<AffectedProductDetail> affectedProducts) {
        this.affectedProducts = affectedProducts;
    }
    /**
     * Get the value for attackTarget.
     * 
     * Attack target for the signature
     * 
     * 
     * @return Attack target for the signature
     * 
     */
    public String getAttackTarget() {
        return this.attackTarget;
    }

    /**
     * Set the value for attackTarget.
     * 
     * Attack target for the signature
     * 
     * 
     * @param attackTarget Attack target for the signature
     * 
     */
    public void setAttackTarget(String attackTarget) {
        this.attackTarget = attackTarget;
    }
    /**
     * Get the value for categories.
     * 
     * Categories to which IDS signature belong:  APPLICATION: application/software
     * attributes or concepts. These attributes do not necessarily comprises vulnerabilities
     * per se like attempts to brute force telnet passwords or to run common UNIX commands;
     * but which could, in the right context, pose a definite risk. MALWARE: explicit
     * attempt to install a virus, including self-replicating viruses; initial download
     * by an installer program; download of keystroke capturing program; response attempt
     * to a previously installed backdoor. EXPLOIT: weakness intrinsic to all software
     * caused by bugs, mis-configurations or inherent functions of a certain class of
     * software application.
     * 
     * 
     * @return Categories to which IDS signature belong:  APPLICATION: application/software
     * attributes or concepts. These attributes do not necessarily comprises vulnerabilities
     * per se like attempts to brute force telnet passwords or to run common UNIX commands;
     * but which could, in the right context, pose a definite risk. MALWARE: explicit
     * attempt to install a virus, including self-replicating viruses; initial download
     * by an installer program; download of keystroke capturing program; response attempt
     * to a previously installed backdoor. EXPLOIT: weakness intrinsic to all software
     * caused by bugs, mis-configurations or inherent functions of a certain class of
     * software application.
     * 
     */
    public java.util.List<String> getCategories() {
        // Returns the held list. The CATEGORIES_* constants are not checked here or in the setter.
        return this.categories;
    }

    /**
     * Set the value for categories.
     * 
     * Categories to which IDS signature belong:  APPLICATION: application/software
     * attributes or concepts. These attributes do not necessarily comprises vulnerabilities
     * per se like attempts to brute force telnet passwords or to run common UNIX commands;
     * but which could, in the right context, pose a definite risk. MALWARE: explicit
     * attempt to install a virus, including self-replicating viruses; initial download
     * by an installer program; download of keystroke capturing program; response attempt
     * to a previously installed backdoor. EXPLOIT: weakness intrinsic to all software
     * caused by bugs, mis-configurations or inherent functions of a certain class of
     * software application.
     * 
     * 
     * @param categories Categories to which IDS signature belong:  APPLICATION: application/software
     * attributes or concepts. These attributes do not necessarily comprises vulnerabilities
     * per se like attempts to brute force telnet passwords or to run common UNIX commands;
     * but which could, in the right context, pose a definite risk. MALWARE: explicit
     * attempt to install a virus, including self-replicating viruses; initial download
     * by an installer program; download of keystroke capturing program; response attempt
     * to a previously installed backdoor. EXPLOIT: weakness intrinsic to all software
     * caused by bugs, mis-configurations or inherent functions of a certain class of
     * software application.
     * 
     */
    public void setCategories(java.util.List<String> categories) {
        this.categories = categories;
    }
    /**
     * Get the value for classType.
     * 
     * Attack classification
     * 
     * 
     * @return Attack classification
     * 
     */
    public String getClassType() {
        return this.classType;
    }

    /**
     * Set the value for classType.
     * 
     * Attack classification
     * 
     * 
     * @param classType Attack classification
     * 
     */
    public void setClassType(String classType) {
        this.classType = classType;
    }
    /**
     * Get the value for confidence.
     * 
     * Confidence metadata
     * 
     * 
     * @return Confidence metadata
     * 
     */
    public String getConfidence() {
        return this.confidence;
    }

    /**
     * Set the value for confidence.
     * 
     * Confidence metadata
     * 
     * 
     * @param confidence Confidence metadata
     * 
     */
    public void setConfidence(String confidence) {
        this.confidence = confidence;
    }
    /**
     * Get the value for cves.
     * 
     * CVEs associated with the signature
     * 
     * 
     * @return CVEs associated with the signature
     * 
     */
    public java.util.List<String> getCves() {
        return this.cves;
    }

    /**
     * Set the value for cves.
     * 
     * CVEs associated with the signature
     * 
     * 
     * @param cves CVEs associated with the signature
     * 
     */
    public void setCves(java.util.List<String> cves) {
        this.cves = cves;
    }
    /**
     * Get the value for cvss.
     * 
     * Score representation of CVSS severity level
     * 
     * 
     * @return Score representation of CVSS severity level
     * 
     */
    public String getCvss() {
        // Any string may come back here, not just one of the CVSS_* constants.
        return this.cvss;
    }

    /**
     * Set the value for cvss.
     * 
     * Score representation of CVSS severity level
     * 
     * 
     * @param cvss Score representation of CVSS severity level
     * 
     */
    public void setCvss(String cvss) {
        this.cvss = cvss;
    }
    /**
     * Get the value for cvssScore.
     * 
     * CVSS score
     * 
     * 
     * @return CVSS score
     * 
     */
    public String getCvssScore() {
        return this.cvssScore;
    }

    /**
     * Set the value for cvssScore.
     * 
     * CVSS score
     * 
     * 
     * @param cvssScore CVSS score
     * 
     */
    public void setCvssScore(String cvssScore) {
        this.cvssScore = cvssScore;
    }
    /**
     * Get the value for cvssv2.
     * 
     * CVSS version 2 score
     * 
     * 
     * @return CVSS version 2 score
     * 
     */
    public String getCvssv2() {
        return this.cvssv2;
    }

    /**
     * Set the value for cvssv2.
     * 
     * CVSS version 2 score
     * 
     * 
     * @param cvssv2 CVSS version 2 score
     * 
     */
    public void setCvssv2(String cvssv2) {
        this.cvssv2 = cvssv2;
    }
    /**
     * Get the value for cvssv3.
     * 
     * CVSS version 3 score
     * 
     * 
     * @return CVSS version 3 score
     * 
     */
    public String getCvssv3() {
        return this.cvssv3;
    }

    /**
     * Set the value for cvssv3.
     * 
     * CVSS version 3 score
     * 
     * 
     * @param cvssv3 CVSS version 3 score
     * 
     */
    public void setCvssv3(String cvssv3) {
        this.cvssv3 = cvssv3;
    }
    /**
     * Get the value for direction.
     * 
     * Direction for the signature
     * 
     * 
     * @return Direction for the signature
     * 
     */
    public String getDirection() {
        return this.direction;
    }

    /**
     * Set the value for direction.
     * 
     * Direction for the signature
     * 
     * 
     * @param direction Direction for the signature
     * 
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }
    /**
     * Get the value for enable.
     * 
     * Flag to enable/disable the signature
     * 
     * 
     * @return Flag to enable/disable the signature
     * 
     */
    public Boolean getEnable() {
        // Boxed Boolean, so a signature whose flag was never set returns null rather than false.
        return this.enable;
    }

    /**
     * Set the value for enable.
     * 
     * Flag to enable/disable the signature
     * 
     * 
     * @param enable Flag to enable/disable the signature
     * 
     */
    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
    /**
     * Get the value for flow.
     * 
     * Flow for the signature to track client -&gt; server or server -&gt; client
     * 
     * 
     * @return Flow for the signature to track client -&gt; server or server -&gt; client
     * 
     */
    public String getFlow() {
        return this.flow;
    }

    /**
     * Set the value for flow.
     * 
     * Flow for the signature to track client -&gt; server or server -&gt; client
     * 
     * 
     * @param flow Flow for the signature to track client -&gt; server or server -&gt; client
     * 
     */
    public void setFlow(String flow) {
        this.flow = flow;
    }
    /**
     * Get the value for impact.
     * 
     * Impact for the signature
     * 
     * 
     * @return Impact for the signature
     * 
     */
    public String getImpact() {
        return this.impact;
    }

    /**
     * Set the value for impact.
     * 
     * Impact for the signature
     * 
     * 
     * @param impact Impact for the signature
     * 
     */
    public void setImpact(String impact) {
        this.impact = impact;
    }
    /**
     * Get the value for malwareFamily.
     * 
     * Malware family
     * 
     * 
     * @return Malware family
     * 
     */
    public String getMalwareFamily() {
        return this.malwareFamily;
    }

    /**
     * Set the value for malwareFamily.
     * 
     * Malware family
     * 
     * 
     * @param malwareFamily Malware family
     * 
     */
    public void setMalwareFamily(String malwareFamily) {
        this.malwareFamily = malwareFamily;
    }
    /**
     * Get the value for mitreAttack.
     * 
     * Mitre attack details
     * 
     * 
     * @return Mitre attack details
     * 
     */
    public java.util.List<MitreAttack> getMitreAttack() {
        // Returns the held list of MitreAttack values, shared with whoever set it.
        return this.mitreAttack;
    }

    /**
     * Set the value for mitreAttack.
     * 
     * Mitre attack details
     * 
     * 
     * @param mitreAttack Mitre attack details
     * 
     */
    public void setMitreAttack(java.util.List<MitreAttack> mitreAttack) {
        this.mitreAttack = mitreAttack;
    }
    /**
     * Get the value for name.
     * 
     * Name of IDS signature
     * 
     * 
     * @return Name of IDS signature
     * 
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the value for name.
     * 
     * Name of IDS signature
     * 
     * 
     * @param name Name of IDS signature
     * 
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * Get the value for performanceImpact.
     * 
     * Performance impact for the signature
     * 
     * 
     * @return Performance impact for the signature
     * 
     */
    public String getPerformanceImpact() {
        return this.performanceImpact;
    }

    /**
     * Set the value for performanceImpact.
     * 
     * Performance impact for the signature
     * 
     * 
     * @param performanceImpact Performance impact for the signature
     * 
     */
    public void setPerformanceImpact(String performanceImpact) {
        this.performanceImpact = performanceImpact;
    }
    /**
     * Get the value for policy.
     * 
     * Policy-groups to which this signature belongs which are sometimes also referred
     * to as signature profiles
     * 
     * 
     * @return Policy-groups to which this signature belongs which are sometimes also referred
     * to as signature profiles
     * 
     */
    public java.util.List<String> getPolicy() {
        return this.policy;
    }

    /**
     * Set the value for policy.
     * 
     * Policy-groups to which this signature belongs which are sometimes also referred
     * to as signature profiles
     * 
     * 
     * @param policy Policy-groups to which this signature belongs which are sometimes also referred
     * to as signature profiles
     * 
     */
    public void setPolicy(java.util.List<String> policy) {
        this.policy = policy;
    }
    /**
     * Get the value for productAffected.
     * 
     * Product affected
     * 
     * 
     * @return Product affected
     * 
     */
    public String getProductAffected() {
        return this.productAffected;
    }

    /**
     * Set the value for productAffected.
     * 
     * Product affected
     * 
     * 
     * @param productAffected Product affected
     * 
     */
    public void setProductAffected(String productAffected) {
        this.productAffected = productAffected;
    }
    /**
     * Get the value for protocol.
     * 
     * Protocol for the signature
     * 
     * 
     * @return Protocol for the signature
     * 
     */
    public String getProtocol() {
        return this.protocol;
    }

    /**
     * Set the value for protocol.
     * 
     * Protocol for the signature
     * 
     * 
     * @param protocol Protocol for the signature
     * 
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    /**
     * Get the value for riskScore.
     * 
     * Score representation of relative risk of a signature
     * 
     * 
     * @return Score representation of relative risk of a signature
     * 
     */
    public String getRiskScore() {
        return this.riskScore;
    }

    /**
     * Set the value for riskScore.
     * 
     * Score representation of relative risk of a signature
     * 
     * 
     * @param riskScore Score representation of relative risk of a signature
     * 
     */
    public void setRiskScore(String riskScore) {
        this.riskScore = riskScore;
    }
    /**
     * Get the value for severity.
     * 
     * Severity associated with the signature
     * 
     * 
     * @return Severity associated with the signature
     * 
     */
    public String getSeverity() {
        return this.severity;
    }

    /**
     * Set the value for severity.
     * 
     * Severity associated with the signature
     * 
     * 
     * @param severity Severity associated with the signature
     * 
     */
    public void setSeverity(String severity) {
        this.severity = severity;
    }
    /**
     * Get the value for signature.
     * 
     * Contains the actual rule/regex
     * 
     * 
     * @return Contains the actual rule/regex
     * 
     */
    public String getSignature() {
        return this.signature;
    }

    /**
     * Set the value for signature.
     * 
     * Contains the actual rule/regex
     * 
     * 
     * @param signature Contains the actual rule/regex
     * 
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }
    /**
     * Get the value for signatureId.
     * 
     * Signature ID
     * 
     * 
     * @return Signature ID
     * 
     */
    public String getSignatureId() {
        return this.signatureId;
    }

    /**
     * Set the value for signatureId.
     * 
     * Signature ID
     * 
     * 
     * @param signatureId Signature ID
     * 
     */
    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }
    /**
     * Get the value for signatureRevision.
     * 
     * Revision version for the signature
     * 
     * 
     * @return Revision version for the signature
     * 
     */
    public String getSignatureRevision() {
        return this.signatureRevision;
    }

    /**
     * Set the value for signatureRevision.
     * 
     * Revision version for the signature
     * 
     * 
     * @param signatureRevision Revision version for the signature
     * 
     */
    public void setSignatureRevision(String signatureRevision) {
        this.signatureRevision = signatureRevision;
    }
    /**
     * Get the value for signatureSeverity.
     * 
     * Severity of the signature. CRITICAL_SEVERITY: Detected activities pose very serious
     * and immediate potential threat and affect hosts. HIGHER_SEVERITY: Detected activities
     * have the ability to compromise or create instability in overall enterprise. MEDIUM_SEVERITY:
     * Detected activities have medium-level potential to breach security or violate
     * appropriate use policies. LOWER_SEVERITY: Detected activities pose security threat
     * or constitute a misuse of systems and can normally be explained as unintentional.
     * 
     * 
     * @return Severity of the signature. CRITICAL_SEVERITY: Detected activities pose very serious
     * and immediate potential threat and affect hosts. HIGHER_SEVERITY: Detected activities
     * have the ability to compromise or create instability in overall enterprise. MEDIUM_SEVERITY:
     * Detected activities have medium-level potential to breach security or violate
     * appropriate use policies. LOWER_SEVERITY: Detected activities pose security threat
     * or constitute a misuse of systems and can normally be explained as unintentional.
     * 
     */
    public String getSignatureSeverity() {
        return this.signatureSeverity;
    }

    /**
     * Set the value for signatureSeverity.
     * 
     * Severity of the signature. CRITICAL_SEVERITY: Detected activities pose very serious
     * and immediate potential threat and affect hosts. HIGHER_SEVERITY: Detected activities
     * have the ability to compromise or create instability in overall enterprise. MEDIUM_SEVERITY:
     * Detected activities have medium-level potential to breach security or violate
     * appropriate use policies. LOWER_SEVERITY: Detected activities pose security threat
     * or constitute a misuse of systems and can normally be explained as unintentional.
     * 
     * 
     * @param signatureSeverity Severity of the signature. CRITICAL_SEVERITY: Detected activities pose very serious
     * and immediate potential threat and affect hosts. HIGHER_SEVERITY: Detected activities
     * have the ability to compromise or create instability in overall enterprise. MEDIUM_SEVERITY:
     * Detected activities have medium-level potential to breach security or violate
     * appropriate use policies. LOWER_SEVERITY: Detected activities pose security threat
     * or constitute a misuse of systems and can normally be explained as unintentional.
     * 
     */
    public void setSignatureSeverity(String signatureSeverity) {
        this.signatureSeverity = signatureSeverity;
    }
    /**
     * Get the value for tag.
     * 
     * Tag arrays with different tag IDs for this signature
     * 
     * 
     * @return Tag arrays with different tag IDs for this signature
     * 
     */
    public java.util.List<String> getTag() {
        return this.tag;
    }

    /**
     * Set the value for tag.
     * 
     * Tag arrays with different tag IDs for this signature
     * 
     * 
     * @param tag Tag arrays with different tag IDs for this signature
     * 
     */
    public void setTag(java.util.List<String> tag) {
        this.tag = tag;
    }
    /**
     * Get the value for threshold.
     * 
     * Signature Threshold
     * 
     * 
     * @return Signature Threshold
     * 
     */
    public IdsSignatureThreshold getThreshold() {
        // A single threshold struct or null; it is never a list.
        return this.threshold;
    }

    /**
     * Set the value for threshold.
     * 
     * Signature Threshold
     * 
     * 
     * @param threshold Signature Threshold
     * 
     */
    public void setThreshold(IdsSignatureThreshold threshold) {
        this.threshold = threshold;
    }
    /**
     * Get the value for type.
     * 
     * Type of information being inspected:  QUERY, HEADER, URI, URL, CMD, etc.
     * 
     * 
     * @return Type of information being inspected:  QUERY, HEADER, URI, URL, CMD, etc.
     * 
     */
    public java.util.List<String> getType() {
        return this.type;
    }

    /**
     * Set the value for type.
     * 
     * Type of information being inspected:  QUERY, HEADER, URI, URL, CMD, etc.
     * 
     * 
     * @param type Type of information being inspected:  QUERY, HEADER, URI, URL, CMD, etc.
     * 
     */
    public void setType(java.util.List<String> type) {
        this.type = type;
    }
    /**
     * Get the value for urls.
     * 
     * Urls associated with this signature.
     * 
     * 
     * @return Urls associated with this signature.
     * 
     */
    public java.util.List<String> getUrls() {
        return this.urls;
    }

    /**
     * Set the value for urls.
     * 
     * Urls associated with this signature.
     * 
     * 
     * @param urls Urls associated with this signature.
     * 
     */
    public void setUrls(java.util.List<String> urls) {
        this.urls = urls;
    }

    /**
     * @return The {@link com.vmware.vapi.bindings.type.StructType} representing
     * this structure.
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // Returns the shared static definition. _updateDataValue calls this method again for every
        // field it writes.
        return StructDefinitions.idsSignature;
    }

    /**
     * @return The {@link StructValue} representing this structure.
     */
    @Override
    public StructValue _getDataValue() {
        // The writes below go to the value returned by copy(), not to the store held in
        // __dynamicStructureFields. Fields with no Java member come along from the store into the
        // result. Without a store, the method starts from an empty struct named with this type's
        // canonical name.
        StructValue dataValue = (__dynamicStructureFields != null) ? __dynamicStructureFields.copy() :createEmptyStructValue();
        // The static fields are written only after the starting value is chosen, so a field the
        // wrapped struct holds under a static name is replaced by the converted Java field. For
        // example, say the wrapped struct holds "name" = "a" and "extra" = 1, and setName("b") was
        // called. The result holds name "b" and still holds "extra". Had setName not been called,
        // "name" would take the converted null field instead of "a".
        this._updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Writes every static field into the given struct, whether its Java field is set or not.
     * _getDataValue relies on this running after the starting value is chosen.
     */
    protected void _updateDataValue(StructValue dataValue) {
        // On each line, the name given to setField and the name given to getField must be the
        // same, and it must be a key added in __initStructType.
        dataValue.setField("_links", BindingsUtil.toDataValue(this.links, _getType().getField("_links"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_schema", BindingsUtil.toDataValue(this.schema, _getType().getField("_schema"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_self", BindingsUtil.toDataValue(this.self, _getType().getField("_self"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_revision", BindingsUtil.toDataValue(this.revision, _getType().getField("_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_time", BindingsUtil.toDataValue(this.createTime, _getType().getField("_create_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_create_user", BindingsUtil.toDataValue(this.createUser, _getType().getField("_create_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_time", BindingsUtil.toDataValue(this.lastModifiedTime, _getType().getField("_last_modified_time"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_last_modified_user", BindingsUtil.toDataValue(this.lastModifiedUser, _getType().getField("_last_modified_user"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_protection", BindingsUtil.toDataValue(this.protection, _getType().getField("_protection"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("_system_owned", BindingsUtil.toDataValue(this.systemOwned, _getType().getField("_system_owned"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("description", BindingsUtil.toDataValue(this.description, _getType().getField("description"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("display_name", BindingsUtil.toDataValue(this.displayName, _getType().getField("display_name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("id", BindingsUtil.toDataValue(this.id, _getType().getField("id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("resource_type", BindingsUtil.toDataValue(this.resourceType, _getType().getField("resource_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tags", BindingsUtil.toDataValue(this.tags, _getType().getField("tags"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("origin_site_id", BindingsUtil.toDataValue(this.originSiteId, _getType().getField("origin_site_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("owner_id", BindingsUtil.toDataValue(this.ownerId, _getType().getField("owner_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("parent_path", BindingsUtil.toDataValue(this.parentPath, _getType().getField("parent_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("path", BindingsUtil.toDataValue(this.path, _getType().getField("path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("realization_id", BindingsUtil.toDataValue(this.realizationId, _getType().getField("realization_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("relative_path", BindingsUtil.toDataValue(this.relativePath, _getType().getField("relative_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("remote_path", BindingsUtil.toDataValue(this.remotePath, _getType().getField("remote_path"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("unique_id", BindingsUtil.toDataValue(this.uniqueId, _getType().getField("unique_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        // Children are converted against a list of dynamic structures, so each element keeps its
        // own structure rather than being forced into one class.
        dataValue.setField("children", BindingsUtil.toDataValue(this.children, _getType().getField("children"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("marked_for_delete", BindingsUtil.toDataValue(this.markedForDelete, _getType().getField("marked_for_delete"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("overridden", BindingsUtil.toDataValue(this.overridden, _getType().getField("overridden"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("action", BindingsUtil.toDataValue(this.action, _getType().getField("action"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("affected_products", BindingsUtil.toDataValue(this.affectedProducts, _getType().getField("affected_products"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("attack_target", BindingsUtil.toDataValue(this.attackTarget, _getType().getField("attack_target"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("categories", BindingsUtil.toDataValue(this.categories, _getType().getField("categories"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("class_type", BindingsUtil.toDataValue(this.classType, _getType().getField("class_type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("confidence", BindingsUtil.toDataValue(this.confidence, _getType().getField("confidence"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cves", BindingsUtil.toDataValue(this.cves, _getType().getField("cves"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cvss", BindingsUtil.toDataValue(this.cvss, _getType().getField("cvss"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cvss_score", BindingsUtil.toDataValue(this.cvssScore, _getType().getField("cvss_score"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cvssv2", BindingsUtil.toDataValue(this.cvssv2, _getType().getField("cvssv2"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("cvssv3", BindingsUtil.toDataValue(this.cvssv3, _getType().getField("cvssv3"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("direction", BindingsUtil.toDataValue(this.direction, _getType().getField("direction"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("enable", BindingsUtil.toDataValue(this.enable, _getType().getField("enable"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("flow", BindingsUtil.toDataValue(this.flow, _getType().getField("flow"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("impact", BindingsUtil.toDataValue(this.impact, _getType().getField("impact"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("malware_family", BindingsUtil.toDataValue(this.malwareFamily, _getType().getField("malware_family"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("mitre_attack", BindingsUtil.toDataValue(this.mitreAttack, _getType().getField("mitre_attack"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("performance_impact", BindingsUtil.toDataValue(this.performanceImpact, _getType().getField("performance_impact"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("policy", BindingsUtil.toDataValue(this.policy, _getType().getField("policy"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("product_affected", BindingsUtil.toDataValue(this.productAffected, _getType().getField("product_affected"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("protocol", BindingsUtil.toDataValue(this.protocol, _getType().getField("protocol"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("risk_score", BindingsUtil.toDataValue(this.riskScore, _getType().getField("risk_score"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("severity", BindingsUtil.toDataValue(this.severity, _getType().getField("severity"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("signature", BindingsUtil.toDataValue(this.signature, _getType().getField("signature"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("signature_id", BindingsUtil.toDataValue(this.signatureId, _getType().getField("signature_id"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("signature_revision", BindingsUtil.toDataValue(this.signatureRevision, _getType().getField("signature_revision"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("signature_severity", BindingsUtil.toDataValue(this.signatureSeverity, _getType().getField("signature_severity"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("tag", BindingsUtil.toDataValue(this.tag, _getType().getField("tag"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("threshold", BindingsUtil.toDataValue(this.threshold, _getType().getField("threshold"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type"), TypeConverterImpl.getZonedDateTimeInstance()));
        dataValue.setField("urls", BindingsUtil.toDataValue(this.urls, _getType().getField("urls"), TypeConverterImpl.getZonedDateTimeInstance()));
    }

    /**
     * Validate the data of this structure against its type.
     */
    public void _validate() {
        // Neither the setters nor Builder.build ever validate; validation happens only here. It
        // runs against a data value rebuilt from the current fields, with dynamic fields included.
        _getType().validate(this._getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil and must stay paired so that equal
        // objects keep equal hash codes. Neither compares the Java fields directly in this class.
        return BindingsUtil.areEqual(this, obj);
    }

    @Override
    public int hashCode() {
        // Kept in step with equals above. Replacing only one of the two breaks use as a map key or
        // set element.
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Return string representation of the object.
     */
    @Override
    public String toString() {
        // The dynamic-field store is passed along so that dynamic fields can appear in the text as
        // well as the typed ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    /**
     * Check whether the object represents a structure with the given name
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // The check runs on a freshly built data value, whose name comes from the wrapped struct
        // when there is one, so the answer follows _getCanonicalName rather than the class.
        return BindingsUtil.hasTypeNameOf(this._getDataValue(), clazz);
    }

    /**
     * Convert the object to an instance of the {@link Structure} subtype represented by clazz
     */
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // Uses the same converter instance that _updateDataValue passes for every field, so the
        // conversion sees values converted the same way.
        return BindingsUtil.convertTo(this, clazz, TypeConverterImpl.getZonedDateTimeInstance());
    }

    /**
     * Set a dynamic field with a given name. This method must be used only if the structure doesn't have a
     * field with the specified name.
     * @throws BindingsException if the {@link Structure} already has field with the specified name.
     */
    public void _setDynamicField(String name, com.vmware.vapi.data.DataValue value) {
        // Names declared in the struct type are refused, so this method can never let a dynamic
        // field shadow a static one. For example, "display_name" throws, while "extra" is stored.
        // The store is created only when the first accepted name arrives.
        if (_getType().getFieldNames().contains(name)) {
            // The exception is thrown before any store is created, so a refused name leaves the
            // object unchanged.
            throw new BindingsException("The structure contains static field with name " + name);
        } else {
            // Objects from the no-argument constructor or the Builder have no store until this
            // point. A refused name therefore leaves __dynamicStructureFields null.
            if (__dynamicStructureFields == null) {
                __dynamicStructureFields = createEmptyStructValue();
            }
            __dynamicStructureFields.setField(name, value);
        }
    }

    /**
     * Return the value of a dynamic field with a given name. This method must be used only if the structure doesn't
     * have a field with the specified name.
     * @throws BindingsException if the {@link Structure} doesn't have dynamic field with the specified name.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(String name) {
        // The null check must come first, because the store is absent until a dynamic field is set
        // or a struct is wrapped. No check is made against static names here. On a wrapped object
        // this returns whatever the struct holds under the given name, static names included.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(name)) {
            return __dynamicStructureFields.getField(name);
        }
        // An absent store and a missing name both end here, so callers cannot tell the two cases
        // apart from the exception alone.
        throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
    }

    /**
     *  Return the names of the dynamic fields in a structure.
     */
    public java.util.Set<String> _getDynamicFieldNames() {
        // Without a store this returns an immutable empty set, so callers must not add to the
        // result.
        return __dynamicStructureFields == null ? Collections.<String>emptySet() : __dynamicStructureFields.getFieldNames();
    }

    /**
     * @return The {@link StructType} representing this structure.
     */
    public static StructType _getClassType() {
        // Static counterpart of _getType, returning the same definition without needing an
        // instance.
        return StructDefinitions.idsSignature;
    }
    /**
     * @return The {@link String} representing the canonical name of the structure type.
     */
    public String _getCanonicalName() {
        // A wrapped struct's own name wins over the declared type name. An instance created from a
        // struct of some other type therefore reports that other name, while _getCanonicalTypeName
        // keeps reporting the declared one.
        return __dynamicStructureFields != null ? __dynamicStructureFields.getName() : StructDefinitions.idsSignature.getName();
    }
    /**
     * @return The {@link String} representing the canonical name of the structure type represented by this class.
     */
    public static String _getCanonicalTypeName() {
        // Always the declared type name, unlike _getCanonicalName, which prefers the name of a
        // wrapped struct.
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        // The struct is named with the declared type name, so objects that never wrapped a struct
        // report that name.
        return new StructValue(_getCanonicalTypeName());
    }

    /**
     * The constructor keeps the given struct by reference. It becomes the dynamic-field store, and
     * later _setDynamicField calls write into that same struct.
     */
    public static IdsSignature _newInstance(StructValue dataValue) {
        return new IdsSignature(dataValue);
    }

    /**
     * Does the same as _newInstance: it wraps the struct through the same constructor.
     */
    public static IdsSignature _newInstance2(StructValue dataValue) {
        return new com.vmware.nsx_policy.model.IdsSignature(dataValue);
    }

    /**
     * Wraps the given struct as the dynamic-field store and fills none of the typed Java fields.
     * Every getter returns null until its setter runs. The struct's own name becomes the one
     * _getCanonicalName reports.
     */
    protected IdsSignature(StructValue dataValue) {
        this.__dynamicStructureFields = dataValue;
    }

    /**
     * Leaves every field null and creates no dynamic-field store; use the setters or the Builder
     * to fill it.
     */
    public IdsSignature() {}

    /**
     * Builds the type description from scratch on every call; nothing in this method caches the
     * result.
     */
    static com.vmware.vapi.bindings.type.StructType __initStructType() {
        // One variable is reused for every field. Each value is put into the name map right after
        // it is created, before the next field overwrites the variable.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        // Stays null, so no struct-level validator is attached to this type; only the per-field
        // types below constrain values.
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> validators = null;
        // A LinkedHashMap keeps entries in insertion order, so the order of the put calls below is
        // the field order of the resulting type. The name map is only looked up by key, so a plain
        // HashMap is enough for it.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fieldMap = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> __fieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Struct references are wrapped in TypeReference objects whose resolve() reads
        // StructDefinitions only when called. The referenced definitions therefore need not exist
        // yet while this map is being built.
        __fieldMap.put("_links", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.resourceLink; } })));
        // The four strings are the wire name, the Java field name, the getter and the setter, and
        // they have to match the members of this class. Renaming a getter or setter means editing
        // this line as well. Wire names here carry a leading underscore that the Java names drop,
        // e.g. "_links" against links.
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_links", "links", "getLinks", "setLinks");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("_schema", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_schema", "schema", "getSchema", "setSchema");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("_self", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.selfResourceLink; }}));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_self", "self", "getSelf", "setSelf");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // IntegerType on the wire pairs with the Long field revision. The two timestamp entries
        // below use the same pairing.
        __fieldMap.put("_revision", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_revision", "revision", "getRevision", "setRevision");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("_create_time", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_time", "createTime", "getCreateTime", "setCreateTime");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("_create_user", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_create_user", "createUser", "getCreateUser", "setCreateUser");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("_last_modified_time", new OptionalType(new com.vmware.vapi.bindings.type.IntegerType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_time", "lastModifiedTime", "getLastModifiedTime", "setLastModifiedTime");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("_last_modified_user", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_last_modified_user", "lastModifiedUser", "getLastModifiedUser", "setLastModifiedUser");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("_protection", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_protection", "protection", "getProtection", "setProtection");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // BooleanType pairs with the boxed Boolean field, so an unset flag is null rather than
        // false.
        __fieldMap.put("_system_owned", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("_system_owned", "systemOwned", "getSystemOwned", "setSystemOwned");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("description", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("display_name", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("display_name", "displayName", "getDisplayName", "setDisplayName");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Every entry in this method is wrapped in OptionalType, including id and display_name, so
        // the type declares no field as required.
        __fieldMap.put("id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("resource_type", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_type", "resourceType", "getResourceType", "setResourceType");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of Tag structs, not to be confused with "tag" further down, which is a list of
        // plain strings.
        __fieldMap.put("tags", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.tag; } })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tags", "tags", "getTags", "setTags");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("origin_site_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("origin_site_id", "originSiteId", "getOriginSiteId", "setOriginSiteId");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("owner_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("owner_id", "ownerId", "getOwnerId", "setOwnerId");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("parent_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("parent_path", "parentPath", "getParentPath", "setParentPath");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("realization_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("realization_id", "realizationId", "getRealizationId", "setRealizationId");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("relative_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("relative_path", "relativePath", "getRelativePath", "setRelativePath");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("remote_path", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("remote_path", "remotePath", "getRemotePath", "setRemotePath");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("unique_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("unique_id", "uniqueId", "getUniqueId", "setUniqueId");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Each child is described as a dynamic structure checked by a HasFieldsOfValidator against
        // childPolicyConfigResource. That is why the Java list is typed as Structure rather than
        // one concrete class. The check runs only when the type is validated, not when the list is
        // set.
        __fieldMap.put("children", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new DynamicStructType(java.util.Arrays.asList(new com.vmware.vapi.internal.data.ConstraintValidator[]{new com.vmware.vapi.internal.bindings.HasFieldsOfValidator(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.childPolicyConfigResource; } })})))));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("children", "children", "getChildren", "setChildren");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("marked_for_delete", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("marked_for_delete", "markedForDelete", "getMarkedForDelete", "setMarkedForDelete");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("overridden", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("overridden", "overridden", "getOverridden", "setOverridden");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("action", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("action", "action", "getAction", "setAction");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of AffectedProductDetail structs. The separate product_affected entry further
        // down is a single string.
        __fieldMap.put("affected_products", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.affectedProductDetail; } })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("affected_products", "affectedProducts", "getAffectedProducts", "setAffectedProducts");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("attack_target", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("attack_target", "attackTarget", "getAttackTarget", "setAttackTarget");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of plain strings. The CATEGORIES_* constants are candidate values, but this type
        // does not restrict the list to them.
        __fieldMap.put("categories", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("categories", "categories", "getCategories", "setCategories");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("class_type", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("class_type", "classType", "getClassType", "setClassType");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("confidence", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("confidence", "confidence", "getConfidence", "setConfidence");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("cves", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cves", "cves", "getCves", "setCves");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // Plain StringType, so the CVSS_* constants are not enforced. Any string passes this
        // field's type.
        __fieldMap.put("cvss", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cvss", "cvss", "getCvss", "setCvss");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // cvss_score, cvssv2 and cvssv3 are strings, not numbers. Callers that compare scores must
        // parse them first.
        __fieldMap.put("cvss_score", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cvss_score", "cvssScore", "getCvssScore", "setCvssScore");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("cvssv2", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cvssv2", "cvssv2", "getCvssv2", "setCvssv2");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("cvssv3", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("cvssv3", "cvssv3", "getCvssv3", "setCvssv3");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("direction", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("direction", "direction", "getDirection", "setDirection");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("enable", new OptionalType(new com.vmware.vapi.bindings.type.BooleanType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("enable", "enable", "getEnable", "setEnable");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("flow", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("flow", "flow", "getFlow", "setFlow");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("impact", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("impact", "impact", "getImpact", "setImpact");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("malware_family", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("malware_family", "malwareFamily", "getMalwareFamily", "setMalwareFamily");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of MitreAttack structs resolved lazily, like the other struct references in this
        // method.
        __fieldMap.put("mitre_attack", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.mitreAttack; } })));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("mitre_attack", "mitreAttack", "getMitreAttack", "setMitreAttack");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("name", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("performance_impact", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("performance_impact", "performanceImpact", "getPerformanceImpact", "setPerformanceImpact");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("policy", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("policy", "policy", "getPolicy", "setPolicy");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("product_affected", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("product_affected", "productAffected", "getProductAffected", "setProductAffected");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("protocol", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("protocol", "protocol", "getProtocol", "setProtocol");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("risk_score", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("risk_score", "riskScore", "getRiskScore", "setRiskScore");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("severity", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("severity", "severity", "getSeverity", "setSeverity");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("signature", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("signature", "signature", "getSignature", "setSignature");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("signature_id", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("signature_id", "signatureId", "getSignatureId", "setSignatureId");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("signature_revision", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("signature_revision", "signatureRevision", "getSignatureRevision", "setSignatureRevision");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("signature_severity", new OptionalType(new com.vmware.vapi.bindings.type.StringType()));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("signature_severity", "signatureSeverity", "getSignatureSeverity", "setSignatureSeverity");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of plain strings, separate from the Tag struct list stored under "tags".
        __fieldMap.put("tag", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("tag", "tag", "getTag", "setTag");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A single struct reference, not a list, so threshold holds at most one
        // IdsSignatureThreshold.
        __fieldMap.put("threshold", new OptionalType(new com.vmware.vapi.bindings.type.TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.idsSignatureThreshold; } }));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("threshold", "threshold", "getThreshold", "setThreshold");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // A list of strings on the wire, although the Java name reads like a single type.
        __fieldMap.put("type", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("type", "type", "getType", "setType");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        __fieldMap.put("urls", new OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.StringType())));
        fieldNameDetails = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("urls", "urls", "getUrls", "setUrls");
        __fieldNameMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);
        // The name string is the wire name of this structure. The class literal ties the type back
        // to IdsSignature, and the field-name map is passed alongside the field map. Both maps
        // must contain the same keys for every field.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.nsx_policy.model.ids_signature", __fieldMap, com.vmware.nsx_policy.model.IdsSignature.class, validators, false, null, __fieldNameMap, null, null);
    }

}
