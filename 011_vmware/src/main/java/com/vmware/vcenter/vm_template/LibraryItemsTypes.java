package com.vmware.vcenter.vm_template;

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
 * Structures and enumerations used by the virtual machine template library items
 * service. Their definitions are kept in {@link LibraryItemsDefinitions}.
 */
public interface LibraryItemsTypes {
    /**
     * This is an open enumeration: valueOf accepts any name, not only the constants below, so a
     * name outside this list still parses into an instance. Values, the constants and $VALUES must
     * list the same names. A constant with no matching Values entry would report _UNKNOWN from
     * getEnumValue.
     */
    public final static class GuestOS extends ApiEnumeration<GuestOS> {
        /**
         * Possible Values of {@link GuestOS}.
         */
        public enum Values {
            DOS,
            WIN_31,
            WIN_95,
            WIN_98, 
            WIN_ME,
            WIN_NT,
            WIN_2000_PRO,
            WIN_2000_SERV,
            WIN_2000_ADV_SERV,
            WIN_XP_HOME,
            WIN_XP_PRO,
            WIN_XP_PRO_64,
            WIN_NET_WEB,
            WIN_NET_STANDARD,
            WIN_NET_ENTERPRISE,
            WIN_NET_DATACENTER,
            WIN_NET_BUSINESS,
            WIN_NET_STANDARD_64,
            WIN_NET_ENTERPRISE_64,
            WIN_LONGHORN,
            WIN_LONGHORN_64,
            WIN_NET_DATACENTER_64,
            WIN_VISTA,
            WIN_VISTA_64,
            WINDOWS_7,
            WINDOWS_7_64,
            WINDOWS_7_SERVER_64,
            WINDOWS_8,
            WINDOWS_8_64,
            WINDOWS_8_SERVER_64,
            WINDOWS_9,
            WINDOWS_9_64,
            WINDOWS_9_SERVER_64,
            WINDOWS_HYPERV,
            FREEBSD,
            FREEBSD_64,
            REDHAT,
            RHEL_2,
            RHEL_3,
            RHEL_3_64,
            RHEL_4,
            RHEL_4_64,
            RHEL_5,
            RHEL_5_64,
            RHEL_6,
            RHEL_6_64,
            RHEL_7,
            RHEL_7_64,
            CENTOS,
            CENTOS_64,
            CENTOS_6,
            CENTOS_6_64,
            CENTOS_7,
            CENTOS_7_64,
            ORACLE_LINUX,
            ORACLE_LINUX_64,
            ORACLE_LINUX_6,
            ORACLE_LINUX_6_64,
            ORACLE_LINUX_7,
            ORACLE_LINUX_7_64,
            SUSE,
            SUSE_64,
            SLES,
            SLES_64,
            SLES_10,
            SLES_10_64,
            SLES_11,
            SLES_11_64,
            SLES_12,
            SLES_12_64,
            NLD_9,
            OES,
            SJDS,
            MANDRAKE,
            MANDRIVA,
            MANDRIVA_64,
            TURBO_LINUX,
            TURBO_LINUX_64,
            UBUNTU,
            UBUNTU_64,
            DEBIAN_4,
            DEBIAN_4_64,
            DEBIAN_5,
            DEBIAN_5_64,
            DEBIAN_6,
            DEBIAN_6_64,
            DEBIAN_7,
            DEBIAN_7_64,
            DEBIAN_8,
            DEBIAN_8_64,
            DEBIAN_9,
            DEBIAN_9_64,
            DEBIAN_10,
            DEBIAN_10_64,
            ASIANUX_3,
            ASIANUX_3_64,
            ASIANUX_4,
            ASIANUX_4_64,
            ASIANUX_5_64,
            ASIANUX_7_64,
            OPENSUSE,
            OPENSUSE_64,
            FEDORA,
            FEDORA_64,
            COREOS_64,
            VMWARE_PHOTON_64,
            OTHER_24X_LINUX,
            OTHER_24X_LINUX_64,
            OTHER_26X_LINUX,
            OTHER_26X_LINUX_64,
            OTHER_3X_LINUX,
            OTHER_3X_LINUX_64,
            OTHER_LINUX,
            GENERIC_LINUX,
            OTHER_LINUX_64,
            SOLARIS_6,
            SOLARIS_7,
            SOLARIS_8,
            SOLARIS_9,
            SOLARIS_10,
            SOLARIS_10_64,
            SOLARIS_11_64,
            OS2,
            ECOMSTATION,
            ECOMSTATION_2,
            NETWARE_4,
            NETWARE_5,
            NETWARE_6,
            OPENSERVER_5,
            OPENSERVER_6,
            UNIXWARE_7,
            DARWIN,
            DARWIN_64,
            DARWIN_10,
            DARWIN_10_64,
            DARWIN_11,
            DARWIN_11_64,
            DARWIN_12_64,
            DARWIN_13_64,
            DARWIN_14_64,
            DARWIN_15_64,
            DARWIN_16_64,
            VMKERNEL,
            VMKERNEL_5,
            VMKERNEL_6,
            VMKERNEL_65,
            OTHER,
            OTHER_64,
            /**
             * Returned by {@link GuestOS#getEnumValue()} for an instance whose name is
             * not one of the values above. Use {@link GuestOS#name()} to get the actual
             * enumeration value in such cases.
             */
            _UNKNOWN,
        }

        public static final GuestOS DOS = new GuestOS("DOS");
        public static final GuestOS WIN_31 = new GuestOS("WIN_31");
        public static final GuestOS WIN_95 = new GuestOS("WIN_95");
        public static final GuestOS WIN_98 = new GuestOS("WIN_98");
        public static final GuestOS WIN_ME = new GuestOS("WIN_ME");
        public static final GuestOS WIN_NT = new GuestOS("WIN_NT");
        public static final GuestOS WIN_2000_PRO = new GuestOS("WIN_2000_PRO");
        public static final GuestOS WIN_2000_SERV = new GuestOS("WIN_2000_SERV");
        public static final GuestOS WIN_2000_ADV_SERV = new GuestOS("WIN_2000_ADV_SERV");
        public static final GuestOS WIN_XP_HOME = new GuestOS("WIN_XP_HOME");
        public static final GuestOS WIN_XP_PRO = new GuestOS("WIN_XP_PRO");
        public static final GuestOS WIN_XP_PRO_64 = new GuestOS("WIN_XP_PRO_64");
        public static final GuestOS WIN_NET_WEB = new GuestOS("WIN_NET_WEB");
        public static final GuestOS WIN_NET_STANDARD = new GuestOS("WIN_NET_STANDARD");
        public static final GuestOS WIN_NET_ENTERPRISE = new GuestOS("WIN_NET_ENTERPRISE");
        public static final GuestOS WIN_NET_DATACENTER = new GuestOS("WIN_NET_DATACENTER");
        public static final GuestOS WIN_NET_BUSINESS = new GuestOS("WIN_NET_BUSINESS");
        public static final GuestOS WIN_NET_STANDARD_64 = new GuestOS("WIN_NET_STANDARD_64");
        public static final GuestOS WIN_NET_ENTERPRISE_64 = new GuestOS("WIN_NET_ENTERPRISE_64");
        public static final GuestOS WIN_LONGHORN = new GuestOS("WIN_LONGHORN");
        public static final GuestOS WIN_LONGHORN_64 = new GuestOS("WIN_LONGHORN_64");
        public static final GuestOS WIN_NET_DATACENTER_64 = new GuestOS("WIN_NET_DATACENTER_64");
        public static final GuestOS WIN_VISTA = new GuestOS("WIN_VISTA");
        public static final GuestOS WIN_VISTA_64 = new GuestOS("WIN_VISTA_64");
        public static final GuestOS WINDOWS_7 = new GuestOS("WINDOWS_7");
        public static final GuestOS WINDOWS_7_64 = new GuestOS("WINDOWS_7_64");
        public static final GuestOS WINDOWS_7_SERVER_64 = new GuestOS("WINDOWS_7_SERVER_64");
        public static final GuestOS WINDOWS_8 = new GuestOS("WINDOWS_8");
        public static final GuestOS WINDOWS_8_64 = new GuestOS("WINDOWS_8_64");
        public static final GuestOS WINDOWS_8_SERVER_64 = new GuestOS("WINDOWS_8_SERVER_64");
        public static final GuestOS WINDOWS_9 = new GuestOS("WINDOWS_9");
        public static final GuestOS WINDOWS_9_64 = new GuestOS("WINDOWS_9_64");
        public static final GuestOS WINDOWS_9_SERVER_64 = new GuestOS("WINDOWS_9_SERVER_64");
        public static final GuestOS WINDOWS_HYPERV = new GuestOS("WINDOWS_HYPERV");
        public static final GuestOS FREEBSD = new GuestOS("FREEBSD");
        public static final GuestOS FREEBSD_64 = new GuestOS("FREEBSD_64");
        public static final GuestOS REDHAT = new GuestOS("REDHAT");
        public static final GuestOS RHEL_2 = new GuestOS("RHEL_2");
        public static final GuestOS RHEL_3 = new GuestOS("RHEL_3");
        public static final GuestOS RHEL_3_64 = new GuestOS("RHEL_3_64");
        public static final GuestOS RHEL_4 = new GuestOS("RHEL_4");
        public static final GuestOS RHEL_4_64 = new GuestOS("RHEL_4_64");
        public static final GuestOS RHEL_5 = new GuestOS("RHEL_5");
        public static final GuestOS RHEL_5_64 = new GuestOS("RHEL_5_64");
        public static final GuestOS RHEL_6 = new GuestOS("RHEL_6");
        public static final GuestOS RHEL_6_64 = new GuestOS("RHEL_6_64");
        public static final GuestOS RHEL_7 = new GuestOS("RHEL_7");
        public static final GuestOS RHEL_7_64 = new GuestOS("RHEL_7_64");
        public static final GuestOS CENTOS = new GuestOS("CENTOS");
        public static final GuestOS CENTOS_64 = new GuestOS("CENTOS_64");
        public static final GuestOS CENTOS_6 = new GuestOS("CENTOS_6");
        public static final GuestOS CENTOS_6_64 = new GuestOS("CENTOS_6_64");
        public static final GuestOS CENTOS_7 = new GuestOS("CENTOS_7");
        public static final GuestOS CENTOS_7_64 = new GuestOS("CENTOS_7_64");
        public static final GuestOS ORACLE_LINUX = new GuestOS("ORACLE_LINUX");
        public static final GuestOS ORACLE_LINUX_64 = new GuestOS("ORACLE_LINUX_64");
        public static final GuestOS ORACLE_LINUX_6 = new GuestOS("ORACLE_LINUX_6");
        public static final GuestOS ORACLE_LINUX_6_64 = new GuestOS("ORACLE_LINUX_6_64");
        public static final GuestOS ORACLE_LINUX_7 = new GuestOS("ORACLE_LINUX_7");
        public static final GuestOS ORACLE_LINUX_7_64 = new GuestOS("ORACLE_LINUX_7_64");
        public static final GuestOS SUSE = new GuestOS("SUSE");
        public static final GuestOS SUSE_64 = new GuestOS("SUSE_64");
        public static final GuestOS SLES = new GuestOS("SLES");
        public static final GuestOS SLES_64 = new GuestOS("SLES_64");
        public static final GuestOS SLES_10 = new GuestOS("SLES_10");
        public static final GuestOS SLES_10_64 = new GuestOS("SLES_10_64");
        public static final GuestOS SLES_11 = new GuestOS("SLES_11");
        public static final GuestOS SLES_11_64 = new GuestOS("SLES_11_64");
        public static final GuestOS SLES_12 = new GuestOS("SLES_12");
        public static final GuestOS SLES_12_64 = new GuestOS("SLES_12_64");
        public static final GuestOS NLD_9 = new GuestOS("NLD_9");
        public static final GuestOS OES = new GuestOS("OES");
        public static final GuestOS SJDS = new GuestOS("SJDS");
        public static final GuestOS MANDRAKE = new GuestOS("MANDRAKE");
        public static final GuestOS MANDRIVA = new GuestOS("MANDRIVA");
        public static final GuestOS MANDRIVA_64 = new GuestOS("MANDRIVA_64");
        public static final GuestOS TURBO_LINUX = new GuestOS("TURBO_LINUX");
        public static final GuestOS TURBO_LINUX_64 = new GuestOS("TURBO_LINUX_64");
        public static final GuestOS UBUNTU = new GuestOS("UBUNTU");
        public static final GuestOS UBUNTU_64 = new GuestOS("UBUNTU_64");
        public static final GuestOS DEBIAN_4 = new GuestOS("DEBIAN_4");
        public static final GuestOS DEBIAN_4_64 = new GuestOS("DEBIAN_4_64");
        public static final GuestOS DEBIAN_5 = new GuestOS("DEBIAN_5");
        public static final GuestOS DEBIAN_5_64 = new GuestOS("DEBIAN_5_64");
        public static final GuestOS DEBIAN_6 = new GuestOS("DEBIAN_6");
        public static final GuestOS DEBIAN_6_64 = new GuestOS("DEBIAN_6_64");
        public static final GuestOS DEBIAN_7 = new GuestOS("DEBIAN_7");
        public static final GuestOS DEBIAN_7_64 = new GuestOS("DEBIAN_7_64");
        public static final GuestOS DEBIAN_8 = new GuestOS("DEBIAN_8");
        public static final GuestOS DEBIAN_8_64 = new GuestOS("DEBIAN_8_64");
        public static final GuestOS DEBIAN_9 = new GuestOS("DEBIAN_9");
        public static final GuestOS DEBIAN_9_64 = new GuestOS("DEBIAN_9_64");
        public static final GuestOS DEBIAN_10 = new GuestOS("DEBIAN_10");
        public static final GuestOS DEBIAN_10_64 = new GuestOS("DEBIAN_10_64");
        public static final GuestOS ASIANUX_3 = new GuestOS("ASIANUX_3");
        public static final GuestOS ASIANUX_3_64 = new GuestOS("ASIANUX_3_64");
        public static final GuestOS ASIANUX_4 = new GuestOS("ASIANUX_4");
        public static final GuestOS ASIANUX_4_64 = new GuestOS("ASIANUX_4_64");
        public static final GuestOS ASIANUX_5_64 = new GuestOS("ASIANUX_5_64");
        public static final GuestOS ASIANUX_7_64 = new GuestOS("ASIANUX_7_64");
        public static final GuestOS OPENSUSE = new GuestOS("OPENSUSE");
        public static final GuestOS OPENSUSE_64 = new GuestOS("OPENSUSE_64");
        public static final GuestOS FEDORA = new GuestOS("FEDORA");
        public static final GuestOS FEDORA_64 = new GuestOS("FEDORA_64");
        public static final GuestOS COREOS_64 = new GuestOS("COREOS_64");
        public static final GuestOS VMWARE_PHOTON_64 = new GuestOS("VMWARE_PHOTON_64");
        public static final GuestOS OTHER_24X_LINUX = new GuestOS("OTHER_24X_LINUX");
        public static final GuestOS OTHER_24X_LINUX_64 = new GuestOS("OTHER_24X_LINUX_64");
        public static final GuestOS OTHER_26X_LINUX = new GuestOS("OTHER_26X_LINUX");
        public static final GuestOS OTHER_26X_LINUX_64 = new GuestOS("OTHER_26X_LINUX_64");
        public static final GuestOS OTHER_3X_LINUX = new GuestOS("OTHER_3X_LINUX");
        public static final GuestOS OTHER_3X_LINUX_64 = new GuestOS("OTHER_3X_LINUX_64");
        public static final GuestOS OTHER_LINUX = new GuestOS("OTHER_LINUX");
        public static final GuestOS GENERIC_LINUX = new GuestOS("GENERIC_LINUX");
        public static final GuestOS OTHER_LINUX_64 = new GuestOS("OTHER_LINUX_64");
        public static final GuestOS SOLARIS_6 = new GuestOS("SOLARIS_6");
        public static final GuestOS SOLARIS_7 = new GuestOS("SOLARIS_7");
        public static final GuestOS SOLARIS_8 = new GuestOS("SOLARIS_8");
        public static final GuestOS SOLARIS_9 = new GuestOS("SOLARIS_9");
        public static final GuestOS SOLARIS_10 = new GuestOS("SOLARIS_10");
        public static final GuestOS SOLARIS_10_64 = new GuestOS("SOLARIS_10_64");
        public static final GuestOS SOLARIS_11_64 = new GuestOS("SOLARIS_11_64");
        public static final GuestOS OS2 = new GuestOS("OS2");
        public static final GuestOS ECOMSTATION = new GuestOS("ECOMSTATION");
        public static final GuestOS ECOMSTATION_2 = new GuestOS("ECOMSTATION_2");
        public static final GuestOS NETWARE_4 = new GuestOS("NETWARE_4");
        public static final GuestOS NETWARE_5 = new GuestOS("NETWARE_5");
        public static final GuestOS NETWARE_6 = new GuestOS("NETWARE_6");
        public static final GuestOS OPENSERVER_5 = new GuestOS("OPENSERVER_5");
        public static final GuestOS OPENSERVER_6 = new GuestOS("OPENSERVER_6");
        public static final GuestOS UNIXWARE_7 = new GuestOS("UNIXWARE_7");
        public static final GuestOS DARWIN = new GuestOS("DARWIN");
        public static final GuestOS DARWIN_64 = new GuestOS("DARWIN_64");
        public static final GuestOS DARWIN_10 = new GuestOS("DARWIN_10");
        public static final GuestOS DARWIN_10_64 = new GuestOS("DARWIN_10_64");
        public static final GuestOS DARWIN_11 = new GuestOS("DARWIN_11");
        public static final GuestOS DARWIN_11_64 = new GuestOS("DARWIN_11_64");
        public static final GuestOS DARWIN_12_64 = new GuestOS("DARWIN_12_64");
        public static final GuestOS DARWIN_13_64 = new GuestOS("DARWIN_13_64");
        public static final GuestOS DARWIN_14_64 = new GuestOS("DARWIN_14_64");
        public static final GuestOS DARWIN_15_64 = new GuestOS("DARWIN_15_64");
        public static final GuestOS DARWIN_16_64 = new GuestOS("DARWIN_16_64");
        public static final GuestOS VMKERNEL = new GuestOS("VMKERNEL");
        public static final GuestOS VMKERNEL_5 = new GuestOS("VMKERNEL_5");
        public static final GuestOS VMKERNEL_6 = new GuestOS("VMKERNEL_6");
        public static final GuestOS VMKERNEL_65 = new GuestOS("VMKERNEL_65");
        public static final GuestOS OTHER = new GuestOS("OTHER");
        public static final GuestOS OTHER_64 = new GuestOS("OTHER_64");

        /**
         * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /**
         * $VALUES must stay below the constants it lists. Static fields initialize in textual
         * order, so if it were moved above them it would capture nulls instead of the shared
         * instances.
         */
        private static final GuestOS[] $VALUES = new GuestOS[] {
            DOS, WIN_31, WIN_95, WIN_98, WIN_ME, WIN_NT, WIN_2000_PRO, WIN_2000_SERV,
            WIN_2000_ADV_SERV, WIN_XP_HOME, WIN_XP_PRO, WIN_XP_PRO_64, WIN_NET_WEB,
            WIN_NET_STANDARD, WIN_NET_ENTERPRISE, WIN_NET_DATACENTER, WIN_NET_BUSINESS,
            WIN_NET_STANDARD_64, WIN_NET_ENTERPRISE_64, WIN_LONGHORN, WIN_LONGHORN_64,
            WIN_NET_DATACENTER_64, WIN_VISTA, WIN_VISTA_64, WINDOWS_7, WINDOWS_7_64,
            WINDOWS_7_SERVER_64, WINDOWS_8, WINDOWS_8_64, WINDOWS_8_SERVER_64, WINDOWS_9,
            WINDOWS_9_64, WINDOWS_9_SERVER_64, WINDOWS_HYPERV, FREEBSD, FREEBSD_64, REDHAT,
            RHEL_2, RHEL_3, RHEL_3_64, RHEL_4, RHEL_4_64, RHEL_5, RHEL_5_64, RHEL_6, RHEL_6_64,
            RHEL_7, RHEL_7_64, CENTOS, CENTOS_64, CENTOS_6, CENTOS_6_64, CENTOS_7, CENTOS_7_64,
            ORACLE_LINUX, ORACLE_LINUX_64, ORACLE_LINUX_6, ORACLE_LINUX_6_64, ORACLE_LINUX_7,
            ORACLE_LINUX_7_64, SUSE, SUSE_64, SLES, SLES_64, SLES_10, SLES_10_64, SLES_11,
            SLES_11_64, SLES_12, SLES_12_64, NLD_9, OES, SJDS, MANDRAKE, MANDRIVA, MANDRIVA_64,
            TURBO_LINUX, TURBO_LINUX_64, UBUNTU, UBUNTU_64, DEBIAN_4, DEBIAN_4_64, DEBIAN_5,
            DEBIAN_5_64, DEBIAN_6, DEBIAN_6_64, DEBIAN_7, DEBIAN_7_64, DEBIAN_8, DEBIAN_8_64,
            DEBIAN_9, DEBIAN_9_64, DEBIAN_10, DEBIAN_10_64, ASIANUX_3, ASIANUX_3_64, ASIANUX_4,
            ASIANUX_4_64, ASIANUX_5_64, ASIANUX_7_64, OPENSUSE, OPENSUSE_64, FEDORA, FEDORA_64,
            COREOS_64, VMWARE_PHOTON_64, OTHER_24X_LINUX, OTHER_24X_LINUX_64, OTHER_26X_LINUX,
            OTHER_26X_LINUX_64, OTHER_3X_LINUX, OTHER_3X_LINUX_64, OTHER_LINUX, GENERIC_LINUX,
            OTHER_LINUX_64, SOLARIS_6, SOLARIS_7, SOLARIS_8, SOLARIS_9, SOLARIS_10, SOLARIS_10_64,
            SOLARIS_11_64, OS2, ECOMSTATION, ECOMSTATION_2, NETWARE_4, NETWARE_5, NETWARE_6,
            OPENSERVER_5, OPENSERVER_6, UNIXWARE_7, DARWIN, DARWIN_64, DARWIN_10, DARWIN_10_64,
            DARWIN_11, DARWIN_11_64, DARWIN_12_64, DARWIN_13_64, DARWIN_14_64, DARWIN_15_64,
            DARWIN_16_64, VMKERNEL, VMKERNEL_5, VMKERNEL_6, VMKERNEL_65, OTHER, OTHER_64,
        };

        /**
         * This map is built from $VALUES, so it has to be declared after $VALUES. It gives each
         * predefined name its one shared instance, which is what lets valueOf hand back the same
         * object for the same name.
         */
        private static final Map<String, GuestOS> $NAME_TO_VALUE_MAP =
                ApiEnumeration.buildNameMap($VALUES);


        private GuestOS() {
            super(Values._UNKNOWN.name());
        }


        private GuestOS(String name) {
            super(name);
        }


        public static GuestOS[] values() {
            // Returns a copy so callers cannot overwrite the shared array behind the name map.
            // Order follows $VALUES, and instances created by valueOf for other names are never
            // included.
            return $VALUES.clone();
        }


        /**
         * A null name is rejected up front with NullPointerException. A predefined name returns
         * its shared constant. Any other name gets a new instance on every call, so == against a
         * constant, or between two such results, is false.
         */
        public static GuestOS valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            GuestOS predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new GuestOS(name);
        }


        /**
         * Checks if {@link GuestOS} instance in an {@link Values#_UNKNOWN} enumeration value.
         *
         * @return true if {@link GuestOS} instance in an {@link Values#_UNKNOWN} enumeration value, else return false.
         */
        public boolean isUnknown() {
            // This is true both for names missing from Values and for an instance whose name is
            // literally _UNKNOWN.
            return (getEnumValue() == Values._UNKNOWN);
        }


        /**
         * Returns {@link Values} type for an {@link GuestOS} instance.
         *
         * @return un-modifiable {@link Values} type for an {@link GuestOS} instance.
         */
        public Values getEnumValue() {
            try {
                // Enum.valueOf throws IllegalArgumentException for a name that is not in Values.
                // That exception is turned into _UNKNOWN, so this never throws for an instance
                // obtained from valueOf.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }


        /**
         * Resolves a deserialized instance to the predefined constant of the same name.
         */
        private Object readResolve() {
            // Java deserialization builds a new object. Resolving it through valueOf swaps it for
            // the shared constant, so == keeps working for predefined names after a round trip.
            // Names outside the predefined set still come back as new instances.
            return valueOf(name());
        }
    }


    /**
     * {@link CreateSpec} specifies the parameters to create a new virtual
     * machine template from an existing virtual machine.
     */
    public final static class CreateSpec
            implements Serializable, StaticStructure {
        /**
         * Fixed at 1. Changing it breaks deserialization of instances serialized earlier.
         */
        private static final long serialVersionUID = 1L;
        private String sourceVm;
        private String name;
        private String description;
        private String library;
        private CreateSpecVmHomeStorage vmHomeStorage;
        private CreateSpecDiskStorage diskStorage;
        private Map<String,CreateSpecDiskStorage> diskStorageOverrides;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public CreateSpec(
        ) {
            // Starts from an empty value named after the createSpec definition.
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link CreateSpec} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected CreateSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null. Every instance therefore
            // has a store, and the methods below dereference it without checks.
            Validate.notNull(__dynamicStructureFields);
            // Kept by reference: the caller's StructValue becomes this instance's store, and
            // _setDynamicField writes into it.
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the source virtual machine.
         */
        public String getSourceVm() {
            return this.sourceVm;
        }

        /**
         * Sets a new value for {@link CreateSpec#getSourceVm}.
         *
         * @param sourceVm New value for {@link CreateSpec#getSourceVm}.
         */
        public void setSourceVm(String sourceVm) {
            this.sourceVm = sourceVm;
        }

        /**
         * Returns the name of the new virtual machine template.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Sets a new value for {@link CreateSpec#getName}.
         *
         * @param name New value for {@link CreateSpec#getName}.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the description of the new virtual machine template.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Sets a new value for {@link CreateSpec#getDescription}.
         *
         * @param description New value for {@link CreateSpec#getDescription}.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the identifier of the library in which the new item is created.
         */
        public String getLibrary() {
            return this.library;
        }

        /**
         * Sets a new value for {@link CreateSpec#getLibrary}.
         *
         * @param library New value for {@link CreateSpec#getLibrary}.
         */
        public void setLibrary(String library) {
            this.library = library;
        }

        /**
         * Returns the storage parameters for the VM home directory of the new virtual
         * machine template.
         */
        public CreateSpecVmHomeStorage getVmHomeStorage() {
            return this.vmHomeStorage;
        }

        /**
         * Sets a new value for {@link CreateSpec#getVmHomeStorage}.
         *
         * @param vmHomeStorage New value for {@link CreateSpec#getVmHomeStorage}.
         */
        public void setVmHomeStorage(CreateSpecVmHomeStorage vmHomeStorage) {
            this.vmHomeStorage = vmHomeStorage;
        }

        /**
         * Returns the default storage parameters for the virtual disks of the new
         * virtual machine template.
         */
        public CreateSpecDiskStorage getDiskStorage() {
            return this.diskStorage;
        }

        /**
         * Sets a new value for {@link CreateSpec#getDiskStorage}.
         *
         * @param diskStorage New value for {@link CreateSpec#getDiskStorage}.
         */
        public void setDiskStorage(CreateSpecDiskStorage diskStorage) {
            this.diskStorage = diskStorage;
        }

        /**
         * Returns the storage parameters overriding {@link #getDiskStorage} for
         * specific virtual disks, keyed by disk.
         */
        public Map<String,CreateSpecDiskStorage> getDiskStorageOverrides() {
            return this.diskStorageOverrides;
        }

        /**
         * Sets a new value for {@link CreateSpec#getDiskStorageOverrides}.
         *
         * @param diskStorageOverrides New value for {@link CreateSpec#getDiskStorageOverrides}.
         */
        public void setDiskStorageOverrides(Map<String,CreateSpecDiskStorage> diskStorageOverrides) {
            // Stores the caller's map itself; later changes to that map show in this spec and in
            // its data value.
            this.diskStorageOverrides = diskStorageOverrides;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.createSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // Works on a copy so that writing the static fields never lands in the dynamic-field
            // store. _getDynamicFieldNames and the check in _setDynamicField depend on that store
            // holding only dynamic names.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields are written after the copy, so they replace any same-named entry the
            // store brought in through the protected constructor.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Each string is both the key written and the name looked up in the type definition,
            // so it must match the definition's field name exactly. Fields still null are handed
            // to toDataValue as null.
            dataValue.setField("source_vm",
                    BindingsUtil.toDataValue(this.sourceVm,
                                             this._getType().getField("source_vm")));
            dataValue.setField("name",
                    BindingsUtil.toDataValue(this.name,
                                             this._getType().getField("name")));
            dataValue.setField("description",
                    BindingsUtil.toDataValue(this.description,
                                             this._getType().getField("description")));
            dataValue.setField("library",
                    BindingsUtil.toDataValue(this.library,
                                             this._getType().getField("library")));
            dataValue.setField("vm_home_storage",
                    BindingsUtil.toDataValue(this.vmHomeStorage,
                                             this._getType().getField("vm_home_storage")));
            dataValue.setField("disk_storage",
                    BindingsUtil.toDataValue(this.diskStorage,
                                             this._getType().getField("disk_storage")));
            dataValue.setField("disk_storage_overrides",
                    BindingsUtil.toDataValue(this.diskStorageOverrides,
                                             this._getType().getField("disk_storage_overrides")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            // Checks the merged value, so dynamic fields go through the definition's validation
            // along with the static ones.
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            // Delegates to BindingsUtil. Every field has a public setter, so if the hash depends
            // on field values, an instance stored in a hashed collection should not be changed
            // afterwards.
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        /**
         * Checks the name held in the dynamic store, not the definition returned by _getType.
         */
        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // A name that belongs to a static field is refused with BindingsException, so a
            // dynamic entry can never shadow one. Any other name is added, or replaces an existing
            // entry.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names already in the dynamic store can be read; any other name throws
            // BindingsException. Static field names are normally absent from the store, so reading
            // them here throws.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.createSpec;
        }

/**
 * This is the name carried by the dynamic store. It equals _getCanonicalTypeName for instances
 * made by the public constructor, but for one from _newInstance it is whatever name the incoming
 * value had.
 */
public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the given value as the dynamic-field store without copying or checking it. The static Java
 * fields are not read from it here.
 */
public static CreateSpec _newInstance(StructValue dataValue) {
           return new CreateSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link CreateSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.createSpec.getName());
        }


        /**
         * The constructor takes sourceVm and library; every other field stays null until set.
         * Setters keep the references they are given, so a map passed in is shared with the built
         * spec.
         */
        public static final class Builder {

            private String sourceVm;
            private String name;
            private String description;
            private String library;
            private CreateSpecVmHomeStorage vmHomeStorage;
            private CreateSpecDiskStorage diskStorage;
            private Map<String,CreateSpecDiskStorage> diskStorageOverrides;

            /**
             * Create an instance.
             *
             * @param sourceVm identifier of the source virtual machine
             * @param library identifier of the library in which the new item is created
             */
            public Builder(
                    String sourceVm,
                    String library
            ) {

                // Neither argument is checked for null here.
                this.sourceVm = sourceVm;
                this.library = library;
            }


            /**
             * Set the value of {@link CreateSpec#getName}
             *
             * @param name value for {@link CreateSpec#getName}
             * @return This builder instance to allow method chaining.
             */
            public Builder setName(String name) {

                this.name = name;
                return this;
            }


            /**
             * Set the value of {@link CreateSpec#getDescription}
             *
             * @param description value for {@link CreateSpec#getDescription}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDescription(String description) {

                this.description = description;
                return this;
            }


            /**
             * Set the value of {@link CreateSpec#getVmHomeStorage}
             *
             * @param vmHomeStorage value for {@link CreateSpec#getVmHomeStorage}
             * @return This builder instance to allow method chaining.
             */
            public Builder setVmHomeStorage(CreateSpecVmHomeStorage vmHomeStorage) {

                this.vmHomeStorage = vmHomeStorage;
                return this;
            }


            /**
             * Set the value of {@link CreateSpec#getDiskStorage}
             *
             * @param diskStorage value for {@link CreateSpec#getDiskStorage}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDiskStorage(CreateSpecDiskStorage diskStorage) {

                this.diskStorage = diskStorage;
                return this;
            }


            /**
             * Set the value of {@link CreateSpec#getDiskStorageOverrides}
             *
             * @param diskStorageOverrides value for {@link CreateSpec#getDiskStorageOverrides}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDiskStorageOverrides(Map<String,CreateSpecDiskStorage> diskStorageOverrides) {

                this.diskStorageOverrides = diskStorageOverrides;
                return this;
            }


            /**
             * Build a instance of {@link CreateSpec}
             *
             * @return An instance of {@link CreateSpec} with the fields set as
             *     configured on this {@link Builder}
             */
            public CreateSpec build() {
                // Each call builds a new spec with an empty dynamic store. Nothing is validated,
                // so missing values show up only when _validate runs.
                CreateSpec result = new CreateSpec();
                result.setSourceVm(this.sourceVm);
                result.setName(this.name);
                result.setDescription(this.description);
                result.setLibrary(this.library);
                result.setVmHomeStorage(this.vmHomeStorage);
                result.setDiskStorage(this.diskStorage);
                result.setDiskStorageOverrides(this.diskStorageOverrides);
                return result;
            }
        }
    }


    /**
     * Storage policy for the VM home directory of a new virtual machine template.
     */
    public final static class CreateSpecVmHomeStoragePolicy
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Type type;
        private String policy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Specifies how the storage policy is set.
         */
        public static final class Type extends ApiEnumeration<Type> {
            /**
             * Possible Values of {@link Type}.
             */
            public enum Values {
                USE_SPECIFIED_POLICY,
                _UNKNOWN,
            }

            /**
             * This creation-side policy type predefines only USE_SPECIFIED_POLICY. Any other name,
             * including USE_SOURCE_POLICY, parses as a non-predefined instance that reports
             * _UNKNOWN.
             */
            public static final Type USE_SPECIFIED_POLICY = new Type("USE_SPECIFIED_POLICY");

            private static final long serialVersionUID = 1L;

            /**
             * Must follow the constant above; static initialization runs top to bottom.
             */
            private static final Type[] $VALUES = new Type[] {
                USE_SPECIFIED_POLICY,
            };

            /**
             * Built from $VALUES, so it has to come after it.
             */
            private static final Map<String, Type> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap($VALUES);


            private Type() {
                super(Values._UNKNOWN.name());
            }


            private Type(String name) {
                super(name);
            }


            public static Type[] values() {
                // Returns a copy so the shared array cannot be changed by callers.
                return $VALUES.clone();
            }


            /**
             * Null is rejected. An unlisted name gets a new instance on each call, so == against
             * USE_SPECIFIED_POLICY is false for it.
             */
            public static Type valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Type predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Type(name);
            }


            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }


            public Values getEnumValue() {
                // A name absent from Values makes Enum.valueOf throw; that is reported as
                // _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }


            /**
             * Restores the shared constant after deserialization so identity comparison still
             * holds.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Create an instance.
         */
        public CreateSpecVmHomeStoragePolicy(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link CreateSpecVmHomeStoragePolicy} with
         * dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected CreateSpecVmHomeStoragePolicy(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns how the storage policy is set.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * Sets a new value for {@link CreateSpecVmHomeStoragePolicy#getType}.
         *
         * @param type New value for {@link CreateSpecVmHomeStoragePolicy#getType}.
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the identifier of the storage policy.
         */
        public String getPolicy() {
            return this.policy;
        }

        /**
         * Sets a new value for {@link CreateSpecVmHomeStoragePolicy#getPolicy}.
         *
         * @param policy New value for {@link CreateSpecVmHomeStoragePolicy#getPolicy}.
         */
        public void setPolicy(String policy) {
            this.policy = policy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.createSpecVmHomeStoragePolicy;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("type",
                    BindingsUtil.toDataValue(this.type,
                                             this._getType().getField("type")));
            dataValue.setField("policy",
                    BindingsUtil.toDataValue(this.policy,
                                             this._getType().getField("policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow type or policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.createSpecVmHomeStoragePolicy;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; type and policy are not read from it here.
 */
public static CreateSpecVmHomeStoragePolicy _newInstance(StructValue dataValue) {
           return new CreateSpecVmHomeStoragePolicy(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link CreateSpecVmHomeStoragePolicy}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.createSpecVmHomeStoragePolicy.getName());
        }


        /**
         * The constructor requires type; policy stays null unless set.
         */
        public static final class Builder {

            private Type type;
            private String policy;

            /**
             * Create an instance.
             *
             * @param type Specifies how the storage policy is being set.
             */
            public Builder(
                    Type type
            ) {

                this.type = type;
            }


            /**
             * Set the value of {@link CreateSpecVmHomeStoragePolicy#getPolicy}
             *
             * @param policy value for {@link CreateSpecVmHomeStoragePolicy#getPolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setPolicy(String policy) {

                this.policy = policy;
                return this;
            }


            /**
             * Build a instance of {@link CreateSpecVmHomeStoragePolicy}
             *
             * @return An instance of {@link CreateSpecVmHomeStoragePolicy} with the fields set as
             *     configured on this {@link Builder}
             */
            public CreateSpecVmHomeStoragePolicy build() {
                // Builds a new instance each time and validates nothing.
                CreateSpecVmHomeStoragePolicy result = new CreateSpecVmHomeStoragePolicy();
                result.setType(this.type);
                result.setPolicy(this.policy);
                return result;
            }
        }
    }


    /**
     * The structure {@link CreateSpecVmHomeStorage} describes the VM home storage
     * parameters of a new virtual machine template.
     */
    public final static class CreateSpecVmHomeStorage
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String datastore;
        private CreateSpecVmHomeStoragePolicy storagePolicy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public CreateSpecVmHomeStorage(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link CreateSpecVmHomeStorage} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected CreateSpecVmHomeStorage(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the datastore for the VM home directory.
         */
        public String getDatastore() {
            return this.datastore;
        }

        /**
         * Sets a new value for {@link CreateSpecVmHomeStorage#getDatastore}.
         *
         * @param datastore New value for {@link CreateSpecVmHomeStorage#getDatastore}.
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns the storage policy for the VM home directory.
         */
        public CreateSpecVmHomeStoragePolicy getStoragePolicy() {
            return this.storagePolicy;
        }

        /**
         * Sets a new value for {@link CreateSpecVmHomeStorage#getStoragePolicy}.
         *
         * @param storagePolicy New value for {@link CreateSpecVmHomeStorage#getStoragePolicy}.
         */
        public void setStoragePolicy(CreateSpecVmHomeStoragePolicy storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.createSpecVmHomeStorage;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("datastore",
                    BindingsUtil.toDataValue(this.datastore,
                                             this._getType().getField("datastore")));
            dataValue.setField("storage_policy",
                    BindingsUtil.toDataValue(this.storagePolicy,
                                             this._getType().getField("storage_policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow datastore or
            // storage_policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.createSpecVmHomeStorage;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static CreateSpecVmHomeStorage _newInstance(StructValue dataValue) {
           return new CreateSpecVmHomeStorage(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link CreateSpecVmHomeStorage}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.createSpecVmHomeStorage.getName());
        }


        /**
         * This builder has only the implicit constructor, so every field is optional and starts as
         * null.
         */
        public static final class Builder {

            private String datastore;
            private CreateSpecVmHomeStoragePolicy storagePolicy;

            /**
             * Set the value of {@link CreateSpecVmHomeStorage#getDatastore}
             *
             * @param datastore value for {@link CreateSpecVmHomeStorage#getDatastore}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDatastore(String datastore) {

                this.datastore = datastore;
                return this;
            }


            /**
             * Set the value of {@link CreateSpecVmHomeStorage#getStoragePolicy}
             *
             * @param storagePolicy value for {@link CreateSpecVmHomeStorage#getStoragePolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setStoragePolicy(CreateSpecVmHomeStoragePolicy storagePolicy) {

                this.storagePolicy = storagePolicy;
                return this;
            }


            /**
             * Build a instance of {@link CreateSpecVmHomeStorage}
             *
             * @return An instance of {@link CreateSpecVmHomeStorage} with the fields set as
             *     configured on this {@link Builder}
             */
            public CreateSpecVmHomeStorage build() {
                // Builds a new instance each time; the policy object is shared by reference, not
                // copied.
                CreateSpecVmHomeStorage result = new CreateSpecVmHomeStorage();
                result.setDatastore(this.datastore);
                result.setStoragePolicy(this.storagePolicy);
                return result;
            }
        }
    }


    /**
     * The structure {@link CreateSpecDiskStoragePolicy} describes the storage policy to
     * be used with a virtual disk.
     */
    public final static class CreateSpecDiskStoragePolicy
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Type type;
        private String policy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Specifies how the storage policy is set.
         */
        public static final class Type extends ApiEnumeration<Type> {
            /**
             * Possible Values of {@link Type}.
             */
            public enum Values {
                USE_SPECIFIED_POLICY,
                _UNKNOWN,
            }

            public static final Type USE_SPECIFIED_POLICY = new Type("USE_SPECIFIED_POLICY");

            private static final long serialVersionUID = 1L;

            /**
             * Must follow the constant above; static initialization runs top to bottom.
             */
            private static final Type[] $VALUES = new Type[] {
                USE_SPECIFIED_POLICY,
            };

            /**
             * Built from $VALUES, so it has to come after it.
             */
            private static final Map<String, Type> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap($VALUES);


            private Type() {
                super(Values._UNKNOWN.name());
            }


            private Type(String name) {
                super(name);
            }


            public static Type[] values() {
                // Returns a copy so the shared array cannot be changed by callers.
                return $VALUES.clone();
            }


            /**
             * Null is rejected. An unlisted name gets a new instance on each call, so == against
             * USE_SPECIFIED_POLICY is false for it.
             */
            public static Type valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Type predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Type(name);
            }


            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }


            public Values getEnumValue() {
                // A name absent from Values makes Enum.valueOf throw; that is reported as
                // _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }


            /**
             * Restores the shared constant after deserialization so identity comparison still
             * holds.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Create an instance.
         */
        public CreateSpecDiskStoragePolicy(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link CreateSpecDiskStoragePolicy} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected CreateSpecDiskStoragePolicy(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns how the storage policy is set.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * Sets a new value for {@link CreateSpecDiskStoragePolicy#getType}.
         *
         * @param type New value for {@link CreateSpecDiskStoragePolicy#getType}.
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the identifier of the storage policy.
         */
        public String getPolicy() {
            return this.policy;
        }

        /**
         * Sets a new value for {@link CreateSpecDiskStoragePolicy#getPolicy}.
         *
         * @param policy New value for {@link CreateSpecDiskStoragePolicy#getPolicy}.
         */
        public void setPolicy(String policy) {
            this.policy = policy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.createSpecDiskStoragePolicy;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("type",
                    BindingsUtil.toDataValue(this.type,
                                             this._getType().getField("type")));
            dataValue.setField("policy",
                    BindingsUtil.toDataValue(this.policy,
                                             this._getType().getField("policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow type or policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.createSpecDiskStoragePolicy;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; type and policy are not read from it here.
 */
public static CreateSpecDiskStoragePolicy _newInstance(StructValue dataValue) {
           return new CreateSpecDiskStoragePolicy(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link CreateSpecDiskStoragePolicy}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.createSpecDiskStoragePolicy.getName());
        }


        /**
         * The constructor requires type; policy stays null unless set.
         */
        public static final class Builder {

            private Type type;
            private String policy;

            /**
             * Create an instance.
             *
             * @param type Specifies how the storage policy is being set.
             */
            public Builder(
                    Type type
            ) {

                this.type = type;
            }


            /**
             * Set the value of {@link CreateSpecDiskStoragePolicy#getPolicy}
             *
             * @param policy value for {@link CreateSpecDiskStoragePolicy#getPolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setPolicy(String policy) {

                this.policy = policy;
                return this;
            }


            /**
             * Build a instance of {@link CreateSpecDiskStoragePolicy}
             *
             * @return An instance of {@link CreateSpecDiskStoragePolicy} with the fields set as
             *     configured on this {@link Builder}
             */
            public CreateSpecDiskStoragePolicy build() {
                // Builds a new instance each time and validates nothing.
                CreateSpecDiskStoragePolicy result = new CreateSpecDiskStoragePolicy();
                result.setType(this.type);
                result.setPolicy(this.policy);
                return result;
            }
        }
    }


    /**
     * The structure {@link CreateSpecDiskStorage} describes storage parameters
     * to be used with the virtual disks of a new virtual machine template.
     */
    public final static class CreateSpecDiskStorage
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String datastore;
        private CreateSpecDiskStoragePolicy storagePolicy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public CreateSpecDiskStorage(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link CreateSpecDiskStorage} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected CreateSpecDiskStorage(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the datastore for the virtual disks.
         */
        public String getDatastore() {
            return this.datastore;
        }

        /**
         * Sets a new value for {@link CreateSpecDiskStorage#getDatastore}.
         *
         * @param datastore New value for {@link CreateSpecDiskStorage#getDatastore}.
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns the storage policy for the virtual disks.
         */
        public CreateSpecDiskStoragePolicy getStoragePolicy() {
            return this.storagePolicy;
        }

        /**
         * Sets a new value for {@link CreateSpecDiskStorage#getStoragePolicy}.
         *
         * @param storagePolicy New value for {@link CreateSpecDiskStorage#getStoragePolicy}.
         */
        public void setStoragePolicy(CreateSpecDiskStoragePolicy storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.createSpecDiskStorage;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("datastore",
                    BindingsUtil.toDataValue(this.datastore,
                                             this._getType().getField("datastore")));
            dataValue.setField("storage_policy",
                    BindingsUtil.toDataValue(this.storagePolicy,
                                             this._getType().getField("storage_policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow datastore or
            // storage_policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.createSpecDiskStorage;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static CreateSpecDiskStorage _newInstance(StructValue dataValue) {
           return new CreateSpecDiskStorage(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link CreateSpecDiskStorage}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.createSpecDiskStorage.getName());
        }


        /**
         * This builder has only the implicit constructor, so both fields are optional and start as
         * null.
         */
        public static final class Builder {

            private String datastore;
            private CreateSpecDiskStoragePolicy storagePolicy;

            /**
             * Set the value of {@link CreateSpecDiskStorage#getDatastore}
             *
             * @param datastore value for {@link CreateSpecDiskStorage#getDatastore}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDatastore(String datastore) {

                this.datastore = datastore;
                return this;
            }


            /**
             * Set the value of {@link CreateSpecDiskStorage#getStoragePolicy}
             *
             * @param storagePolicy value for {@link CreateSpecDiskStorage#getStoragePolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setStoragePolicy(CreateSpecDiskStoragePolicy storagePolicy) {

                this.storagePolicy = storagePolicy;
                return this;
            }


            /**
             * Build a instance of {@link CreateSpecDiskStorage}
             *
             * @return An instance of {@link CreateSpecDiskStorage} with the fields set as
             *     configured on this {@link Builder}
             */
            public CreateSpecDiskStorage build() {
                // Builds a new instance each time; the policy object is shared by reference.
                CreateSpecDiskStorage result = new CreateSpecDiskStorage();
                result.setDatastore(this.datastore);
                result.setStoragePolicy(this.storagePolicy);
                return result;
            }
        }
    }


    /**
     * {@link DeploySpec} describes the deployment of a virtual machine
     * template library item.
     */
    public final static class DeploySpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;
        private String description;
        private DeploySpecVmHomeStorage vmHomeStorage;
        private DeploySpecDiskStorage diskStorage;
        /**
         * Per-disk overrides keyed by disk; the setter and builder keep the caller's map, so later
         * edits to it show here.
         */
        private Map<String,DeploySpecDiskStorage> diskStorageOverrides;
        private PlacementSpec placement;
        /**
         * A Boolean with three states: null leaves the choice unset, which is not the same as
         * false.
         */
        private Boolean poweredOn;
        private GuestCustomizationSpec guestCustomization;
        private HardwareCustomizationSpec hardwareCustomization;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public DeploySpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DeploySpec} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DeploySpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the name of the deployed virtual machine.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Sets a new value for {@link DeploySpec#getName}.
         *
         * @param name New value for {@link DeploySpec#getName}.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the description of the deployed virtual machine.
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Sets a new value for {@link DeploySpec#getDescription}.
         *
         * @param description New value for {@link DeploySpec#getDescription}.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Returns the storage parameters for the VM home directory.
         */
        public DeploySpecVmHomeStorage getVmHomeStorage() {
            return this.vmHomeStorage;
        }

        /**
         * Sets a new value for {@link DeploySpec#getVmHomeStorage}.
         *
         * @param vmHomeStorage New value for {@link DeploySpec#getVmHomeStorage}.
         */
        public void setVmHomeStorage(DeploySpecVmHomeStorage vmHomeStorage) {
            this.vmHomeStorage = vmHomeStorage;
        }

        /**
         * Returns the default storage parameters for the virtual disks.
         */
        public DeploySpecDiskStorage getDiskStorage() {
            return this.diskStorage;
        }

        /**
         * Sets a new value for {@link DeploySpec#getDiskStorage}.
         *
         * @param diskStorage New value for {@link DeploySpec#getDiskStorage}.
         */
        public void setDiskStorage(DeploySpecDiskStorage diskStorage) {
            this.diskStorage = diskStorage;
        }

        /**
         * Returns the storage parameters overriding {@link #getDiskStorage} for
         * specific virtual disks, keyed by disk.
         */
        public Map<String,DeploySpecDiskStorage> getDiskStorageOverrides() {
            return this.diskStorageOverrides;
        }

        /**
         * Sets a new value for {@link DeploySpec#getDiskStorageOverrides}.
         *
         * @param diskStorageOverrides New value for {@link DeploySpec#getDiskStorageOverrides}.
         */
        public void setDiskStorageOverrides(Map<String,DeploySpecDiskStorage> diskStorageOverrides) {
            this.diskStorageOverrides = diskStorageOverrides;
        }

        /**
         * Returns the placement of the deployed virtual machine.
         */
        public PlacementSpec getPlacement() {
            return this.placement;
        }

        /**
         * Sets a new value for {@link DeploySpec#getPlacement}.
         *
         * @param placement New value for {@link DeploySpec#getPlacement}.
         */
        public void setPlacement(PlacementSpec placement) {
            this.placement = placement;
        }

        /**
         * Returns whether to power on the deployed virtual machine.
         */
        public Boolean getPoweredOn() {
            return this.poweredOn;
        }

        /**
         * Sets a new value for {@link DeploySpec#getPoweredOn}.
         *
         * @param poweredOn New value for {@link DeploySpec#getPoweredOn}.
         */
        public void setPoweredOn(Boolean poweredOn) {
            this.poweredOn = poweredOn;
        }

        /**
         * Returns the guest customization to apply.
         */
        public GuestCustomizationSpec getGuestCustomization() {
            return this.guestCustomization;
        }

        /**
         * Sets a new value for {@link DeploySpec#getGuestCustomization}.
         *
         * @param guestCustomization New value for {@link DeploySpec#getGuestCustomization}.
         */
        public void setGuestCustomization(GuestCustomizationSpec guestCustomization) {
            this.guestCustomization = guestCustomization;
        }

        /**
         * Returns the hardware customization to apply.
         */
        public HardwareCustomizationSpec getHardwareCustomization() {
            return this.hardwareCustomization;
        }

        /**
         * Sets a new value for {@link DeploySpec#getHardwareCustomization}.
         *
         * @param hardwareCustomization New value for {@link DeploySpec#getHardwareCustomization}.
         */
        public void setHardwareCustomization(HardwareCustomizationSpec hardwareCustomization) {
            this.hardwareCustomization = hardwareCustomization;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.deploySpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly; null fields are passed
            // through as null.
            dataValue.setField("name",
                    BindingsUtil.toDataValue(this.name,
                                             this._getType().getField("name")));
            dataValue.setField("description",
                    BindingsUtil.toDataValue(this.description,
                                             this._getType().getField("description")));
            dataValue.setField("vm_home_storage",
                    BindingsUtil.toDataValue(this.vmHomeStorage,
                                             this._getType().getField("vm_home_storage")));
            dataValue.setField("disk_storage",
                    BindingsUtil.toDataValue(this.diskStorage,
                                             this._getType().getField("disk_storage")));
            dataValue.setField("disk_storage_overrides",
                    BindingsUtil.toDataValue(this.diskStorageOverrides,
                                             this._getType().getField("disk_storage_overrides")));
            dataValue.setField("placement",
                    BindingsUtil.toDataValue(this.placement,
                                             this._getType().getField("placement")));
            // A null poweredOn is passed as null, not as false.
            dataValue.setField("powered_on",
                    BindingsUtil.toDataValue(this.poweredOn,
                                             this._getType().getField("powered_on")));
            dataValue.setField("guest_customization",
                    BindingsUtil.toDataValue(this.guestCustomization,
                                             this._getType().getField("guest_customization")));
            dataValue.setField("hardware_customization",
                    BindingsUtil.toDataValue(this.hardwareCustomization,
                                             this._getType().getField("hardware_customization")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow any of the nine static
            // fields.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.deploySpec;
        }

/**
 * The store's name; for an instance from _newInstance it may differ from _getCanonicalTypeName.
 */
public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static DeploySpec _newInstance(StructValue dataValue) {
           return new DeploySpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DeploySpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.deploySpec.getName());
        }


        /**
         * Only name is required by the constructor; everything else, including poweredOn, stays
         * null until set.
         */
        public static final class Builder {

            private String name;
            private String description;
            private DeploySpecVmHomeStorage vmHomeStorage;
            private DeploySpecDiskStorage diskStorage;
            private Map<String,DeploySpecDiskStorage> diskStorageOverrides;
            private PlacementSpec placement;
            private Boolean poweredOn;
            private GuestCustomizationSpec guestCustomization;
            private HardwareCustomizationSpec hardwareCustomization;

            /**
             * Create an instance.
             *
             * @param name name of the deployed virtual machine
             */
            public Builder(
                    String name
            ) {

                // Name is stored without a null check.
                this.name = name;
            }


            /**
             * Set the value of {@link DeploySpec#getDescription}
             *
             * @param description value for {@link DeploySpec#getDescription}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDescription(String description) {

                this.description = description;
                return this;
            }


            /**
             * Set the value of {@link DeploySpec#getVmHomeStorage}
             *
             * @param vmHomeStorage value for {@link DeploySpec#getVmHomeStorage}
             * @return This builder instance to allow method chaining.
             */
            public Builder setVmHomeStorage(DeploySpecVmHomeStorage vmHomeStorage) {

                this.vmHomeStorage = vmHomeStorage;
                return this;
            }


            /**
             * Set the value of {@link DeploySpec#getDiskStorage}
             *
             * @param diskStorage value for {@link DeploySpec#getDiskStorage}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDiskStorage(DeploySpecDiskStorage diskStorage) {

                this.diskStorage = diskStorage;
                return this;
            }


            /**
             * Set the value of {@link DeploySpec#getDiskStorageOverrides}
             *
             * @param diskStorageOverrides value for {@link DeploySpec#getDiskStorageOverrides}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDiskStorageOverrides(Map<String,DeploySpecDiskStorage> diskStorageOverrides) {

                this.diskStorageOverrides = diskStorageOverrides;
                return this;
            }


            /**
             * Set the value of {@link DeploySpec#getPlacement}
             *
             * @param placement value for {@link DeploySpec#getPlacement}
             * @return This builder instance to allow method chaining.
             */
            public Builder setPlacement(PlacementSpec placement) {

                this.placement = placement;
                return this;
            }


            /**
             * Set the value of {@link DeploySpec#getPoweredOn}
             *
             * @param poweredOn value for {@link DeploySpec#getPoweredOn}
             * @return This builder instance to allow method chaining.
             */
            public Builder setPoweredOn(Boolean poweredOn) {

                this.poweredOn = poweredOn;
                return this;
            }


            /**
             * Set the value of {@link DeploySpec#getGuestCustomization}
             *
             * @param guestCustomization value for {@link DeploySpec#getGuestCustomization}
             * @return This builder instance to allow method chaining.
             */
            public Builder setGuestCustomization(GuestCustomizationSpec guestCustomization) {

                this.guestCustomization = guestCustomization;
                return this;
            }


            /**
             * Set the value of {@link DeploySpec#getHardwareCustomization}
             *
             * @param hardwareCustomization value for {@link DeploySpec#getHardwareCustomization}
             * @return This builder instance to allow method chaining.
             */
            public Builder setHardwareCustomization(HardwareCustomizationSpec hardwareCustomization) {

                this.hardwareCustomization = hardwareCustomization;
                return this;
            }


            /**
             * Build a instance of {@link DeploySpec}
             *
             * @return An instance of {@link DeploySpec} with the fields set as configured on
             *     this {@link Builder}
             */
            public DeploySpec build() {
                // Builds a new spec each time; nested specs and the overrides map are shared by
                // reference with the builder's inputs.
                DeploySpec result = new DeploySpec();
                result.setName(this.name);
                result.setDescription(this.description);
                result.setVmHomeStorage(this.vmHomeStorage);
                result.setDiskStorage(this.diskStorage);
                result.setDiskStorageOverrides(this.diskStorageOverrides);
                result.setPlacement(this.placement);
                result.setPoweredOn(this.poweredOn);
                result.setGuestCustomization(this.guestCustomization);
                result.setHardwareCustomization(this.hardwareCustomization);
                return result;
            }
        }
    }


    /**
     * {@link HardwareCustomizationSpec} contains the hardware-related
     * customizations to apply on deployment.
     */
    public final static class HardwareCustomizationSpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Keyed by adapter; held by reference, so edits to the caller's map after setting show
         * here.
         */
        private Map<String,EthernetUpdateSpec> nics;
        /**
         * Held by reference, like the maps.
         */
        private Set<String> disksToRemove;
        private Map<String,DiskUpdateSpec> disksToUpdate;
        private CpuUpdateSpec cpuUpdate;
        private MemoryUpdateSpec memoryUpdate;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public HardwareCustomizationSpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link HardwareCustomizationSpec} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected HardwareCustomizationSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the updates for Ethernet adapters, keyed by adapter.
         */
        public Map<String,EthernetUpdateSpec> getNics() {
            return this.nics;
        }

        /**
         * Sets a new value for {@link HardwareCustomizationSpec#getNics}.
         *
         * @param nics New value for {@link HardwareCustomizationSpec#getNics}.
         */
        public void setNics(Map<String,EthernetUpdateSpec> nics) {
            this.nics = nics;
        }

        /**
         * Returns the identifiers of the disks to remove.
         */
        public Set<String> getDisksToRemove() {
            return this.disksToRemove;
        }

        /**
         * Sets a new value for {@link HardwareCustomizationSpec#getDisksToRemove}.
         *
         * @param disksToRemove New value for {@link HardwareCustomizationSpec#getDisksToRemove}.
         */
        public void setDisksToRemove(Set<String> disksToRemove) {
            this.disksToRemove = disksToRemove;
        }

        /**
         * Returns the updates for disks, keyed by disk.
         */
        public Map<String,DiskUpdateSpec> getDisksToUpdate() {
            return this.disksToUpdate;
        }

        /**
         * Sets a new value for {@link HardwareCustomizationSpec#getDisksToUpdate}.
         *
         * @param disksToUpdate New value for {@link HardwareCustomizationSpec#getDisksToUpdate}.
         */
        public void setDisksToUpdate(Map<String,DiskUpdateSpec> disksToUpdate) {
            this.disksToUpdate = disksToUpdate;
        }

        /**
         * Returns the CPU update.
         */
        public CpuUpdateSpec getCpuUpdate() {
            return this.cpuUpdate;
        }

        /**
         * Sets a new value for {@link HardwareCustomizationSpec#getCpuUpdate}.
         *
         * @param cpuUpdate New value for {@link HardwareCustomizationSpec#getCpuUpdate}.
         */
        public void setCpuUpdate(CpuUpdateSpec cpuUpdate) {
            this.cpuUpdate = cpuUpdate;
        }

        /**
         * Returns the memory update.
         */
        public MemoryUpdateSpec getMemoryUpdate() {
            return this.memoryUpdate;
        }

        /**
         * Sets a new value for {@link HardwareCustomizationSpec#getMemoryUpdate}.
         *
         * @param memoryUpdate New value for {@link HardwareCustomizationSpec#getMemoryUpdate}.
         */
        public void setMemoryUpdate(MemoryUpdateSpec memoryUpdate) {
            this.memoryUpdate = memoryUpdate;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.hardwareCustomizationSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("nics",
                    BindingsUtil.toDataValue(this.nics,
                                             this._getType().getField("nics")));
            dataValue.setField("disks_to_remove",
                    BindingsUtil.toDataValue(this.disksToRemove,
                                             this._getType().getField("disks_to_remove")));
            dataValue.setField("disks_to_update",
                    BindingsUtil.toDataValue(this.disksToUpdate,
                                             this._getType().getField("disks_to_update")));
            dataValue.setField("cpu_update",
                    BindingsUtil.toDataValue(this.cpuUpdate,
                                             this._getType().getField("cpu_update")));
            dataValue.setField("memory_update",
                    BindingsUtil.toDataValue(this.memoryUpdate,
                                             this._getType().getField("memory_update")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow any customization field.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.hardwareCustomizationSpec;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static HardwareCustomizationSpec _newInstance(StructValue dataValue) {
           return new HardwareCustomizationSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link HardwareCustomizationSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.hardwareCustomizationSpec.getName());
        }


        /**
         * Every field is optional; the no-arg constructor leaves all five null.
         */
        public static final class Builder {

            private Map<String,EthernetUpdateSpec> nics;
            private Set<String> disksToRemove;
            private Map<String,DiskUpdateSpec> disksToUpdate;
            private CpuUpdateSpec cpuUpdate;
            private MemoryUpdateSpec memoryUpdate;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link HardwareCustomizationSpec#getNics}
             *
             * @param nics value for {@link HardwareCustomizationSpec#getNics}
             * @return This builder instance to allow method chaining.
             */
            public Builder setNics(Map<String,EthernetUpdateSpec> nics) {

                this.nics = nics;
                return this;
            }


            /**
             * Set the value of {@link HardwareCustomizationSpec#getDisksToRemove}
             *
             * @param disksToRemove value for {@link HardwareCustomizationSpec#getDisksToRemove}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDisksToRemove(Set<String> disksToRemove) {

                this.disksToRemove = disksToRemove;
                return this;
            }


            /**
             * Set the value of {@link HardwareCustomizationSpec#getDisksToUpdate}
             *
             * @param disksToUpdate value for {@link HardwareCustomizationSpec#getDisksToUpdate}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDisksToUpdate(Map<String,DiskUpdateSpec> disksToUpdate) {

                this.disksToUpdate = disksToUpdate;
                return this;
            }


            /**
             * Set the value of {@link HardwareCustomizationSpec#getCpuUpdate}
             *
             * @param cpuUpdate value for {@link HardwareCustomizationSpec#getCpuUpdate}
             * @return This builder instance to allow method chaining.
             */
            public Builder setCpuUpdate(CpuUpdateSpec cpuUpdate) {

                this.cpuUpdate = cpuUpdate;
                return this;
            }


            /**
             * Set the value of {@link HardwareCustomizationSpec#getMemoryUpdate}
             *
             * @param memoryUpdate value for {@link HardwareCustomizationSpec#getMemoryUpdate}
             * @return This builder instance to allow method chaining.
             */
            public Builder setMemoryUpdate(MemoryUpdateSpec memoryUpdate) {

                this.memoryUpdate = memoryUpdate;
                return this;
            }


            /**
             * Build a instance of {@link HardwareCustomizationSpec}
             *
             * @return An instance of {@link HardwareCustomizationSpec} with the fields set as
             *     configured on this {@link Builder}
             */
            public HardwareCustomizationSpec build() {
                // Builds a new spec each time; collections are shared by reference with what was
                // passed to the setters.
                HardwareCustomizationSpec result = new HardwareCustomizationSpec();
                result.setNics(this.nics);
                result.setDisksToRemove(this.disksToRemove);
                result.setDisksToUpdate(this.disksToUpdate);
                result.setCpuUpdate(this.cpuUpdate);
                result.setMemoryUpdate(this.memoryUpdate);
                return result;
            }
        }
    }


    /**
     * {@link DiskUpdateSpec} describes the update for a disk device.
     */
    public final static class DiskUpdateSpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * A primitive long: it defaults to 0 and can never be null, so a spec made with the no-arg
         * constructor sends a capacity of 0 rather than leaving it unset.
         */
        private long capacity;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public DiskUpdateSpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DiskUpdateSpec} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DiskUpdateSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the new capacity of the disk.
         */
        public long getCapacity() {
            return this.capacity;
        }

        /**
         * Sets a new value for {@link DiskUpdateSpec#getCapacity}.
         *
         * @param capacity New value for {@link DiskUpdateSpec#getCapacity}.
         */
        public void setCapacity(long capacity) {
            this.capacity = capacity;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.diskUpdateSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // The capacity overwrites any same-named entry in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The long is boxed on the way into toDataValue, so 0 is written even when never set.
            dataValue.setField("capacity",
                    BindingsUtil.toDataValue(this.capacity,
                                             this._getType().getField("capacity")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Capacity is static, so that name is refused here.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.diskUpdateSpec;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; capacity stays 0 here, since it is not read
 * from the value.
 */
public static DiskUpdateSpec _newInstance(StructValue dataValue) {
           return new DiskUpdateSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DiskUpdateSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.diskUpdateSpec.getName());
        }


        /**
         * The builder requires capacity, so a built spec always carries the value given, not the
         * default 0.
         */
        public static final class Builder {

            private long capacity;

            /**
             * Create an instance.
             *
             * @param capacity new capacity of the disk
             */
            public Builder(
                    long capacity
            ) {

                // Capacity is the one value this builder requires; it is stored without a range
                // check, so 0 or a negative value passes through.
                this.capacity = capacity;
            }


            /**
             * Build a instance of {@link DiskUpdateSpec}
             *
             * @return An instance of {@link DiskUpdateSpec} with the fields set as configured
             *     on this {@link Builder}
             */
            public DiskUpdateSpec build() {
                // Builds a new instance each time and validates nothing.
                DiskUpdateSpec result = new DiskUpdateSpec();
                result.setCapacity(this.capacity);
                return result;
            }
        }
    }


    /**
     * {@link CpuUpdateSpec} describes the CPU update specification.
     */
    public final static class CpuUpdateSpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Boxed Long: null means the count is not set, which differs from 0.
         */
        private Long numCpus;
        private Long numCoresPerSocket;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public CpuUpdateSpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link CpuUpdateSpec} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected CpuUpdateSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the total number of virtual CPUs.
         */
        public Long getNumCpus() {
            return this.numCpus;
        }

        /**
         * Sets a new value for {@link CpuUpdateSpec#getNumCpus}.
         *
         * @param numCpus New value for {@link CpuUpdateSpec#getNumCpus}.
         */
        public void setNumCpus(Long numCpus) {
            this.numCpus = numCpus;
        }

        /**
         * Returns the number of virtual CPU cores per socket.
         */
        public Long getNumCoresPerSocket() {
            return this.numCoresPerSocket;
        }

        /**
         * Sets a new value for {@link CpuUpdateSpec#getNumCoresPerSocket}.
         *
         * @param numCoresPerSocket New value for {@link CpuUpdateSpec#getNumCoresPerSocket}.
         */
        public void setNumCoresPerSocket(Long numCoresPerSocket) {
            this.numCoresPerSocket = numCoresPerSocket;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.cpuUpdateSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Null counts are passed through as null; wire names must match the definition.
            dataValue.setField("num_cpus",
                    BindingsUtil.toDataValue(this.numCpus,
                                             this._getType().getField("num_cpus")));
            dataValue.setField("num_cores_per_socket",
                    BindingsUtil.toDataValue(this.numCoresPerSocket,
                                             this._getType().getField("num_cores_per_socket")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow either count.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.cpuUpdateSpec;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; both counts stay null here.
 */
public static CpuUpdateSpec _newInstance(StructValue dataValue) {
           return new CpuUpdateSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link CpuUpdateSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.cpuUpdateSpec.getName());
        }


        /**
         * Both counts are optional; a built spec with neither set carries two nulls.
         */
        public static final class Builder {

            private Long numCpus;
            private Long numCoresPerSocket;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link CpuUpdateSpec#getNumCpus}
             *
             * @param numCpus value for {@link CpuUpdateSpec#getNumCpus}
             * @return This builder instance to allow method chaining.
             */
            public Builder setNumCpus(Long numCpus) {

                this.numCpus = numCpus;
                return this;
            }


            /**
             * Set the value of {@link CpuUpdateSpec#getNumCoresPerSocket}
             *
             * @param numCoresPerSocket value for {@link CpuUpdateSpec#getNumCoresPerSocket}
             * @return This builder instance to allow method chaining.
             */
            public Builder setNumCoresPerSocket(Long numCoresPerSocket) {

                this.numCoresPerSocket = numCoresPerSocket;
                return this;
            }


            /**
             * Build a instance of {@link CpuUpdateSpec}
             *
             * @return An instance of {@link CpuUpdateSpec} with the fields set as configured on
             *     this {@link Builder}
             */
            public CpuUpdateSpec build() {
                // Builds a new instance each time; no relation between the two counts is checked.
                CpuUpdateSpec result = new CpuUpdateSpec();
                result.setNumCpus(this.numCpus);
                result.setNumCoresPerSocket(this.numCoresPerSocket);
                return result;
            }
        }
    }


    /**
     * {@link MemoryUpdateSpec} describes the memory update specification.
     */
    public final static class MemoryUpdateSpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Boxed Long: null leaves the memory size unset, as distinct from 0.
         */
        private Long memory;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public MemoryUpdateSpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link MemoryUpdateSpec} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected MemoryUpdateSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the memory size.
         */
        public Long getMemory() {
            return this.memory;
        }

        /**
         * Sets a new value for {@link MemoryUpdateSpec#getMemory}.
         *
         * @param memory New value for {@link MemoryUpdateSpec#getMemory}.
         */
        public void setMemory(Long memory) {
            this.memory = memory;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.memoryUpdateSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // The memory field overwrites any same-named entry in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // A null memory is passed as null; the wire name must match the definition.
            dataValue.setField("memory",
                    BindingsUtil.toDataValue(this.memory,
                                             this._getType().getField("memory")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Memory is static, so that name is refused here.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.memoryUpdateSpec;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; memory stays null here.
 */
public static MemoryUpdateSpec _newInstance(StructValue dataValue) {
           return new MemoryUpdateSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link MemoryUpdateSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.memoryUpdateSpec.getName());
        }


        /**
         * Memory is optional; the builder leaves it null unless set.
         */
        public static final class Builder {

            private Long memory;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link MemoryUpdateSpec#getMemory}
             *
             * @param memory value for {@link MemoryUpdateSpec#getMemory}
             * @return This builder instance to allow method chaining.
             */
            public Builder setMemory(Long memory) {

                this.memory = memory;
                return this;
            }


            /**
             * Build a instance of {@link MemoryUpdateSpec}
             *
             * @return An instance of {@link MemoryUpdateSpec} with the fields set as configured
             *     on this {@link Builder}
             */
            public MemoryUpdateSpec build() {
                // Builds a new instance each time and validates nothing.
                MemoryUpdateSpec result = new MemoryUpdateSpec();
                result.setMemory(this.memory);
                return result;
            }
        }
    }


    /**
     * {@link EthernetUpdateSpec} describes the changes to an Ethernet device.
     */
    public final static class EthernetUpdateSpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * The only static field; a null network is sent as null.
         */
        private String network;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public EthernetUpdateSpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link EthernetUpdateSpec} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected EthernetUpdateSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the network to connect the adapter to.
         */
        public String getNetwork() {
            return this.network;
        }

        /**
         * Sets a new value for {@link EthernetUpdateSpec#getNetwork}.
         *
         * @param network New value for {@link EthernetUpdateSpec#getNetwork}.
         */
        public void setNetwork(String network) {
            this.network = network;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.ethernetUpdateSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static field out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // The network field overwrites any same-named entry in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The wire name must match the definition's field name exactly.
            dataValue.setField("network",
                    BindingsUtil.toDataValue(this.network,
                                             this._getType().getField("network")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Network is static, so that name is refused here.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.ethernetUpdateSpec;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; network stays null here.
 */
public static EthernetUpdateSpec _newInstance(StructValue dataValue) {
           return new EthernetUpdateSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link EthernetUpdateSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.ethernetUpdateSpec.getName());
        }


        /**
         * Network is optional; the builder leaves it null unless set.
         */
        public static final class Builder {

            private String network;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link EthernetUpdateSpec#getNetwork}
             *
             * @param network value for {@link EthernetUpdateSpec#getNetwork}
             * @return This builder instance to allow method chaining.
             */
            public Builder setNetwork(String network) {

                this.network = network;
                return this;
            }


            /**
             * Build a instance of {@link EthernetUpdateSpec}
             *
             * @return An instance of {@link EthernetUpdateSpec} with the fields set as
             *     configured on this {@link Builder}
             */
            public EthernetUpdateSpec build() {
                // Builds a new instance each time and validates nothing.
                EthernetUpdateSpec result = new EthernetUpdateSpec();
                result.setNetwork(this.network);
                return result;
            }
        }
    }


    /**
     * The class {@link PlacementSpec} describes the placement of the deployed
     * virtual machine in the inventory.
     */
    public final static class PlacementSpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * All four placement targets are independent optional strings; nothing here checks which
         * combination is given.
         */
        private String folder;
        private String resourcePool;
        private String host;
        private String cluster;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public PlacementSpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link PlacementSpec} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected PlacementSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the folder.
         */
        public String getFolder() {
            return this.folder;
        }

        /**
         * Sets a new value for {@link PlacementSpec#getFolder}.
         *
         * @param folder New value for {@link PlacementSpec#getFolder}.
         */
        public void setFolder(String folder) {
            this.folder = folder;
        }

        /**
         * Returns the identifier of the resource pool.
         */
        public String getResourcePool() {
            return this.resourcePool;
        }

        /**
         * Sets a new value for {@link PlacementSpec#getResourcePool}.
         *
         * @param resourcePool New value for {@link PlacementSpec#getResourcePool}.
         */
        public void setResourcePool(String resourcePool) {
            this.resourcePool = resourcePool;
        }

        /**
         * Returns the identifier of the host.
         */
        public String getHost() {
            return this.host;
        }

        /**
         * Sets a new value for {@link PlacementSpec#getHost}.
         *
         * @param host New value for {@link PlacementSpec#getHost}.
         */
        public void setHost(String host) {
            this.host = host;
        }

        /**
         * Returns the identifier of the cluster.
         */
        public String getCluster() {
            return this.cluster;
        }

        /**
         * Sets a new value for {@link PlacementSpec#getCluster}.
         *
         * @param cluster New value for {@link PlacementSpec#getCluster}.
         */
        public void setCluster(String cluster) {
            this.cluster = cluster;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.placementSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly; resource_pool uses snake
            // case.
            dataValue.setField("folder",
                    BindingsUtil.toDataValue(this.folder,
                                             this._getType().getField("folder")));
            dataValue.setField("resource_pool",
                    BindingsUtil.toDataValue(this.resourcePool,
                                             this._getType().getField("resource_pool")));
            dataValue.setField("host",
                    BindingsUtil.toDataValue(this.host,
                                             this._getType().getField("host")));
            dataValue.setField("cluster",
                    BindingsUtil.toDataValue(this.cluster,
                                             this._getType().getField("cluster")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow any placement field.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.placementSpec;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static PlacementSpec _newInstance(StructValue dataValue) {
           return new PlacementSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link PlacementSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.placementSpec.getName());
        }


        /**
         * Every target is optional; the builder starts with all four null.
         */
        public static final class Builder {

            private String folder;
            private String resourcePool;
            private String host;
            private String cluster;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link PlacementSpec#getFolder}
             *
             * @param folder value for {@link PlacementSpec#getFolder}
             * @return This builder instance to allow method chaining.
             */
            public Builder setFolder(String folder) {

                this.folder = folder;
                return this;
            }


            /**
             * Set the value of {@link PlacementSpec#getResourcePool}
             *
             * @param resourcePool value for {@link PlacementSpec#getResourcePool}
             * @return This builder instance to allow method chaining.
             */
            public Builder setResourcePool(String resourcePool) {

                this.resourcePool = resourcePool;
                return this;
            }


            /**
             * Set the value of {@link PlacementSpec#getHost}
             *
             * @param host value for {@link PlacementSpec#getHost}
             * @return This builder instance to allow method chaining.
             */
            public Builder setHost(String host) {

                this.host = host;
                return this;
            }


            /**
             * Set the value of {@link PlacementSpec#getCluster}
             *
             * @param cluster value for {@link PlacementSpec#getCluster}
             * @return This builder instance to allow method chaining.
             */
            public Builder setCluster(String cluster) {

                this.cluster = cluster;
                return this;
            }


            /**
             * Build a instance of {@link PlacementSpec}
             *
             * @return An instance of {@link PlacementSpec} with the fields set as configured on
             *     this {@link Builder}
             */
            public PlacementSpec build() {
                // Builds a new instance each time and checks no combination of targets.
                PlacementSpec result = new PlacementSpec();
                result.setFolder(this.folder);
                result.setResourcePool(this.resourcePool);
                result.setHost(this.host);
                result.setCluster(this.cluster);
                return result;
            }
        }
    }


    /**
     * Storage policy for the VM home directory of a deployed virtual machine.
     */
    public final static class DeploySpecVmHomeStoragePolicy
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Type type;
        private String policy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Specifies how the storage policy is set.
         */
        public static final class Type extends ApiEnumeration<Type> {
            /**
             * Possible Values of {@link Type}.
             */
            public enum Values {
                USE_SPECIFIED_POLICY,
                /**
                 * The deploy-side type adds USE_SOURCE_POLICY, which the creation-side Type
                 * classes do not predefine. These Type classes are distinct, so one cannot be
                 * passed where another is expected.
                 */
                USE_SOURCE_POLICY,
                _UNKNOWN,
            }

            public static final Type USE_SPECIFIED_POLICY = new Type("USE_SPECIFIED_POLICY");

            public static final Type USE_SOURCE_POLICY = new Type("USE_SOURCE_POLICY");

            private static final long serialVersionUID = 1L;

            /**
             * Must follow both constants above; listed before them, it would capture nulls.
             */
            private static final Type[] $VALUES = new Type[] {
                USE_SPECIFIED_POLICY,
                USE_SOURCE_POLICY,
            };

            /**
             * Built from $VALUES, so it has to come after it.
             */
            private static final Map<String, Type> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap($VALUES);


            private Type() {
                super(Values._UNKNOWN.name());
            }


            private Type(String name) {
                super(name);
            }


            public static Type[] values() {
                // Returns a copy, in $VALUES order.
                return $VALUES.clone();
            }


            /**
             * Null is rejected. Names other than the two constants yield a new instance per call.
             */
            public static Type valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Type predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Type(name);
            }


            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }


            public Values getEnumValue() {
                // A name absent from Values makes Enum.valueOf throw; that is reported as
                // _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }


            /**
             * Restores the shared constant after deserialization so identity comparison still
             * holds.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Create an instance.
         */
        public DeploySpecVmHomeStoragePolicy(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DeploySpecVmHomeStoragePolicy} with
         * dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DeploySpecVmHomeStoragePolicy(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns how the storage policy is set.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * Sets a new value for {@link DeploySpecVmHomeStoragePolicy#getType}.
         *
         * @param type New value for {@link DeploySpecVmHomeStoragePolicy#getType}.
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the identifier of the storage policy.
         */
        public String getPolicy() {
            return this.policy;
        }

        /**
         * Sets a new value for {@link DeploySpecVmHomeStoragePolicy#getPolicy}.
         *
         * @param policy New value for {@link DeploySpecVmHomeStoragePolicy#getPolicy}.
         */
        public void setPolicy(String policy) {
            this.policy = policy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.deploySpecVmHomeStoragePolicy;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("type",
                    BindingsUtil.toDataValue(this.type,
                                             this._getType().getField("type")));
            dataValue.setField("policy",
                    BindingsUtil.toDataValue(this.policy,
                                             this._getType().getField("policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow type or policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.deploySpecVmHomeStoragePolicy;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; type and policy are not read from it here.
 */
public static DeploySpecVmHomeStoragePolicy _newInstance(StructValue dataValue) {
           return new DeploySpecVmHomeStoragePolicy(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DeploySpecVmHomeStoragePolicy}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.deploySpecVmHomeStoragePolicy.getName());
        }


        /**
         * The constructor requires type; policy stays null unless set.
         */
        public static final class Builder {

            private Type type;
            private String policy;

            /**
             * Create an instance.
             *
             * @param type Specifies how the storage policy is being set.
             */
            public Builder(
                    Type type
            ) {

                this.type = type;
            }


            /**
             * Set the value of {@link DeploySpecVmHomeStoragePolicy#getPolicy}
             *
             * @param policy value for {@link DeploySpecVmHomeStoragePolicy#getPolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setPolicy(String policy) {

                this.policy = policy;
                return this;
            }


            /**
             * Build a instance of {@link DeploySpecVmHomeStoragePolicy}
             *
             * @return An instance of {@link DeploySpecVmHomeStoragePolicy} with the fields set
             *     as configured on this {@link Builder}
             */
            public DeploySpecVmHomeStoragePolicy build() {
                // Builds a new instance each time; nothing ties policy to the chosen type here.
                DeploySpecVmHomeStoragePolicy result = new DeploySpecVmHomeStoragePolicy();
                result.setType(this.type);
                result.setPolicy(this.policy);
                return result;
            }
        }
    }


    /**
     * {@link DeploySpecVmHomeStorage} specifies the storage parameters for the VM
     * home directory of a deployed virtual machine.
     */
    public final static class DeploySpecVmHomeStorage
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String datastore;
        private DeploySpecVmHomeStoragePolicy storagePolicy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public DeploySpecVmHomeStorage(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DeploySpecVmHomeStorage} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DeploySpecVmHomeStorage(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the datastore for the VM home directory.
         */
        public String getDatastore() {
            return this.datastore;
        }

        /**
         * Sets a new value for {@link DeploySpecVmHomeStorage#getDatastore}.
         *
         * @param datastore New value for {@link DeploySpecVmHomeStorage#getDatastore}.
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns the storage policy for the VM home directory.
         */
        public DeploySpecVmHomeStoragePolicy getStoragePolicy() {
            return this.storagePolicy;
        }

        /**
         * Sets a new value for {@link DeploySpecVmHomeStorage#getStoragePolicy}.
         *
         * @param storagePolicy New value for {@link DeploySpecVmHomeStorage#getStoragePolicy}.
         */
        public void setStoragePolicy(DeploySpecVmHomeStoragePolicy storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.deploySpecVmHomeStorage;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("datastore",
                    BindingsUtil.toDataValue(this.datastore,
                                             this._getType().getField("datastore")));
            dataValue.setField("storage_policy",
                    BindingsUtil.toDataValue(this.storagePolicy,
                                             this._getType().getField("storage_policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow datastore or
            // storage_policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.deploySpecVmHomeStorage;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static DeploySpecVmHomeStorage _newInstance(StructValue dataValue) {
           return new DeploySpecVmHomeStorage(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DeploySpecVmHomeStorage}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.deploySpecVmHomeStorage.getName());
        }


        /**
         * Both fields are optional; the builder starts with both null.
         */
        public static final class Builder {

            private String datastore;
            private DeploySpecVmHomeStoragePolicy storagePolicy;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link DeploySpecVmHomeStorage#getDatastore}
             *
             * @param datastore value for {@link DeploySpecVmHomeStorage#getDatastore}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDatastore(String datastore) {

                this.datastore = datastore;
                return this;
            }


            /**
             * Set the value of {@link DeploySpecVmHomeStorage#getStoragePolicy}
             *
             * @param storagePolicy value for {@link DeploySpecVmHomeStorage#getStoragePolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setStoragePolicy(DeploySpecVmHomeStoragePolicy storagePolicy) {

                this.storagePolicy = storagePolicy;
                return this;
            }


            /**
             * Build a instance of {@link DeploySpecVmHomeStorage}
             *
             * @return An instance of {@link DeploySpecVmHomeStorage} with the fields set as
             *     configured on this {@link Builder}
             */
            public DeploySpecVmHomeStorage build() {
                // Builds a new instance each time; the policy object is shared by reference.
                DeploySpecVmHomeStorage result = new DeploySpecVmHomeStorage();
                result.setDatastore(this.datastore);
                result.setStoragePolicy(this.storagePolicy);
                return result;
            }
        }
    }


    /**
     * The structure describes the storage policy to be used with a virtual disk
     * of a deployed virtual machine.
     */
    public final static class DeploySpecDiskStoragePolicy
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private Type type;
        private String policy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Specifies how the storage policy is set.
         */
        public static final class Type extends ApiEnumeration<Type> {
            /**
             * Possible Values of {@link Type}.
             */
            public enum Values {
                USE_SPECIFIED_POLICY,
                /**
                 * As with the VM home policy on deployment, this type adds USE_SOURCE_POLICY
                 * beyond the creation-side values.
                 */
                USE_SOURCE_POLICY,
                _UNKNOWN,
            }

            public static final Type USE_SPECIFIED_POLICY = new Type("USE_SPECIFIED_POLICY");

            public static final Type USE_SOURCE_POLICY = new Type("USE_SOURCE_POLICY");

            private static final long serialVersionUID = 1L;

            /**
             * Must follow both constants above; listed before them, it would capture nulls.
             */
            private static final Type[] $VALUES = new Type[] {
                USE_SPECIFIED_POLICY,
                USE_SOURCE_POLICY,
            };

            /**
             * Built from $VALUES, so it has to come after it.
             */
            private static final Map<String, Type> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap($VALUES);


            private Type() {
                super(Values._UNKNOWN.name());
            }


            private Type(String name) {
                super(name);
            }


            public static Type[] values() {
                // Returns a copy, in $VALUES order.
                return $VALUES.clone();
            }


            /**
             * Null is rejected. Names other than the two constants yield a new instance per call.
             */
            public static Type valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                Type predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new Type(name);
            }


            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }


            public Values getEnumValue() {
                // A name absent from Values makes Enum.valueOf throw; that is reported as
                // _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }


            /**
             * Restores the shared constant after deserialization so identity comparison still
             * holds.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Create an instance.
         */
        public DeploySpecDiskStoragePolicy(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DeploySpecDiskStoragePolicy} with
         * dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DeploySpecDiskStoragePolicy(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns how the storage policy is set.
         */
        public Type getType() {
            return this.type;
        }

        /**
         * Sets a new value for {@link DeploySpecDiskStoragePolicy#getType}.
         *
         * @param type New value for {@link DeploySpecDiskStoragePolicy#getType}.
         */
        public void setType(Type type) {
            this.type = type;
        }

        /**
         * Returns the identifier of the storage policy.
         */
        public String getPolicy() {
            return this.policy;
        }

        /**
         * Sets a new value for {@link DeploySpecDiskStoragePolicy#getPolicy}.
         *
         * @param policy New value for {@link DeploySpecDiskStoragePolicy#getPolicy}.
         */
        public void setPolicy(String policy) {
            this.policy = policy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.deploySpecDiskStoragePolicy;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("type",
                    BindingsUtil.toDataValue(this.type,
                                             this._getType().getField("type")));
            dataValue.setField("policy",
                    BindingsUtil.toDataValue(this.policy,
                                             this._getType().getField("policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow type or policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.deploySpecDiskStoragePolicy;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; type and policy are not read from it here.
 */
public static DeploySpecDiskStoragePolicy _newInstance(StructValue dataValue) {
           return new DeploySpecDiskStoragePolicy(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DeploySpecDiskStoragePolicy}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.deploySpecDiskStoragePolicy.getName());
        }


        /**
         * The constructor requires type; policy stays null unless set.
         */
        public static final class Builder {

            private Type type;
            private String policy;

            /**
             * Create an instance.
             *
             * @param type Specifies how the storage policy is being set.
             */
            public Builder(
                    Type type
            ) {

                this.type = type;
            }


            /**
             * Set the value of {@link DeploySpecDiskStoragePolicy#getPolicy}
             *
             * @param policy value for {@link DeploySpecDiskStoragePolicy#getPolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setPolicy(String policy) {

                this.policy = policy;
                return this;
            }


            /**
             * Build a instance of {@link DeploySpecDiskStoragePolicy}
             *
             * @return An instance of {@link DeploySpecDiskStoragePolicy} with the fields set as
             *     configured on this {@link Builder}
             */
            public DeploySpecDiskStoragePolicy build() {
                // Builds a new instance each time; nothing ties policy to the chosen type here.
                DeploySpecDiskStoragePolicy result = new DeploySpecDiskStoragePolicy();
                result.setType(this.type);
                result.setPolicy(this.policy);
                return result;
            }
        }
    }


    /**
     * {@link DeploySpecDiskStorage} specifies the storage parameters to be used
     * with a virtual disk of a deployed virtual machine.
     */
    public final static class DeploySpecDiskStorage
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String datastore;
        private DeploySpecDiskStoragePolicy storagePolicy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public DeploySpecDiskStorage(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DeploySpecDiskStorage} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DeploySpecDiskStorage(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the datastore for the virtual disks.
         */
        public String getDatastore() {
            return this.datastore;
        }

        /**
         * Sets a new value for {@link DeploySpecDiskStorage#getDatastore}.
         *
         * @param datastore New value for {@link DeploySpecDiskStorage#getDatastore}.
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns the storage policy for the virtual disks.
         */
        public DeploySpecDiskStoragePolicy getStoragePolicy() {
            return this.storagePolicy;
        }

        /**
         * Sets a new value for {@link DeploySpecDiskStorage#getStoragePolicy}.
         *
         * @param storagePolicy New value for {@link DeploySpecDiskStorage#getStoragePolicy}.
         */
        public void setStoragePolicy(DeploySpecDiskStoragePolicy storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.deploySpecDiskStorage;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("datastore",
                    BindingsUtil.toDataValue(this.datastore,
                                             this._getType().getField("datastore")));
            dataValue.setField("storage_policy",
                    BindingsUtil.toDataValue(this.storagePolicy,
                                             this._getType().getField("storage_policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow datastore or
            // storage_policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.deploySpecDiskStorage;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static DeploySpecDiskStorage _newInstance(StructValue dataValue) {
           return new DeploySpecDiskStorage(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DeploySpecDiskStorage}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.deploySpecDiskStorage.getName());
        }


        /**
         * Both fields are optional; the builder starts with both null.
         */
        public static final class Builder {

            private String datastore;
            private DeploySpecDiskStoragePolicy storagePolicy;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link DeploySpecDiskStorage#getDatastore}
             *
             * @param datastore value for {@link DeploySpecDiskStorage#getDatastore}
             * @return This builder instance to allow method chaining.
             */
            public Builder setDatastore(String datastore) {

                this.datastore = datastore;
                return this;
            }


            /**
             * Set the value of {@link DeploySpecDiskStorage#getStoragePolicy}
             *
             * @param storagePolicy value for {@link DeploySpecDiskStorage#getStoragePolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setStoragePolicy(DeploySpecDiskStoragePolicy storagePolicy) {

                this.storagePolicy = storagePolicy;
                return this;
            }


            /**
             * Build a instance of {@link DeploySpecDiskStorage}
             *
             * @return An instance of {@link DeploySpecDiskStorage} with the fields set as
             *     configured on this {@link Builder}
             */
            public DeploySpecDiskStorage build() {
                // Builds a new instance each time; the policy object is shared by reference.
                DeploySpecDiskStorage result = new DeploySpecDiskStorage();
                result.setDatastore(this.datastore);
                result.setStoragePolicy(this.storagePolicy);
                return result;
            }
        }
    }


    /**
     * {@link GuestCustomizationSpec} names the guest customization to apply on
     * deployment.
     */
    public final static class GuestCustomizationSpec
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String name;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public GuestCustomizationSpec(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link GuestCustomizationSpec} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected GuestCustomizationSpec(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the name of the customization specification.
         */
        public String getName() {
            return this.name;
        }

        /**
         * Sets a new value for {@link GuestCustomizationSpec#getName}.
         *
         * @param name New value for {@link GuestCustomizationSpec#getName}.
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.guestCustomizationSpec;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static field out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // The name field overwrites any same-named entry in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The wire name must match the definition's field name exactly.
            dataValue.setField("name",
                    BindingsUtil.toDataValue(this.name,
                                             this._getType().getField("name")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Name is static, so that name is refused here.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.guestCustomizationSpec;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; name stays null here.
 */
public static GuestCustomizationSpec _newInstance(StructValue dataValue) {
           return new GuestCustomizationSpec(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link GuestCustomizationSpec}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.guestCustomizationSpec.getName());
        }


        /**
         * Name is optional; the builder leaves it null unless set.
         */
        public static final class Builder {

            private String name;

            /**
             * Create an instance.
             */
            public Builder(
            ) {
            }


            /**
             * Set the value of {@link GuestCustomizationSpec#getName}
             *
             * @param name value for {@link GuestCustomizationSpec#getName}
             * @return This builder instance to allow method chaining.
             */
            public Builder setName(String name) {

                this.name = name;
                return this;
            }


            /**
             * Build a instance of {@link GuestCustomizationSpec}
             *
             * @return An instance of {@link GuestCustomizationSpec} with the fields set as
             *     configured on this {@link Builder}
             */
            public GuestCustomizationSpec build() {
                // Builds a new instance each time and validates nothing.
                GuestCustomizationSpec result = new GuestCustomizationSpec();
                result.setName(this.name);
                return result;
            }
        }
    }


    /**
     * The structure {@link Info} describes a virtual machine template library
     * item.
     */
    public final static class Info
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Holds a GuestOS instance that may carry a name outside the predefined list; check
         * isUnknown before switching on getEnumValue.
         */
        private GuestOS guestOS;
        private CpuInfo cpu;
        private MemoryInfo memory;
        private VmHomeStorageInfo vmHomeStorage;
        private Map<String,DiskInfo> disks;
        private Map<String,EthernetInfo> nics;
        /**
         * The template identifier is a plain string, held as given.
         */
        private String nativeVmwareTemplate;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public Info(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link Info} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected Info(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the guest operating system.
         */
        public GuestOS getGuestOS() {
            return this.guestOS;
        }

        /**
         * Sets a new value for {@link Info#getGuestOS}.
         *
         * @param guestOS New value for {@link Info#getGuestOS}.
         */
        public void setGuestOS(GuestOS guestOS) {
            this.guestOS = guestOS;
        }

        /**
         * Returns the CPU information.
         */
        public CpuInfo getCpu() {
            return this.cpu;
        }

        /**
         * Sets a new value for {@link Info#getCpu}.
         *
         * @param cpu New value for {@link Info#getCpu}.
         */
        public void setCpu(CpuInfo cpu) {
            this.cpu = cpu;
        }

        /**
         * Returns the memory information.
         */
        public MemoryInfo getMemory() {
            return this.memory;
        }

        /**
         * Sets a new value for {@link Info#getMemory}.
         *
         * @param memory New value for {@link Info#getMemory}.
         */
        public void setMemory(MemoryInfo memory) {
            this.memory = memory;
        }

        /**
         * Returns the storage information of the VM home directory.
         */
        public VmHomeStorageInfo getVmHomeStorage() {
            return this.vmHomeStorage;
        }

        /**
         * Sets a new value for {@link Info#getVmHomeStorage}.
         *
         * @param vmHomeStorage New value for {@link Info#getVmHomeStorage}.
         */
        public void setVmHomeStorage(VmHomeStorageInfo vmHomeStorage) {
            this.vmHomeStorage = vmHomeStorage;
        }

        /**
         * Returns the disk information, keyed by disk.
         */
        public Map<String,DiskInfo> getDisks() {
            return this.disks;
        }

        /**
         * Sets a new value for {@link Info#getDisks}.
         *
         * @param disks New value for {@link Info#getDisks}.
         */
        public void setDisks(Map<String,DiskInfo> disks) {
            this.disks = disks;
        }

        /**
         * Returns the Ethernet adapter information, keyed by adapter.
         */
        public Map<String,EthernetInfo> getNics() {
            return this.nics;
        }

        /**
         * Sets a new value for {@link Info#getNics}.
         *
         * @param nics New value for {@link Info#getNics}.
         */
        public void setNics(Map<String,EthernetInfo> nics) {
            this.nics = nics;
        }

        /**
         * Returns the identifier of the native VMware template.
         */
        public String getNativeVmwareTemplate() {
            return this.nativeVmwareTemplate;
        }

        /**
         * Sets a new value for {@link Info#getNativeVmwareTemplate}.
         *
         * @param nativeVmwareTemplate New value for {@link Info#getNativeVmwareTemplate}.
         */
        public void setNativeVmwareTemplate(String nativeVmwareTemplate) {
            this.nativeVmwareTemplate = nativeVmwareTemplate;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.info;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The wire name keeps the capital OS; it must stay spelled guest_OS to match the
            // definition.
            dataValue.setField("guest_OS",
                    BindingsUtil.toDataValue(this.guestOS,
                                             this._getType().getField("guest_OS")));
            dataValue.setField("cpu",
                    BindingsUtil.toDataValue(this.cpu,
                                             this._getType().getField("cpu")));
            dataValue.setField("memory",
                    BindingsUtil.toDataValue(this.memory,
                                             this._getType().getField("memory")));
            dataValue.setField("vm_home_storage",
                    BindingsUtil.toDataValue(this.vmHomeStorage,
                                             this._getType().getField("vm_home_storage")));
            dataValue.setField("disks",
                    BindingsUtil.toDataValue(this.disks,
                                             this._getType().getField("disks")));
            dataValue.setField("nics",
                    BindingsUtil.toDataValue(this.nics,
                                             this._getType().getField("nics")));
            dataValue.setField("native_vmware_template",
                    BindingsUtil.toDataValue(this.nativeVmwareTemplate,
                                             this._getType().getField("native_vmware_template")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow any of the seven static
            // fields.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.info;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; none of the seven fields are read from it here.
 */
public static Info _newInstance(StructValue dataValue) {
           return new Info(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link Info}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.info.getName());
        }


        /**
         * All seven fields are constructor arguments; there are no setters on this builder.
         */
        public static final class Builder {

            private GuestOS guestOS;
            private CpuInfo cpu;
            private MemoryInfo memory;
            private VmHomeStorageInfo vmHomeStorage;
            private Map<String,DiskInfo> disks;
            private Map<String,EthernetInfo> nics;
            private String nativeVmwareTemplate;

            /**
             * Create an instance.
             *
             * @param guestOS guest operating system
             * @param cpu CPU information
             * @param memory memory information
             * @param vmHomeStorage storage information of the VM home directory
             * @param disks disk information, keyed by disk
             * @param nics Ethernet adapter information, keyed by adapter
             * @param nativeVmwareTemplate identifier of the native VMware template
             */
            public Builder(
                    GuestOS guestOS,
                    CpuInfo cpu,
                    MemoryInfo memory,
                    VmHomeStorageInfo vmHomeStorage,
                    Map<String,DiskInfo> disks,
                    Map<String,EthernetInfo> nics,
                    String nativeVmwareTemplate
            ) {

                // Stored as given, with no null checks; the two maps are kept by reference.
                this.guestOS = guestOS;
                this.cpu = cpu;
                this.memory = memory;
                this.vmHomeStorage = vmHomeStorage;
                this.disks = disks;
                this.nics = nics;
                this.nativeVmwareTemplate = nativeVmwareTemplate;
            }


            /**
             * Build a instance of {@link Info}
             *
             * @return An instance of {@link Info} with the fields set as configured on this
             *     {@link Builder}
             */
            public Info build() {
                // Builds a new instance each time; nested objects and maps are shared with the
                // builder's arguments.
                Info result = new Info();
                result.setGuestOS(this.guestOS);
                result.setCpu(this.cpu);
                result.setMemory(this.memory);
                result.setVmHomeStorage(this.vmHomeStorage);
                result.setDisks(this.disks);
                result.setNics(this.nics);
                result.setNativeVmwareTemplate(this.nativeVmwareTemplate);
                return result;
            }
        }
    }


    /**
     * The structure {@link CpuInfo} describes the CPU configuration of a virtual
     * machine template.
     */
    public final static class CpuInfo
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Both counts are primitive longs defaulting to 0. An Info built without them reports 0,
         * not an absent value.
         */
        private long count;
        private long coresPerSocket;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public CpuInfo(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link CpuInfo} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected CpuInfo(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the number of CPUs.
         */
        public long getCount() {
            return this.count;
        }

        /**
         * Sets a new value for {@link CpuInfo#getCount}.
         *
         * @param count New value for {@link CpuInfo#getCount}.
         */
        public void setCount(long count) {
            this.count = count;
        }

        /**
         * Returns the number of CPU cores per socket.
         */
        public long getCoresPerSocket() {
            return this.coresPerSocket;
        }

        /**
         * Sets a new value for {@link CpuInfo#getCoresPerSocket}.
         *
         * @param coresPerSocket New value for {@link CpuInfo#getCoresPerSocket}.
         */
        public void setCoresPerSocket(long coresPerSocket) {
            this.coresPerSocket = coresPerSocket;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.cpuInfo;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Primitive counts are boxed here, so 0 is written when unset.
            dataValue.setField("count",
                    BindingsUtil.toDataValue(this.count,
                                             this._getType().getField("count")));
            dataValue.setField("cores_per_socket",
                    BindingsUtil.toDataValue(this.coresPerSocket,
                                             this._getType().getField("cores_per_socket")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow count or cores_per_socket.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.cpuInfo;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; both counts stay 0 here.
 */
public static CpuInfo _newInstance(StructValue dataValue) {
           return new CpuInfo(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link CpuInfo}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.cpuInfo.getName());
        }


        public static final class Builder {

            private long count;
            private long coresPerSocket;

            /**
             * Create an instance.
             *
             * @param count number of CPUs
             * @param coresPerSocket number of CPU cores per socket
             */
            public Builder(
                    long count,
                    long coresPerSocket
            ) {

                // Both values are required and stored without range checks.
                this.count = count;
                this.coresPerSocket = coresPerSocket;
            }


            /**
             * Build a instance of {@link CpuInfo}
             *
             * @return An instance of {@link CpuInfo} with the fields set as configured on this
             *     {@link Builder}
             */
            public CpuInfo build() {
                // Builds a new instance each time; no relation between count and coresPerSocket is
                // checked.
                CpuInfo result = new CpuInfo();
                result.setCount(this.count);
                result.setCoresPerSocket(this.coresPerSocket);
                return result;
            }
        }
    }


    /**
     * The structure {@link MemoryInfo} describes the memory size of a virtual
     * machine template.
     */
    public final static class MemoryInfo
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * A primitive long in MiB, defaulting to 0; for example, 4 GiB is 4096.
         */
        private long sizeMiB;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public MemoryInfo(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link MemoryInfo} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected MemoryInfo(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the size of memory in MiB.
         */
        public long getSizeMiB() {
            return this.sizeMiB;
        }

        /**
         * Sets a new value for {@link MemoryInfo#getSizeMiB}.
         *
         * @param sizeMiB New value for {@link MemoryInfo#getSizeMiB}.
         */
        public void setSizeMiB(long sizeMiB) {
            this.sizeMiB = sizeMiB;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.memoryInfo;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static field out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // The size field overwrites any same-named entry in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // The wire name is mixed case; it must stay spelled size_MiB to match the definition.
            dataValue.setField("size_MiB",
                    BindingsUtil.toDataValue(this.sizeMiB,
                                             this._getType().getField("size_MiB")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // size_MiB is static, so that name is refused here.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.memoryInfo;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; sizeMiB stays 0 here.
 */
public static MemoryInfo _newInstance(StructValue dataValue) {
           return new MemoryInfo(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link MemoryInfo}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.memoryInfo.getName());
        }


        public static final class Builder {

            private long sizeMiB;

            /**
             * Create an instance.
             *
             * @param sizeMiB size of memory in MiB
             */
            public Builder(
                    long sizeMiB
            ) {

                // Stored without a range check; the value is in MiB.
                this.sizeMiB = sizeMiB;
            }


            /**
             * Build a instance of {@link MemoryInfo}
             *
             * @return An instance of {@link MemoryInfo} with the fields set as configured on
             *     this {@link Builder}
             */
            public MemoryInfo build() {
                // Builds a new instance each time and validates nothing.
                MemoryInfo result = new MemoryInfo();
                result.setSizeMiB(this.sizeMiB);
                return result;
            }
        }
    }


    /**
     * {@link VmHomeStorageInfo} describes the storage of the VM home directory
     * of a virtual machine template.
     */
    public final static class VmHomeStorageInfo
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String datastore;
        /**
         * A plain identifier string, unlike the structured policy objects used in the create and
         * deploy specs.
         */
        private String storagePolicy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public VmHomeStorageInfo(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link VmHomeStorageInfo} with dynamic
         * fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected VmHomeStorageInfo(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the datastore of the VM home directory.
         */
        public String getDatastore() {
            return this.datastore;
        }

        /**
         * Sets a new value for {@link VmHomeStorageInfo#getDatastore}.
         *
         * @param datastore New value for {@link VmHomeStorageInfo#getDatastore}.
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns the identifier of the storage policy of the VM home directory.
         */
        public String getStoragePolicy() {
            return this.storagePolicy;
        }

        /**
         * Sets a new value for {@link VmHomeStorageInfo#getStoragePolicy}.
         *
         * @param storagePolicy New value for {@link VmHomeStorageInfo#getStoragePolicy}.
         */
        public void setStoragePolicy(String storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.vmHomeStorageInfo;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("datastore",
                    BindingsUtil.toDataValue(this.datastore,
                                             this._getType().getField("datastore")));
            dataValue.setField("storage_policy",
                    BindingsUtil.toDataValue(this.storagePolicy,
                                             this._getType().getField("storage_policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow datastore or
            // storage_policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.vmHomeStorageInfo;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static VmHomeStorageInfo _newInstance(StructValue dataValue) {
           return new VmHomeStorageInfo(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link VmHomeStorageInfo}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.vmHomeStorageInfo.getName());
        }


        public static final class Builder {

            private String datastore;
            private String storagePolicy;

            /**
             * Create an instance.
             *
             * @param datastore identifier of the datastore of the VM home directory
             */
            public Builder(
                    String datastore
            ) {

                // Datastore is the required argument, though no null check is made; storagePolicy
                // stays optional.
                this.datastore = datastore;
            }


            /**
             * Set the value of {@link VmHomeStorageInfo#getStoragePolicy}
             *
             * @param storagePolicy value for {@link VmHomeStorageInfo#getStoragePolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setStoragePolicy(String storagePolicy) {

                this.storagePolicy = storagePolicy;
                return this;
            }


            /**
             * Build a instance of {@link VmHomeStorageInfo}
             *
             * @return An instance of {@link VmHomeStorageInfo} with the fields set as
             *     configured on this {@link Builder}
             */
            public VmHomeStorageInfo build() {
                // Builds a new instance each time and validates nothing.
                VmHomeStorageInfo result = new VmHomeStorageInfo();
                result.setDatastore(this.datastore);
                result.setStoragePolicy(this.storagePolicy);
                return result;
            }
        }
    }


    /**
     * The {@link DiskInfo} structure describes a virtual disk of a virtual
     * machine template.
     */
    public final static class DiskInfo
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        /**
         * Boxed Long, so capacity may be absent (null), unlike DiskUpdateSpec's primitive
         * capacity.
         */
        private Long capacity;
        private DiskStorageInfo diskStorage;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public DiskInfo(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DiskInfo} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DiskInfo(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the capacity of the virtual disk.
         */
        public Long getCapacity() {
            return this.capacity;
        }

        /**
         * Sets a new value for {@link DiskInfo#getCapacity}.
         *
         * @param capacity New value for {@link DiskInfo#getCapacity}.
         */
        public void setCapacity(Long capacity) {
            this.capacity = capacity;
        }

        /**
         * Returns the storage information of the virtual disk.
         */
        public DiskStorageInfo getDiskStorage() {
            return this.diskStorage;
        }

        /**
         * Sets a new value for {@link DiskInfo#getDiskStorage}.
         *
         * @param diskStorage New value for {@link DiskInfo#getDiskStorage}.
         */
        public void setDiskStorage(DiskStorageInfo diskStorage) {
            this.diskStorage = diskStorage;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.diskInfo;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // A null capacity is passed through as null; wire names must match the definition.
            dataValue.setField("capacity",
                    BindingsUtil.toDataValue(this.capacity,
                                             this._getType().getField("capacity")));
            dataValue.setField("disk_storage",
                    BindingsUtil.toDataValue(this.diskStorage,
                                             this._getType().getField("disk_storage")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow capacity or disk_storage.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.diskInfo;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; capacity and diskStorage stay null here.
 */
public static DiskInfo _newInstance(StructValue dataValue) {
           return new DiskInfo(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DiskInfo}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.diskInfo.getName());
        }


        public static final class Builder {

            private Long capacity;
            private DiskStorageInfo diskStorage;

            /**
             * Create an instance.
             *
             * @param diskStorage storage information of the virtual disk
             */
            public Builder(
                    DiskStorageInfo diskStorage
            ) {

                // diskStorage is required by the constructor; capacity is set separately and may
                // stay null.
                this.diskStorage = diskStorage;
            }


            /**
             * Set the value of {@link DiskInfo#getCapacity}
             *
             * @param capacity value for {@link DiskInfo#getCapacity}
             * @return This builder instance to allow method chaining.
             */
            public Builder setCapacity(Long capacity) {

                this.capacity = capacity;
                return this;
            }


            /**
             * Build a instance of {@link DiskInfo}
             *
             * @return An instance of {@link DiskInfo} with the fields set as configured on
             *     this {@link Builder}
             */
            public DiskInfo build() {
                // Builds a new instance each time; diskStorage is shared by reference.
                DiskInfo result = new DiskInfo();
                result.setCapacity(this.capacity);
                result.setDiskStorage(this.diskStorage);
                return result;
            }
        }
    }


    /**
     * {@link DiskStorageInfo} describes the storage of a virtual disk of a
     * virtual machine template.
     */
    public final static class DiskStorageInfo
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private String datastore;
        /**
         * A plain identifier string for the disk's policy.
         */
        private String storagePolicy;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Create an instance.
         */
        public DiskStorageInfo(
        ) {
            this(
                createEmptyStructValue()
            );
        }

        /**
         * Initialize a structure of type
         * {@link DiskStorageInfo} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected DiskStorageInfo(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Returns the identifier of the datastore of the virtual disk.
         */
        public String getDatastore() {
            return this.datastore;
        }

        /**
         * Sets a new value for {@link DiskStorageInfo#getDatastore}.
         *
         * @param datastore New value for {@link DiskStorageInfo#getDatastore}.
         */
        public void setDatastore(String datastore) {
            this.datastore = datastore;
        }

        /**
         * Returns the identifier of the storage policy of the virtual disk.
         */
        public String getStoragePolicy() {
            return this.storagePolicy;
        }

        /**
         * Sets a new value for {@link DiskStorageInfo#getStoragePolicy}.
         *
         * @param storagePolicy New value for {@link DiskStorageInfo#getStoragePolicy}.
         */
        public void setStoragePolicy(String storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.diskStorageInfo;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly.
            dataValue.setField("datastore",
                    BindingsUtil.toDataValue(this.datastore,
                                             this._getType().getField("datastore")));
            dataValue.setField("storage_policy",
                    BindingsUtil.toDataValue(this.storagePolicy,
                                             this._getType().getField("storage_policy")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow datastore or
            // storage_policy.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.diskStorageInfo;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static DiskStorageInfo _newInstance(StructValue dataValue) {
           return new DiskStorageInfo(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link DiskStorageInfo}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.diskStorageInfo.getName());
        }


        public static final class Builder {

            private String datastore;
            private String storagePolicy;

            /**
             * Create an instance.
             *
             * @param datastore identifier of the datastore of the virtual disk
             */
            public Builder(
                    String datastore
            ) {

                // Datastore is the required argument, though no null check is made; storagePolicy
                // stays optional.
                this.datastore = datastore;
            }


            /**
             * Set the value of {@link DiskStorageInfo#getStoragePolicy}
             *
             * @param storagePolicy value for {@link DiskStorageInfo#getStoragePolicy}
             * @return This builder instance to allow method chaining.
             */
            public Builder setStoragePolicy(String storagePolicy) {

                this.storagePolicy = storagePolicy;
                return this;
            }


            /**
             * Build a instance of {@link DiskStorageInfo}
             *
             * @return An instance of {@link DiskStorageInfo} with the fields set as configured
             *     on this {@link Builder}
             */
            public DiskStorageInfo build() {
                // Builds a new instance each time and validates nothing.
                DiskStorageInfo result = new DiskStorageInfo();
                result.setDatastore(this.datastore);
                result.setStoragePolicy(this.storagePolicy);
                return result;
            }
        }
    }


    /**
     * {@link EthernetInfo} describes an Ethernet adapter of a virtual machine
     * template.
     */
    public final static class EthernetInfo
            implements Serializable, StaticStructure {
        private static final long serialVersionUID = 1L;
        private NetworkBackingType backingType;
        private MacAddressType macType;
        private String network;

        /**
         * Fields that are not part of the static definition of this structure.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Type of the network backing of an Ethernet adapter.
         */
        public static final class NetworkBackingType extends ApiEnumeration<NetworkBackingType> {
            /**
             * Possible Values of {@link NetworkBackingType}.
             */
            public enum Values {
                STANDARD_PORTGROUP,
                HOST_DEVICE,
                DISTRIBUTED_PORTGROUP,
                OPAQUE_NETWORK,
                _UNKNOWN,
            }

            public static final NetworkBackingType STANDARD_PORTGROUP = new NetworkBackingType("STANDARD_PORTGROUP");

            public static final NetworkBackingType HOST_DEVICE = new NetworkBackingType("HOST_DEVICE");

            public static final NetworkBackingType DISTRIBUTED_PORTGROUP = new NetworkBackingType("DISTRIBUTED_PORTGROUP");

            public static final NetworkBackingType OPAQUE_NETWORK = new NetworkBackingType("OPAQUE_NETWORK");

            private static final long serialVersionUID = 1L;

            /**
             * Must follow the four constants above; listed before them, it would capture nulls.
             */
            private static final NetworkBackingType[] $VALUES = new NetworkBackingType[] {
                STANDARD_PORTGROUP,
                HOST_DEVICE,
                DISTRIBUTED_PORTGROUP,
                OPAQUE_NETWORK,
            };

            /**
             * Built from $VALUES, so it has to come after it.
             */
            private static final Map<String, NetworkBackingType> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap($VALUES);


            private NetworkBackingType() {
                super(Values._UNKNOWN.name());
            }


            private NetworkBackingType(String name) {
                super(name);
            }


            public static NetworkBackingType[] values() {
                // Returns a copy, in $VALUES order; non-predefined instances are never included.
                return $VALUES.clone();
            }


            /**
             * Null is rejected. Any backing name outside the four constants yields a new instance
             * per call, which reports _UNKNOWN.
             */
            public static NetworkBackingType valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                NetworkBackingType predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new NetworkBackingType(name);
            }


            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }


            public Values getEnumValue() {
                // A name absent from Values makes Enum.valueOf throw; that is reported as
                // _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }


            /**
             * Restores the shared constant after deserialization so identity comparison still
             * holds.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Type of the MAC address of an Ethernet adapter.
         */
        public static final class MacAddressType extends ApiEnumeration<MacAddressType> {
            /**
             * Possible Values of {@link MacAddressType}.
             */
            public enum Values {
                MANUAL,
                GENERATED,
                ASSIGNED,
                _UNKNOWN,
            }

            public static final MacAddressType MANUAL = new MacAddressType("MANUAL");

            public static final MacAddressType GENERATED = new MacAddressType("GENERATED");

            public static final MacAddressType ASSIGNED = new MacAddressType("ASSIGNED");

            private static final long serialVersionUID = 1L;

            /**
             * Must follow the three constants above; listed before them, it would capture nulls.
             */
            private static final MacAddressType[] $VALUES = new MacAddressType[] {
                MANUAL,
                GENERATED,
                ASSIGNED,
            };

            /**
             * Built from $VALUES, so it has to come after it.
             */
            private static final Map<String, MacAddressType> $NAME_TO_VALUE_MAP =
                    ApiEnumeration.buildNameMap($VALUES);


            private MacAddressType() {
                super(Values._UNKNOWN.name());
            }


            private MacAddressType(String name) {
                super(name);
            }


            public static MacAddressType[] values() {
                // Returns a copy, in $VALUES order.
                return $VALUES.clone();
            }


            /**
             * Null is rejected. Any name outside MANUAL, GENERATED and ASSIGNED yields a new
             * instance per call.
             */
            public static MacAddressType valueOf(String name) {
                if (name == null) {
                    throw new NullPointerException();
                }
                MacAddressType predefined = $NAME_TO_VALUE_MAP.get(name);
                if (predefined != null) {
                    return predefined;
                }
                return new MacAddressType(name);
            }


            public boolean isUnknown() {
                return (getEnumValue() == Values._UNKNOWN);
            }


            public Values getEnumValue() {
                // A name absent from Values makes Enum.valueOf throw; that is reported as
                // _UNKNOWN.
                try {
                    return Values.valueOf(name());
                } catch (IllegalArgumentException e) {
                    return Values._UNKNOWN;
                }
            }


            /**
             * Restores the shared constant after deserialization so identity comparison still
             * holds.
             */
            private Object readResolve() {
                return valueOf(name());
            }
        }

        /**
         * Create an instance.
         */
        public EthernetInfo(
        ) {
            // Starts from an empty value named after the ethernetInfo definition.
            this(
                createEmptyStructValue()
            );
        }
        /**
         * Initialize a structure of type
         * {@link EthernetInfo} with dynamic fields.
         *
         * @param __dynamicStructureFields dynamic structure fields
         */
        protected EthernetInfo(StructValue __dynamicStructureFields) {
            // Validate.notNull throws IllegalArgumentException on null; the store is kept by
            // reference.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * @return Backing type of the adapter.
         */
        public NetworkBackingType getBackingType() {
            return this.backingType;
        }

        /**
         * Sets a new value for {@link EthernetInfo#getBackingType}.
         *
         * @param backingType New value for {@link EthernetInfo#getBackingType}.
         */
        public void setBackingType(NetworkBackingType backingType) {
            this.backingType = backingType;
        }

        /**
         * @return Address type for the NIC.
         */
        public MacAddressType getMacType() {
            return this.macType;
        }

        /**
         * Sets a new value for {@link EthernetInfo#getMacType}.
         *
         * @param macType New value for {@link EthernetInfo#getMacType}.
         */
        public void setMacType(MacAddressType macType) {
            this.macType = macType;
        }

        /**
         * Returns the identifier of the network the adapter is connected to.
         */
        public String getNetwork() {
            return this.network;
        }

        /**
         * Sets a new value for {@link EthernetInfo#getNetwork}.
         *
         * @param network New value for {@link EthernetInfo#getNetwork}.
         */
        public void setNetwork(String network) {
            this.network = network;
        }

        /**
         * Returns the structure definition of this type.
         */
        public StructType _getType() {
            return LibraryItemsDefinitions.ethernetInfo;
        }

        /**
         * Return the structure value of this instance.
         */
        public StructValue _getDataValue() {
            // A copy keeps the static fields out of the dynamic store.
            StructValue dataValue = this.__dynamicStructureFields.copy();
            // Static fields overwrite any same-named entries in the copy.
            this._updateDataValue(dataValue);
            return dataValue;
        }

        /**
         * Writes the static fields of this instance into the given structure value.
         *
         * @param dataValue structure value to update
         */
        protected void _updateDataValue(StructValue dataValue) {
            // Wire names must match the definition's field names exactly; the enum values go in as
            // given, including non-predefined ones.
            dataValue.setField("backing_type",
                    BindingsUtil.toDataValue(this.backingType,
                                             this._getType().getField("backing_type")));
            dataValue.setField("mac_type",
                    BindingsUtil.toDataValue(this.macType,
                                             this._getType().getField("mac_type")));
            dataValue.setField("network",
                    BindingsUtil.toDataValue(this.network,
                                             this._getType().getField("network")));
        }

        /**
         * Validates the structure value of this instance against the definition of
         * this instance's type.
         */
        public void _validate() {
            this._getType().validate(this._getDataValue());
        }

        /**
         * Compares two structures for equality.
         *
         * @param obj Object to be compared.
         */
        @Override
        public boolean equals(Object obj) {
            return BindingsUtil.areEqual(this, obj);
        }

        /**
         * Caculates the hash code for the struct instance.
         */
        @Override
        public int hashCode() {
            return BindingsUtil.computeHashCode(this);
        }

        /**
         * Prints the structure object.
         */
        @Override
        public String toString() {
            return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
        }

        public boolean _hasTypeNameOf(Class<? extends Structure> targetClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields,targetClass);
        }

        public <T extends Structure> T _convertTo(Class<T> targetClass) {
            return BindingsUtil.convertTo(this, targetClass);
        }
        public void _setDynamicField(String name, DataValue value) {
            // Static names are refused so a dynamic entry cannot shadow backing_type, mac_type or
            // network.
            if (this._getType().getFieldNames().contains(name))
                throw new BindingsException("The structure contains static field with name " + name);
            this.__dynamicStructureFields.setField(name, value);
        }

        public DataValue _getDynamicField(String name) {
            // Only names present in the dynamic store can be read.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name))
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            return this.__dynamicStructureFields.getField(name);
        }

        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }
public static StructType _getClassType() {
            return LibraryItemsDefinitions.ethernetInfo;
        }

public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

/**
 * Wraps the value as the store without copying it; the static fields are not read from it here.
 */
public static EthernetInfo _newInstance(StructValue dataValue) {
           return new EthernetInfo(dataValue);
       }

        /**
         * Creates an empty structure value of type {@link EthernetInfo}.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(LibraryItemsDefinitions.ethernetInfo.getName());
        }


        public static final class Builder {

            private NetworkBackingType backingType;
            private MacAddressType macType;
            private String network;

            /**
             * Create an instance.
             *
             * @param backingType backing type of the adapter
             * @param macType Address type for the NIC.
             */
            public Builder(
                    NetworkBackingType backingType,
                    MacAddressType macType
            ) {

                // Both enum values are required arguments but are stored without null checks;
                // network is set separately.
                this.backingType = backingType;
                this.macType = macType;
            }


            /**
             * Set the value of {@link EthernetInfo#getNetwork}
             *
             * @param network value for {@link EthernetInfo#getNetwork}
             * @return This builder instance to allow method chaining.
             */
            public Builder setNetwork(String network) {

                this.network = network;
                return this;
            }


            /**
             * Build a instance of {@link EthernetInfo}
             *
             * @return An instance of {@link EthernetInfo} with the fields set as configured on
             *     this {@link Builder}
             */
            public EthernetInfo build() {
                // Builds a new instance each time and validates nothing.
                EthernetInfo result = new EthernetInfo();
                result.setBackingType(this.backingType);
                result.setMacType(this.macType);
                result.setNetwork(this.network);
                return result;
            }
        }
    }


}
