/*
 * Catalogue of the shell command lines run on an ESX host, with each enum constant holding one
 * fixed command string that Lombok exposes through getCommand. The templates carry printf-style
 * placeholders (%s, %d, %b), which the caller fills in argument order before the command runs.
 * isSshCommand classifies an entry by its text alone: anything not starting with "esxcli " counts
 * as an SSH command. So the python, vim-cmd, localcli, find, vdq, vmkping and awk entries are SSH
 * commands, and every other entry is not.
 */
package com.vmware.evo.sddc.common.client.vmware.esx;

import lombok.Getter;
import lombok.ToString;

/**
 * Static utilities for different esx/ssh commands that we use
 */
@Getter
@ToString
public enum EsxCommands {
    /**
     * Runs the script at the path named by EsxFiles.TMP_CAPACITY_FLASH_PY, so that file has to be
     * on the host first; the same holds for the next entry and TMP_CREATE_VSAN_DISK_PY.
     */
    CAPACITY_FLASH_PY("python /tmp/capacityflash.py"),
    CREATE_VSAN_DISK_PY("python /tmp/createvd.py"),
    ESXCLI_ISCSI_ADAPTER_DISCOVERY_SENDTARGET_LIST("esxcli iscsi adapter discovery sendtarget list"),
    ESXCLI_ISCSI_ADAPTER_LIST("esxcli iscsi adapter list"),
    ESXCLI_NETWORK_DIAG_PING("esxcli network diag ping --host %s"),
    ESXCLI_NETWORK_DIAG_PING6("esxcli network diag ping --ipv6 --host %s"),
    /**
     * The four %s slots, in order, are the argument to the service start call, the sshdpu -d
     * target, the ping host, and the argument to the stop call. The heredoc runs the vxlan ping
     * over sshdpu with its stderr dropped, and the SSH service is then stopped.
     */
    ESXCLI_DPU_NETWORK_DIAG_VXLAN_PING("vim-cmd combinersvc/dpu_services/start TSM-SSH %s; sshdpu -d %s <<EOF 2>/dev/null\n" +
                                       "esxcli network diag ping --host %s --netstack=vxlan\n" +
                                       "EOF\nvim-cmd combinersvc/dpu_services/stop TSM-SSH %s"),
    DPU_DETAIL("localcli --plugin-dir /usr/lib/vmware/esxcli/int hardwareinternal dpu list"),

    ESXCLI_NETWORK_IP_INTERFACE_IPV6_GET("esxcli network ip interface ipv6 get --interface-name %s"),
    ESXCLI_NETWORK_IP_INTERFACE_ADD("esxcli network ip interface add --interface-name %s --mtu %d --portgroup-name '%s'"),
    /**
     * The %s/%d pair forms CIDR notation: "fd00::1" and 64 give --ipv6 fd00::1/64.
     */
    ESXCLI_NETWORK_IP_INTERFACE_ADD_IPV6_ADDR("esxcli network ip interface ipv6 address add --interface-name %s --ipv6 %s/%d"),
    ESXCLI_DISTRIBUTED_NETWORK_IP_INTERFACE_ADD("esxcli network ip interface add --interface-name %s --mtu %d --dvs-name '%s' --dvport-id '%s'"),
    ESXCLI_NETWORK_VSWITCH_STANDARD_ADD("esxcli network vswitch standard add --vswitch-name='%s'"),

    ESXCLI_NETWORK_NIC_LIST("esxcli network nic list"),

    ESXCLI_STORAGE_CORE_ADAPTER_LIST("esxcli storage core adapter list"),
    ESXCLI_STORAGE_CORE_ADAPTER_RESCAN("esxcli storage core adapter rescan --all"),
    ESXCLI_STORAGE_CORE_DEVICE_LIST("esxcli storage core device list"),
    ESXCLI_STORAGE_CORE_DEVICE_PARTITION_LIST("esxcli storage core device partition list --device %s"),
    ESXCLI_STORAGE_CORE_PATH_LIST("esxcli storage core path list"),
    ESXCLI_STORAGE_FILESYSTEM_LIST("esxcli storage filesystem list"),

    ESXCLI_SYSTEM_SETTINGS_ADVANCED_LIST("esxcli system settings advanced list --option %s"),
    ESXCLI_SYSTEM_SETTINGS_ADVANCED_SET_INT("esxcli system settings advanced set --option %s --int-value %d"),
    ESXCLI_VMFS_EXTENT_LIST("esxcli storage vmfs extent list"),

    ESXCLI_SYSTEM_MODULE_LIST("esxcli system module list"),

    ESXCLI_VSAN_CLUSTER_GET("esxcli vsan cluster get"),
    ESXCLI_VSAN_CLUSTER_JOIN("esxcli vsan cluster join --cluster-uuid %s"),
    ESXCLI_VSAN_CLUSTER_LEAVE("esxcli vsan cluster leave"),
    ESXCLI_VSAN_DATASTORE_NAME_GET("esxcli vsan datastore name get"),
    ESXCLI_VSAN_DATASTORE_NAME_SET("esxcli vsan datastore name set --newname %s"),
    /**
     * Only the policy class is filled in; the policy expression itself is fixed text.
     */
    ESXCLI_VSAN_POLICY_SETDEFAULT("esxcli vsan policy setdefault --policy '((\"hostFailuresToTolerate\" i1) (\"forceProvisioning\" i1))' --policy-class %s"),
    ESXCLI_VSAN_POLICY_CLEAR_DEFAULT("esxcli vsan policy cleardefault"),
    ESXCLI_VSAN_STORAGE_ADD("esxcli vsan storage add --ssd %s"),
    ESXCLI_VSAN_STORAGE_AUTO_MODE_SET("esxcli vsan storage automode set --enabled %b"),
    ESXCLI_VSAN_STORAGE_LIST("esxcli vsan storage list"),
    ESXCLI_VSAN_STORAGE_REMOVE("esxcli vsan storage remove --uuid %s"),

    FIND_BROKEN_SYMLINKS_COMMAND("find -L / -maxdepth 1 -user root -type l"),
    VDQ_Q("vdq -q"),

    /**
     * Named like an esxcli entry, but it starts with vmkping, so isSshCommand reports true for it.
     */
    ESXCLI_VMKPING_COMMAND("vmkping -6 -I %s"),

    ESXCLI_SYSTEM_ACCOUNT_LIST("esxcli system account list"),
    SSH_GET_PASSWORD_LAST_CHANGE_EPOCH_DAYS("awk -F: '$1==\"%s\" {print $3}' /etc/shadow");

    private static final String ESXCLI_PREFIX = "esxcli ";

    private final String command;

    EsxCommands(String command) {
        this.command = command;
    }

    /**
     * "esxcli vsan storage list" returns false and "vdq -q" returns true. The prefix includes the
     * trailing space, so a command that does not continue past "esxcli " does not match.
     */
    public boolean isSshCommand() {
        return !command.startsWith(ESXCLI_PREFIX);
    }

}
