/*
 * Describes a relocation of one volume by carrying four values: its VolumeId, the destination
 * datastore as a ManagedObjectReference, an optional array of ProfileSpec entries for the desired
 * storage policy, and an optional ServiceLocator for a remote VC. The volumeId, datastore and
 * profile accessors are tied to version19, while the serviceLocator accessors carry the separate
 * CNS_CROSS_VC_RELOCATION version class. All four values are public fields shared by the
 * constructor, the accessors and direct callers, stored by reference with no validation. toString
 * prints them in @propertyOrder order after dynamicType and the dynamic properties.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.CNS_CROSS_VC_RELOCATION;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * This data object type describes the entities we can use to perform a
 * relocation of volumes
 */
@data
@wsdlName("CnsVolumeRelocateSpec")
@versionClass(version19.class)
@propertyOrder({ "volumeId", "datastore", "profile", "serviceLocator" })
public class VolumeRelocateSpec extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    // Leaves all four fields null; toString shows each as null until it is set.
    public VolumeRelocateSpec() {
    }

    // Assigns the four arguments in order with no null checks, so a spec can be built without a
    // datastore or with a null profile array.
    public VolumeRelocateSpec(VolumeId volumeId,
                              ManagedObjectReference datastore,
                              ProfileSpec[] profile,
                              ServiceLocator serviceLocator) {
        this.volumeId = volumeId;
        this.datastore = datastore;
        this.profile = profile;
        this.serviceLocator = serviceLocator;
    }

    public VolumeId volumeId;

    /**
     * The volume ID for the volume which needs to be relocated.
     */
    @versionClass(version19.class)
    public VolumeId getVolumeId() {
        return this.volumeId;
    }

    // The accessors carry @managedObjectType naming the Datastore type, but the field itself
    // accepts any ManagedObjectReference; no type check happens here.
    public ManagedObjectReference datastore;

    /**
     * The destination datastore.
     */
    @versionClass(version19.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    // The array is shared by reference with whoever set it; getProfile returns that same array
    // object.
    public ProfileSpec[] profile;

    /**
     * The desired storage policy for the volume.
     */
    @optional
    @list
    @versionClass(version19.class)
    public ProfileSpec[] getProfile() {
        return this.profile;
    }

    // Marked @optional and versioned separately from the other fields; null is a valid state and
    // prints as null.
    public ServiceLocator serviceLocator;

    /**
     * The service locator information of the remote VC.
     */
    @optional
    @versionClass(CNS_CROSS_VC_RELOCATION.class)
    public ServiceLocator getServiceLocator() {
        return this.serviceLocator;
    }

    /**
     * The volume ID for the volume which needs to be relocated.
     */
    @versionClass(version19.class)
    public void setVolumeId(VolumeId volumeId) {
        this.volumeId = volumeId;
    }

    /**
     * The destination datastore.
     */
    @versionClass(version19.class)
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /**
     * The desired storage policy for the volume.
     */
    @optional
    @list
    @versionClass(version19.class)
    public void setProfile(ProfileSpec[] profile) {
        this.profile = profile;
    }

    /**
     * The service locator information of the remote VC.
     */
    @optional
    @versionClass(CNS_CROSS_VC_RELOCATION.class)
    public void setServiceLocator(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    public String toString() {
        // The initial capacity of 240 is a hint only; the builder still grows for longer output.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cns.VolumeRelocateSpec) {")
                .append("\n   ").append("dynamicType = ").append(getDynamicType())
                .append(",");
        objString.append("\n   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            // Dynamic properties are listed one per line with commas only between them, so a
            // single entry gets no comma at all.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getDynamicProperty()[i],
                                true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append(",");
        objString.append("\n   ").append("volumeId = ");
        if (getVolumeId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVolumeId(), false));
        }
        objString.append(",");
        objString.append("\n   ").append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            // The datastore reference is printed through its own toString via concatenation and
            // passed to StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",");
        objString.append("\n   ").append("profile = ");
        if (getProfile() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vm.ProfileSpec) [");
            // Profile entries use the array layout: a header, one indented line per entry, commas
            // only before the next entry, and a closing bracket line. An empty array shows just
            // the header and the bracket.
            for (int i = 0; i < getProfile().length; ++i) {
                objString
                        .append("\n      ")
                        .append(StringUtil.indent("" + getProfile()[i], true));
                if (i < getProfile().length - 1) {
                    objString.append(",");
                }
            }
            objString.append("\n   ").append("]");
        }
        objString.append(",");
        objString.append("\n   ").append("serviceLocator = ");
        if (getServiceLocator() == null) {
            objString.append("null");
        } else {
            // serviceLocator is the last field, so no comma follows it before the closing brace.
            objString.append(StringUtil.indent("" + getServiceLocator(), false));
        }
        objString.append("\n").append("}");
        return objString.toString();
    }
}
