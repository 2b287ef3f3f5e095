/*
 * Holds one virtual machine record for the vAPI bindings as five typed Java fields plus a
 * StructValue of extra, dynamically named fields, and turns it into the generic data form.
 * _getDataValue starts from the dynamic fields and writes the five typed fields on top under their
 * wire names, and _validate checks that result against the struct definition. GuestOsType is an
 * open enumeration: a known name resolves to a shared constant, while any other name becomes a new
 * instance that reports itself as unknown. Builder fills the typed fields through the public
 * setters and leaves the dynamic store empty.
 */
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
 * Both the instance type and the default empty dynamic store come from
 * StructDefinitions.virtualMachineModel. Typed fields start as null and stay null until a setter
 * or the Builder assigns them.
 */
public final class VirtualMachineModel implements Serializable, StaticStructure {

    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String description;

    /**
     * Held as the GuestOsType wrapper, not the Values enum, so a name outside the known list can
     * still be stored here, with isUnknown() reporting it.
     */
    private GuestOsType operatingSystemType;

    private String operatingSystemName;

    /**
     * Extra fields beyond the five typed ones. It is never null, because the protected constructor
     * rejects null. It also supplies the name returned by _getCanonicalName and is the base that
     * _getDataValue copies before writing the typed fields. _setDynamicField refuses typed field
     * names, but a StructValue passed to the protected constructor or to _newInstance is stored
     * exactly as given.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Instances can exist for names outside the predefined list, so code that switches on a value
     * should go through getEnumValue(), which folds every unlisted name into Values._UNKNOWN.
     */
    public static final class GuestOsType extends ApiEnumeration<GuestOsType> {

        /**
         * Each entry except _UNKNOWN has a same-named GuestOsType constant below. getEnumValue
         * looks names up here with Values.valueOf, so every entry must match its constant's name
         * string exactly, including case.
         */
        public enum Values {
            AMAZONLINUX2_64,
            ASIANUX3_64,
            ASIANUX3,
            ASIANUX4_64,
            ASIANUX4,
            ASIANUX5_64,
            ASIANUX7_64,
            ASIANUX8_64,
            CENTOS6_64,
            CENTOS6,
            CENTOS7_64,
            CENTOS7,
            CENTOS8_64,
            CENTOS64,
            CENTOS,
            COREOS64,
            DARWIN10_64,
            DARWIN10,
            DARWIN11_64,
            DARWIN11,
            DARWIN12_64,
            DARWIN13_64,
            DARWIN14_64,
            DARWIN15_64,
            DARWIN16_64,
            DARWIN17_64,
            DARWIN18_64,
            DARWIN64,
            DARWIN,
            DEBIAN4_64,
            DEBIAN4,
            DEBIAN5_64,
            DEBIAN5,
            DEBIAN6_64,
            DEBIAN6,
            DEBIAN7_64,
            DEBIAN7,
            DEBIAN8_64,
            DEBIAN8,
            DEBIAN9_64,
            DEBIAN9,
            DEBIAN10_64,
            DEBIAN10,
            DOS,
            E_COM_STATION2,
            E_COM_STATION,
            FEDORA64,
            FEDORA,
            FREEBSD11_64,
            FREEBSD11,
            FREEBSD12_64,
            FREEBSD12,
            FREEBSD64,
            FREEBSD,
            GENERIC_LINUX,
            MANDRAKE,
            MANDRIVA64,
            MANDRIVA,
            NETWARE4,
            NETWARE5,
            NETWARE6,
            NLD9,
            OES,
            OPEN_SERVER5,
            OPEN_SERVER6,
            OPENSUSE64,
            OPENSUSE,
            ORACLE_LINUX6_64,
            ORACLE_LINUX6,
            ORACLE_LINUX7_64,
            ORACLE_LINUX7,
            ORACLE_LINUX8_64,
            ORACLE_LINUX64,
            ORACLE_LINUX,
            OS2,
            OTHER24X_LINUX64,
            OTHER24X_LINUX,
            OTHER26X_LINUX64,
            OTHER26X_LINUX,
            OTHER3X_LINUX64,
            OTHER3X_LINUX,
            OTHER4X_LINUX64,
            OTHER4X_LINUX,
            OTHER,
            OTHER64,
            OTHER_LINUX64,
            OTHER_LINUX,
            REDHAT,
            RHEL2,
            RHEL3_64,
            RHEL3,
            RHEL4_64,
            RHEL4,
            RHEL5_64,
            RHEL5,
            RHEL6_64,
            RHEL6,
            RHEL7_64,
            RHEL7,
            RHEL8_64,
            SJDS,
            SLES10_64,
            SLES10,
            SLES11_64,
            SLES11,
            SLES12_64,
            SLES12,
            SLES15_64,
            SLES64,
            SLES,
            SOLARIS10_64,
            SOLARIS10,
            SOLARIS11_64,
            SOLARIS12_64,
            SOLARIS6,
            SOLARIS7,
            SOLARIS8,
            SOLARIS9,
            SUSE64,
            SUSE,
            TURBO_LINUX64,
            TURBO_LINUX,
            UBUNTU64,
            UBUNTU,
            UNIX_WARE7,
            VMKERNEL5,
            VMKERNEL6,
            VMKERNEL65,
            VMKERNEL,
            VMWARE_PHOTON64,
            WIN2000ADV_SERV,
            WIN2000PRO,
            WIN2000SERV,
            WIN31,
            WIN95,
            WIN98,
            WINDOWS7_64,
            WINDOWS7,
            WINDOWS7SERVER64,
            WINDOWS8_64,
            WINDOWS8,
            WINDOWS8SERVER64,
            WINDOWS10_64,
            WINDOWS10,
            WINDOWS10SERVER64,
            WINDOWS_HYPER_V,
            WIN_LONGHORN64,
            WIN_LONGHORN,
            WIN_ME,
            WIN_NET_BUSINESS,
            WIN_NET_DATACENTER64,
            WIN_NET_DATACENTER,
            WIN_NET_ENTERPRISE64,
            WIN_NET_ENTERPRISE,
            WIN_NET_STANDARD64,
            WIN_NET_STANDARD,
            WIN_NET_WEB,
            WIN_NT,
            WIN_VISTA64,
            WIN_VISTA,
            WIN_XP_HOME,
            WIN_XP_PRO64,
            WIN_XP_PRO,
            /**
             * Has no GuestOsType constant and is absent from $VALUES and the name map.
             * getEnumValue returns it for any name not listed above, and the private no-argument
             * constructor uses its name.
             */
            _UNKNOWN
        }

        /**
         * Each constant passes its own identifier as its name string. If a field and its string
         * ever differed, getEnumValue would map that constant to another Values entry or to
         * _UNKNOWN, and valueOf would not find it under the field's name.
         */
        public static final GuestOsType AMAZONLINUX2_64 = new GuestOsType("AMAZONLINUX2_64");

        public static final GuestOsType ASIANUX3_64 = new GuestOsType("ASIANUX3_64");

        public static final GuestOsType ASIANUX3 = new GuestOsType("ASIANUX3");

        public static final GuestOsType ASIANUX4_64 = new GuestOsType("ASIANUX4_64");

        public static final GuestOsType ASIANUX4 = new GuestOsType("ASIANUX4");

        public static final GuestOsType ASIANUX5_64 = new GuestOsType("ASIANUX5_64");

        public static final GuestOsType ASIANUX7_64 = new GuestOsType("ASIANUX7_64");

        public static final GuestOsType ASIANUX8_64 = new GuestOsType("ASIANUX8_64");

        public static final GuestOsType CENTOS6_64 = new GuestOsType("CENTOS6_64");

        public static final GuestOsType CENTOS6 = new GuestOsType("CENTOS6");

        public static final GuestOsType CENTOS7_64 = new GuestOsType("CENTOS7_64");

        public static final GuestOsType CENTOS7 = new GuestOsType("CENTOS7");

        public static final GuestOsType CENTOS8_64 = new GuestOsType("CENTOS8_64");

        public static final GuestOsType CENTOS64 = new GuestOsType("CENTOS64");

        public static final GuestOsType CENTOS = new GuestOsType("CENTOS");

        public static final GuestOsType COREOS64 = new GuestOsType("COREOS64");

        public static final GuestOsType DARWIN10_64 = new GuestOsType("DARWIN10_64");

        public static final GuestOsType DARWIN10 = new GuestOsType("DARWIN10");

        public static final GuestOsType DARWIN11_64 = new GuestOsType("DARWIN11_64");

        public static final GuestOsType DARWIN11 = new GuestOsType("DARWIN11");

        public static final GuestOsType DARWIN12_64 = new GuestOsType("DARWIN12_64");

        public static final GuestOsType DARWIN13_64 = new GuestOsType("DARWIN13_64");

        public static final GuestOsType DARWIN14_64 = new GuestOsType("DARWIN14_64");

        public static final GuestOsType DARWIN15_64 = new GuestOsType("DARWIN15_64");

        public static final GuestOsType DARWIN16_64 = new GuestOsType("DARWIN16_64");

        public static final GuestOsType DARWIN17_64 = new GuestOsType("DARWIN17_64");

        public static final GuestOsType DARWIN18_64 = new GuestOsType("DARWIN18_64");

        public static final GuestOsType DARWIN64 = new GuestOsType("DARWIN64");

        public static final GuestOsType DARWIN = new GuestOsType("DARWIN");

        public static final GuestOsType DEBIAN4_64 = new GuestOsType("DEBIAN4_64");

        public static final GuestOsType DEBIAN4 = new GuestOsType("DEBIAN4");

        public static final GuestOsType DEBIAN5_64 = new GuestOsType("DEBIAN5_64");

        public static final GuestOsType DEBIAN5 = new GuestOsType("DEBIAN5");

        public static final GuestOsType DEBIAN6_64 = new GuestOsType("DEBIAN6_64");

        public static final GuestOsType DEBIAN6 = new GuestOsType("DEBIAN6");

        public static final GuestOsType DEBIAN7_64 = new GuestOsType("DEBIAN7_64");

        public static final GuestOsType DEBIAN7 = new GuestOsType("DEBIAN7");

        public static final GuestOsType DEBIAN8_64 = new GuestOsType("DEBIAN8_64");

        public static final GuestOsType DEBIAN8 = new GuestOsType("DEBIAN8");

        public static final GuestOsType DEBIAN9_64 = new GuestOsType("DEBIAN9_64");

        public static final GuestOsType DEBIAN9 = new GuestOsType("DEBIAN9");

        public static final GuestOsType DEBIAN10_64 = new GuestOsType("DEBIAN10_64");

        public static final GuestOsType DEBIAN10 = new GuestOsType("DEBIAN10");

        public static final GuestOsType DOS = new GuestOsType("DOS");

        public static final GuestOsType E_COM_STATION2 = new GuestOsType("E_COM_STATION2");

        public static final GuestOsType E_COM_STATION = new GuestOsType("E_COM_STATION");

        public static final GuestOsType FEDORA64 = new GuestOsType("FEDORA64");

        public static final GuestOsType FEDORA = new GuestOsType("FEDORA");

        public static final GuestOsType FREEBSD11_64 = new GuestOsType("FREEBSD11_64");

        public static final GuestOsType FREEBSD11 = new GuestOsType("FREEBSD11");

        public static final GuestOsType FREEBSD12_64 = new GuestOsType("FREEBSD12_64");

        public static final GuestOsType FREEBSD12 = new GuestOsType("FREEBSD12");

        public static final GuestOsType FREEBSD64 = new GuestOsType("FREEBSD64");

        public static final GuestOsType FREEBSD = new GuestOsType("FREEBSD");

        public static final GuestOsType GENERIC_LINUX = new GuestOsType("GENERIC_LINUX");

        public static final GuestOsType MANDRAKE = new GuestOsType("MANDRAKE");

        public static final GuestOsType MANDRIVA64 = new GuestOsType("MANDRIVA64");

        public static final GuestOsType MANDRIVA = new GuestOsType("MANDRIVA");

        public static final GuestOsType NETWARE4 = new GuestOsType("NETWARE4");

        public static final GuestOsType NETWARE5 = new GuestOsType("NETWARE5");

        public static final GuestOsType NETWARE6 = new GuestOsType("NETWARE6");

        public static final GuestOsType NLD9 = new GuestOsType("NLD9");

        public static final GuestOsType OES = new GuestOsType("OES");

        public static final GuestOsType OPEN_SERVER5 = new GuestOsType("OPEN_SERVER5");

        public static final GuestOsType OPEN_SERVER6 = new GuestOsType("OPEN_SERVER6");

        public static final GuestOsType OPENSUSE64 = new GuestOsType("OPENSUSE64");

        public static final GuestOsType OPENSUSE = new GuestOsType("OPENSUSE");

        public static final GuestOsType ORACLE_LINUX6_64 = new GuestOsType("ORACLE_LINUX6_64");

        public static final GuestOsType ORACLE_LINUX6 = new GuestOsType("ORACLE_LINUX6");

        public static final GuestOsType ORACLE_LINUX7_64 = new GuestOsType("ORACLE_LINUX7_64");

        public static final GuestOsType ORACLE_LINUX7 = new GuestOsType("ORACLE_LINUX7");

        public static final GuestOsType ORACLE_LINUX8_64 = new GuestOsType("ORACLE_LINUX8_64");

        public static final GuestOsType ORACLE_LINUX64 = new GuestOsType("ORACLE_LINUX64");

        public static final GuestOsType ORACLE_LINUX = new GuestOsType("ORACLE_LINUX");

        public static final GuestOsType OS2 = new GuestOsType("OS2");

        public static final GuestOsType OTHER24X_LINUX64 = new GuestOsType("OTHER24X_LINUX64");

        public static final GuestOsType OTHER24X_LINUX = new GuestOsType("OTHER24X_LINUX");

        public static final GuestOsType OTHER26X_LINUX64 = new GuestOsType("OTHER26X_LINUX64");

        public static final GuestOsType OTHER26X_LINUX = new GuestOsType("OTHER26X_LINUX");

        public static final GuestOsType OTHER3X_LINUX64 = new GuestOsType("OTHER3X_LINUX64");

        public static final GuestOsType OTHER3X_LINUX = new GuestOsType("OTHER3X_LINUX");

        public static final GuestOsType OTHER4X_LINUX64 = new GuestOsType("OTHER4X_LINUX64");

        public static final GuestOsType OTHER4X_LINUX = new GuestOsType("OTHER4X_LINUX");

        public static final GuestOsType OTHER = new GuestOsType("OTHER");

        public static final GuestOsType OTHER64 = new GuestOsType("OTHER64");

        public static final GuestOsType OTHER_LINUX64 = new GuestOsType("OTHER_LINUX64");

        public static final GuestOsType OTHER_LINUX = new GuestOsType("OTHER_LINUX");

        public static final GuestOsType REDHAT = new GuestOsType("REDHAT");

        public static final GuestOsType RHEL2 = new GuestOsType("RHEL2");

        public static final GuestOsType RHEL3_64 = new GuestOsType("RHEL3_64");

        public static final GuestOsType RHEL3 = new GuestOsType("RHEL3");

        public static final GuestOsType RHEL4_64 = new GuestOsType("RHEL4_64");

        public static final GuestOsType RHEL4 = new GuestOsType("RHEL4");

        public static final GuestOsType RHEL5_64 = new GuestOsType("RHEL5_64");

        public static final GuestOsType RHEL5 = new GuestOsType("RHEL5");

        public static final GuestOsType RHEL6_64 = new GuestOsType("RHEL6_64");

        public static final GuestOsType RHEL6 = new GuestOsType("RHEL6");

        public static final GuestOsType RHEL7_64 = new GuestOsType("RHEL7_64");

        public static final GuestOsType RHEL7 = new GuestOsType("RHEL7");

        public static final GuestOsType RHEL8_64 = new GuestOsType("RHEL8_64");

        public static final GuestOsType SJDS = new GuestOsType("SJDS");

        public static final GuestOsType SLES10_64 = new GuestOsType("SLES10_64");

        public static final GuestOsType SLES10 = new GuestOsType("SLES10");

        public static final GuestOsType SLES11_64 = new GuestOsType("SLES11_64");

        public static final GuestOsType SLES11 = new GuestOsType("SLES11");

        public static final GuestOsType SLES12_64 = new GuestOsType("SLES12_64");

        public static final GuestOsType SLES12 = new GuestOsType("SLES12");

        public static final GuestOsType SLES15_64 = new GuestOsType("SLES15_64");

        public static final GuestOsType SLES64 = new GuestOsType("SLES64");

        public static final GuestOsType SLES = new GuestOsType("SLES");

        public static final GuestOsType SOLARIS10_64 = new GuestOsType("SOLARIS10_64");

        public static final GuestOsType SOLARIS10 = new GuestOsType("SOLARIS10");

        public static final GuestOsType SOLARIS11_64 = new GuestOsType("SOLARIS11_64");

        public static final GuestOsType SOLARIS12_64 = new GuestOsType("SOLARIS12_64");

        public static final GuestOsType SOLARIS6 = new GuestOsType("SOLARIS6");

        public static final GuestOsType SOLARIS7 = new GuestOsType("SOLARIS7");

        public static final GuestOsType SOLARIS8 = new GuestOsType("SOLARIS8");

        public static final GuestOsType SOLARIS9 = new GuestOsType("SOLARIS9");

        public static final GuestOsType SUSE64 = new GuestOsType("SUSE64");

        public static final GuestOsType SUSE = new GuestOsType("SUSE");

        public static final GuestOsType TURBO_LINUX64 = new GuestOsType("TURBO_LINUX64");

        public static final GuestOsType TURBO_LINUX = new GuestOsType("TURBO_LINUX");

        public static final GuestOsType UBUNTU64 = new GuestOsType("UBUNTU64");

        public static final GuestOsType UBUNTU = new GuestOsType("UBUNTU");

        public static final GuestOsType UNIX_WARE7 = new GuestOsType("UNIX_WARE7");

        public static final GuestOsType VMKERNEL5 = new GuestOsType("VMKERNEL5");

        public static final GuestOsType VMKERNEL6 = new GuestOsType("VMKERNEL6");

        public static final GuestOsType VMKERNEL65 = new GuestOsType("VMKERNEL65");

        public static final GuestOsType VMKERNEL = new GuestOsType("VMKERNEL");

        public static final GuestOsType VMWARE_PHOTON64 = new GuestOsType("VMWARE_PHOTON64");

        public static final GuestOsType WIN2000ADV_SERV = new GuestOsType("WIN2000ADV_SERV");

        public static final GuestOsType WIN2000PRO = new GuestOsType("WIN2000PRO");

        public static final GuestOsType WIN2000SERV = new GuestOsType("WIN2000SERV");

        public static final GuestOsType WIN31 = new GuestOsType("WIN31");

        public static final GuestOsType WIN95 = new GuestOsType("WIN95");

        public static final GuestOsType WIN98 = new GuestOsType("WIN98");

        public static final GuestOsType WINDOWS7_64 = new GuestOsType("WINDOWS7_64");

        public static final GuestOsType WINDOWS7 = new GuestOsType("WINDOWS7");

        public static final GuestOsType WINDOWS7SERVER64 = new GuestOsType("WINDOWS7SERVER64");

        public static final GuestOsType WINDOWS8_64 = new GuestOsType("WINDOWS8_64");

        public static final GuestOsType WINDOWS8 = new GuestOsType("WINDOWS8");

        public static final GuestOsType WINDOWS8SERVER64 = new GuestOsType("WINDOWS8SERVER64");

        public static final GuestOsType WINDOWS10_64 = new GuestOsType("WINDOWS10_64");

        public static final GuestOsType WINDOWS10 = new GuestOsType("WINDOWS10");

        public static final GuestOsType WINDOWS10SERVER64 = new GuestOsType("WINDOWS10SERVER64");

        public static final GuestOsType WINDOWS_HYPER_V = new GuestOsType("WINDOWS_HYPER_V");

        public static final GuestOsType WIN_LONGHORN64 = new GuestOsType("WIN_LONGHORN64");

        public static final GuestOsType WIN_LONGHORN = new GuestOsType("WIN_LONGHORN");

        public static final GuestOsType WIN_ME = new GuestOsType("WIN_ME");

        public static final GuestOsType WIN_NET_BUSINESS = new GuestOsType("WIN_NET_BUSINESS");

        public static final GuestOsType WIN_NET_DATACENTER64 = new GuestOsType("WIN_NET_DATACENTER64");

        public static final GuestOsType WIN_NET_DATACENTER = new GuestOsType("WIN_NET_DATACENTER");

        public static final GuestOsType WIN_NET_ENTERPRISE64 = new GuestOsType("WIN_NET_ENTERPRISE64");

        public static final GuestOsType WIN_NET_ENTERPRISE = new GuestOsType("WIN_NET_ENTERPRISE");

        public static final GuestOsType WIN_NET_STANDARD64 = new GuestOsType("WIN_NET_STANDARD64");

        public static final GuestOsType WIN_NET_STANDARD = new GuestOsType("WIN_NET_STANDARD");

        public static final GuestOsType WIN_NET_WEB = new GuestOsType("WIN_NET_WEB");

        public static final GuestOsType WIN_NT = new GuestOsType("WIN_NT");

        public static final GuestOsType WIN_VISTA64 = new GuestOsType("WIN_VISTA64");

        public static final GuestOsType WIN_VISTA = new GuestOsType("WIN_VISTA");

        public static final GuestOsType WIN_XP_HOME = new GuestOsType("WIN_XP_HOME");

        public static final GuestOsType WIN_XP_PRO64 = new GuestOsType("WIN_XP_PRO64");

        public static final GuestOsType WIN_XP_PRO = new GuestOsType("WIN_XP_PRO");

        private static final long serialVersionUID = 1L;

        /**
         * Must be declared after every constant, because static initializers run in textual order
         * and an earlier declaration would capture null entries. Adding a constant means adding it
         * to Values, as a field above, and to this array.
         */
        private static final GuestOsType[] $VALUES = {
            AMAZONLINUX2_64,
            ASIANUX3_64,
            ASIANUX3,
            ASIANUX4_64,
            ASIANUX4,
            ASIANUX5_64,
            ASIANUX7_64,
            ASIANUX8_64,
            CENTOS6_64,
            CENTOS6,
            CENTOS7_64,
            CENTOS7,
            CENTOS8_64,
            CENTOS64,
            CENTOS,
            COREOS64,
            DARWIN10_64,
            DARWIN10,
            DARWIN11_64,
            DARWIN11,
            DARWIN12_64,
            DARWIN13_64,
            DARWIN14_64,
            DARWIN15_64,
            DARWIN16_64,
            DARWIN17_64,
            DARWIN18_64,
            DARWIN64,
            DARWIN,
            DEBIAN4_64,
            DEBIAN4,
            DEBIAN5_64,
            DEBIAN5,
            DEBIAN6_64,
            DEBIAN6,
            DEBIAN7_64,
            DEBIAN7,
            DEBIAN8_64,
            DEBIAN8,
            DEBIAN9_64,
            DEBIAN9,
            DEBIAN10_64,
            DEBIAN10,
            DOS,
            E_COM_STATION2,
            E_COM_STATION,
            FEDORA64,
            FEDORA,
            FREEBSD11_64,
            FREEBSD11,
            FREEBSD12_64,
            FREEBSD12,
            FREEBSD64,
            FREEBSD,
            GENERIC_LINUX,
            MANDRAKE,
            MANDRIVA64,
            MANDRIVA,
            NETWARE4,
            NETWARE5,
            NETWARE6,
            NLD9,
            OES,
            OPEN_SERVER5,
            OPEN_SERVER6,
            OPENSUSE64,
            OPENSUSE,
            ORACLE_LINUX6_64,
            ORACLE_LINUX6,
            ORACLE_LINUX7_64,
            ORACLE_LINUX7,
            ORACLE_LINUX8_64,
            ORACLE_LINUX64,
            ORACLE_LINUX,
            OS2,
            OTHER24X_LINUX64,
            OTHER24X_LINUX,
            OTHER26X_LINUX64,
            OTHER26X_LINUX,
            OTHER3X_LINUX64,
            OTHER3X_LINUX,
            OTHER4X_LINUX64,
            OTHER4X_LINUX,
            OTHER,
            OTHER64,
            OTHER_LINUX64,
            OTHER_LINUX,
            REDHAT,
            RHEL2,
            RHEL3_64,
            RHEL3,
            RHEL4_64,
            RHEL4,
            RHEL5_64,
            RHEL5,
            RHEL6_64,
            RHEL6,
            RHEL7_64,
            RHEL7,
            RHEL8_64,
            SJDS,
            SLES10_64,
            SLES10,
            SLES11_64,
            SLES11,
            SLES12_64,
            SLES12,
            SLES15_64,
            SLES64,
            SLES,
            SOLARIS10_64,
            SOLARIS10,
            SOLARIS11_64,
            SOLARIS12_64,
            SOLARIS6,
            SOLARIS7,
            SOLARIS8,
            SOLARIS9,
            SUSE64,
            SUSE,
            TURBO_LINUX64,
            TURBO_LINUX,
            UBUNTU64,
            UBUNTU,
            UNIX_WARE7,
            VMKERNEL5,
            VMKERNEL6,
            VMKERNEL65,
            VMKERNEL,
            VMWARE_PHOTON64,
            WIN2000ADV_SERV,
            WIN2000PRO,
            WIN2000SERV,
            WIN31,
            WIN95,
            WIN98,
            WINDOWS7_64,
            WINDOWS7,
            WINDOWS7SERVER64,
            WINDOWS8_64,
            WINDOWS8,
            WINDOWS8SERVER64,
            WINDOWS10_64,
            WINDOWS10,
            WINDOWS10SERVER64,
            WINDOWS_HYPER_V,
            WIN_LONGHORN64,
            WIN_LONGHORN,
            WIN_ME,
            WIN_NET_BUSINESS,
            WIN_NET_DATACENTER64,
            WIN_NET_DATACENTER,
            WIN_NET_ENTERPRISE64,
            WIN_NET_ENTERPRISE,
            WIN_NET_STANDARD64,
            WIN_NET_STANDARD,
            WIN_NET_WEB,
            WIN_NT,
            WIN_VISTA64,
            WIN_VISTA,
            WIN_XP_HOME,
            WIN_XP_PRO64,
            WIN_XP_PRO
        };

        /**
         * Built once from $VALUES, so it must come after that array. valueOf uses it to return the
         * shared constant for a predefined name instead of allocating a new object.
         */
        private static final Map<String, GuestOsType> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap(
            GuestOsType.$VALUES);

        /**
         * Creates an instance named after Values._UNKNOWN, so getEnumValue on it returns _UNKNOWN
         * and isUnknown is true.
         */
        private GuestOsType() {
            super(Values._UNKNOWN.name());
        }

        /**
         * Private, so instances come only from the constants above and from valueOf, which
         * readResolve also goes through.
         */
        private GuestOsType(final String value) {
            super(value);
        }

        /**
         * Returns a clone so callers cannot reorder or overwrite the shared array. The result
         * holds only the predefined constants, in declaration order. It never contains an instance
         * made for an unlisted name and has no _UNKNOWN entry.
         */
        public static GuestOsType[] values() {
            return $VALUES.clone();
        }

        /**
         * Null is rejected with NullPointerException before any lookup. "UBUNTU" returns the
         * shared UBUNTU constant. An unlisted string such as "NEW_OS", or "_UNKNOWN" itself,
         * yields a fresh instance carrying that exact string, so two calls with the same unlisted
         * name return two distinct objects.
         */
        public static GuestOsType valueOf(final String s) {
            if (s == null) {
                throw new NullPointerException();
            }
            // Finds an entry only for names built from $VALUES, so a predefined name always comes
            // back as its shared instance.
            final GuestOsType predefined = $NAME_TO_VALUE_MAP.get(s);
            if (predefined != null) {
                return predefined;
            } else {
                // Unlisted names are kept rather than rejected. The new instance is not put into
                // the map, so nothing is cached between calls.
                return new GuestOsType(s);
            }
        }

        /**
         * Comparing with == is valid because Values is a Java enum. The result is true for every
         * unlisted name and also for an instance whose name is literally "_UNKNOWN".
         */
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Maps this instance's name onto Values by exact, case-sensitive match. Values.valueOf
         * throws IllegalArgumentException for a name with no entry, and that is caught and turned
         * into _UNKNOWN. For example, the UBUNTU constant gives Values.UBUNTU, while an instance
         * named "ubuntu" gives _UNKNOWN.
         */
        public Values getEnumValue() {
            try {
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Replaces a deserialized instance with the predefined constant of the
         * same name, if there is one.
         */
        private Object readResolve() {
            // For a name with no predefined constant, valueOf builds a new instance, so such a
            // value keeps its name after deserialization but is not shared.
            return valueOf(name());
        }
    }

    /**
     * Starts with an empty dynamic store named after the struct definition, so for instances built
     * this way _getCanonicalName matches _getCanonicalTypeName.
     */
    public VirtualMachineModel() {
        this(createEmptyStructValue());
    }

    /**
     * Validate.notNull throws IllegalArgumentException on null, so later uses of the dynamic store
     * need no null checks. The given value is kept as is, including any fields whose names match
     * typed ones.
     */
    protected VirtualMachineModel(StructValue __dynamicStructureFields) {
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public GuestOsType getOperatingSystemType() {
        return operatingSystemType;
    }

    /**
     * No conversion is done here. To store a name outside the predefined list, obtain the instance
     * from GuestOsType.valueOf first.
     */
    public void setOperatingSystemType(GuestOsType operatingSystemType) {
        this.operatingSystemType = operatingSystemType;
    }

    public String getOperatingSystemName() {
        return operatingSystemName;
    }

    public void setOperatingSystemName(String operatingSystemName) {
        this.operatingSystemName = operatingSystemName;
    }

    /**
     * _updateDataValue and _setDynamicField look up field definitions through this, so the names
     * they use must exist in StructDefinitions.virtualMachineModel.
     */
    public StructType _getType() {
        return StructDefinitions.virtualMachineModel;
    }

    /**
     * Writes the typed fields onto the value returned by copy(), not directly onto
     * __dynamicStructureFields. The result holds the dynamic fields plus the five typed ones, and
     * the typed values take the place of any same-named dynamic entries.
     */
    public StructValue _getDataValue() {
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Field names here are wire names; for example, operatingSystemType goes out as
     * operating_system_type. Each name is used twice, to set the field and to fetch its field type
     * from the struct definition, and that type drives BindingsUtil.toDataValue. Null Java fields
     * are passed to it unchanged.
     */
    protected void _updateDataValue(StructValue __dataValue) {
        __dataValue.setField("id", BindingsUtil.toDataValue(id,
            _getType().getField("id")));
        __dataValue.setField("name", BindingsUtil.toDataValue(name,
            _getType().getField("name")));
        __dataValue.setField("description", BindingsUtil.toDataValue(description,
            _getType().getField("description")));
        // The only typed field that is not a String; it is converted using the
        // operating_system_type field type from the definition.
        __dataValue.setField("operating_system_type", BindingsUtil.toDataValue(operatingSystemType,
            _getType().getField("operating_system_type")));
        __dataValue.setField("operating_system_name", BindingsUtil.toDataValue(operatingSystemName,
            _getType().getField("operating_system_name")));
    }

    /**
     * Validation runs on a newly built data value, so it checks the current typed fields together
     * with the dynamic ones. Any failure comes from StructType.validate, and the instance itself
     * is not modified.
     */
    public void _validate() {
        StructType structType = _getType();
        structType.validate(_getDataValue());
    }

    /**
     * Equality and hashCode below both delegate to BindingsUtil, so if either is changed the other
     * must be changed too, to keep equal objects hashing alike.
     */
    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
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
     * Checks the name carried by the dynamic store, not the class type, so an instance wrapping a
     * StructValue of another type name answers for that name.
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Names of typed fields are refused with BindingsException, so a dynamic entry cannot shadow
     * one. Any other name is set on the dynamic store, which _getDataValue starts from on every
     * call.
     */
    public void _setDynamicField(String fieldName, DataValue fieldData) {
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, fieldData);
    }

    /**
     * A missing name raises BindingsException instead of returning null, so when a field is
     * optional, check _getDynamicFieldNames first.
     */
    public DataValue _getDynamicField(String fieldName) {
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Lists the names in the dynamic store only. Typed fields appear here only if the StructValue
     * given at construction already held them.
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.virtualMachineModel;
    }

    /**
     * Instance-level name taken from the dynamic store. It differs from _getCanonicalTypeName when
     * _newInstance wrapped a StructValue with another name.
     */
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Wraps the given value directly as the dynamic store. The typed Java fields are not read from
     * it and start out null, and _getDataValue then writes those converted nulls over any
     * same-named fields the wrapped value holds.
     */
    public static VirtualMachineModel _newInstance(StructValue __dataValue) {
        return new VirtualMachineModel(__dataValue);
    }

    /**
     * Named after the struct definition, so the default instance carries the canonical type name.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.virtualMachineModel.getName());
    }

    /**
     * Collects the five typed values and copies them onto a new instance at build time. Fields
     * never set stay null, and dynamic fields cannot be supplied through the builder.
     */
    public static final class Builder {

        private String id;

        private String name;

        private String description;

        private VirtualMachineModel.GuestOsType operatingSystemType;

        private String operatingSystemName;

        /**
         * Each setter stores its value and returns the same builder, so calls can be chained. A
         * later call for the same field replaces the earlier value.
         */
        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setOperatingSystemType(VirtualMachineModel.GuestOsType operatingSystemType) {
            this.operatingSystemType = operatingSystemType;
            return this;
        }

        public Builder setOperatingSystemName(String operatingSystemName) {
            this.operatingSystemName = operatingSystemName;
            return this;
        }

        /**
         * Each call creates a new VirtualMachineModel through the public constructor. The builder
         * can therefore be reused, and later setter calls do not affect results already built.
         */
        public VirtualMachineModel build() {
            VirtualMachineModel result = new VirtualMachineModel();
            result.setId(id);
            result.setName(name);
            result.setDescription(description);
            result.setOperatingSystemType(operatingSystemType);
            result.setOperatingSystemName(operatingSystemName);
            return result;
        }

    }

}
