package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.internal.data.ConstraintValidator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Type descriptors of the structures of this package, each built by its binding class.
 * Structure fields refer to one another through TypeReferences, so the order below does not matter.
 */
public class StructDefinitions {
    public static final StructType VServiceDependency = com.vmware.vcenter.ovf.VServiceDependency.__initStructType();
    public static final StructType VServiceDependency_2 = VServiceDependency;
    public static final StructType VServiceParams = com.vmware.vcenter.ovf.VServiceParams.__initStructType();
    public static final StructType VServiceParams_2 = VServiceParams;
    public static final StructType VServiceProvider = com.vmware.vcenter.ovf.VServiceProvider.__initStructType();
    public static final StructType VServiceProvider_2 = VServiceProvider;
    public static final StructType certificateParams = CertificateParams.__initStructType();
    public static final StructType datastoreDiskGroup = datastoreDiskGroupInit();
    public static final StructType datastoreMappingParams = DatastoreMappingParams.__initStructType();
    public static final StructType datastoreTarget = DatastoreTarget.__initStructType();
    public static final StructType deploymentOption = DeploymentOption.__initStructType();
    public static final StructType deploymentOptionParams = DeploymentOptionParams.__initStructType();
    public static final StructType eulaParams = EulaParams.__initStructType();
    public static final StructType extraConfig = ExtraConfig.__initStructType();
    public static final StructType extraConfigParams = ExtraConfigParams.__initStructType();
    public static final StructType ipAllocationParams = IpAllocationParams.__initStructType();
    public static final StructType nameAndProductParams = NameAndProductParams.__initStructType();
    public static final StructType networkMappingParams = NetworkMappingParams.__initStructType();
    public static final StructType ovfError = OvfError.__initStructType();
    public static final StructType ovfFileInfo = ovfFileInfoInit();
    public static final StructType ovfInfo = OvfInfo.__initStructType();
    public static final StructType ovfMessage = OvfMessage.__initStructType();
    public static final StructType ovfParams = OvfParams.__initStructType();
    public static final StructType ovfWarning = OvfWarning.__initStructType();
    public static final StructType parseIssue = ParseIssue.__initStructType();
    public static final StructType property = Property.__initStructType();
    public static final StructType propertyParams = PropertyParams.__initStructType();
    public static final StructType scaleOutGroup = ScaleOutGroup.__initStructType();
    public static final StructType scaleOutParams = ScaleOutParams.__initStructType();
    public static final StructType sizeParams = SizeParams.__initStructType();
    public static final StructType sourceNetwork = SourceNetwork.__initStructType();
    public static final StructType storageDiskGroup = StorageDiskGroup.__initStructType();
    public static final StructType storageMappingParams = StorageMappingParams.__initStructType();
    public static final StructType storageProfileTarget = StorageProfileTarget.__initStructType();
    public static final StructType targetNetwork = TargetNetwork.__initStructType();
    public static final StructType unknownSection = UnknownSection.__initStructType();
    public static final StructType unknownSectionParams = UnknownSectionParams.__initStructType();
    public static final StructType vcenterExtensionParams = VcenterExtensionParams.__initStructType();
    public static final StructType vcenterGuestCustomization = VcenterGuestCustomization.__initStructType();
    public static final StructType vcenterGuestCustomizationParams = VcenterGuestCustomizationParams.__initStructType();
    public static final StructType warningInfo = WarningInfo.__initStructType();

    private static StructType datastoreDiskGroupInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("id", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("id", "id", "getId", "setId");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("description", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("target_profile", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("target_profile", "targetProfile", "getTargetProfile", "setTargetProfile");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("target_datastore", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("target_datastore", "targetDatastore", "getTargetDatastore", "setTargetDatastore");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("target_provisioning_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.disk_provisioning_type", com.vmware.vcenter.ovf.DiskProvisioningType.class)));
        __property = new StructType.FieldNameDetails("target_provisioning_type", "targetProvisioningType", "getTargetProvisioningType", "setTargetProvisioningType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.ovf.datastore_disk_group", __fields, com.vmware.vcenter.ovf.DatastoreDiskGroup.class, __validators, false, null, __fieldNameDetails, null, null);
    }

    private static StructType ovfFileInfoInit() {
        StructType.FieldNameDetails __property;
        List<ConstraintValidator> __validators = null;
        Map<String, Type> __fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> __fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        __fields.put("name", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("file_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.ovf_file_info.file_type", com.vmware.vcenter.ovf.OvfFileInfo.FileType.class)));
        __property = new StructType.FieldNameDetails("file_type", "fileType", "getFileType", "setFileType");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("optional_upload", new BooleanType());
        __property = new StructType.FieldNameDetails("optional_upload", "optionalUpload", "getOptionalUpload", "setOptionalUpload");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("file_url", new OptionalType(new UriType()));
        __property = new StructType.FieldNameDetails("file_url", "fileUrl", "getFileUrl", "setFileUrl");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("ssl_thumb_print", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("ssl_thumb_print", "sslThumbPrint", "getSslThumbPrint", "setSslThumbPrint");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("upload_method", new OptionalType(new EnumType("com.vmware.vcenter.ovf.ovf_file_info.http_upload_method", com.vmware.vcenter.ovf.OvfFileInfo.HttpUploadMethod.class)));
        __property = new StructType.FieldNameDetails("upload_method", "uploadMethod", "getUploadMethod", "setUploadMethod");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("size", new IntegerType());
        __property = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("bytes_transferred", new IntegerType());
        __property = new StructType.FieldNameDetails("bytes_transferred", "bytesTransferred", "getBytesTransferred", "setBytesTransferred");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        __fields.put("sha256", new OptionalType(new StringType()));
        __property = new StructType.FieldNameDetails("sha256", "sha256", "getSha256", "setSha256");
        __fieldNameDetails.put(__property.getCanonicalName(), __property);
        return new StructType("com.vmware.vcenter.ovf.ovf_file_info", __fields, com.vmware.vcenter.ovf.OvfFileInfo.class, __validators, false, null, __fieldNameDetails, null, null);
    }
}
