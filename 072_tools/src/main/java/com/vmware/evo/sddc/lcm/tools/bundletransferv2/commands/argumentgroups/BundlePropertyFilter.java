/*
 * Groups the picocli options that decide which binaries are selected: a required VCF version or
 * version range, plus an optional SKU, image type, component, component version, lifecycle owner
 * and three boolean flags. Picocli fills these private fields while parsing the command line. The
 * two version options go through the named converters, and the enum-typed options are matched by
 * constant name. Lombok's @Getter then exposes every field through getters only, with no setters.
 * Object-typed options that are omitted stay null.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.argumentgroups;

import com.vmware.evo.sddc.common.version.VMwareProductVersion;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleImageType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleSoftwareType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.BundleVersionRange;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.ManagedByType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.options.SkuType;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.BundleVersionConverter;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.processors.ComponentVersionConverter;

import lombok.Getter;

import picocli.CommandLine.Option;

@Getter
public class BundlePropertyFilter {

    /**
     * This is the only required option in the group, so picocli rejects a command line that lacks
     * it. BundleVersionConverter turns text such as 9.0 or 9.0..9.1 into a BundleVersionRange
     * before the field is set.
     */
    @Option(
        names = "--vcf-version",
        converter = BundleVersionConverter.class,
        paramLabel = "<vcf version[..[end version]]>",
        required = true,
        description = "Version of VMware Cloud Foundation (VCF) for which binaries to be downloaded. Provided" +
                      " version should be of format a.b, a.b.c or a.b.c.d. For example, if 9.0 is provided," +
                      " 9.0.0.0 major release and all the maintenance release for 9.0.x is returned. If" +
                      " 9.0.1 is provided only 9.0.1.x release is returned. If 9.0.1.0 is provided, exact" +
                      " release version is matched. Version range is also supported with format" +
                      " start_version..end_version. When version range option is used all binaries from" +
                      " start version inclusive till end version inclusive will be downloaded. If end" +
                      " version is not provided (e.g. 9.0..) binaries for all released versions higher" +
                      " than 9.0 will be downloaded."
    )
    private BundleVersionRange version;

    /**
     * Picocli expands ${COMPLETION-CANDIDATES} to the SkuType constants, so the help list follows
     * the enum. The paramLabel is fixed text and does not follow the enum.
     */
    @Option(
        names = "--sku",
        paramLabel = "<VCF|VVF>",
        description = "Offering type for which binaries to be downloaded. Possible values [${COMPLETION-CANDIDATES}]."
    )
    private SkuType sku;

    @Option(
        names = {"--type", "-t"},
        paramLabel = "<INSTALL|UPGRADE>",
        description = "Type of binary to be downloaded. Possible values [${COMPLETION-CANDIDATES}]."
    )
    private BundleImageType type;

    /**
     * There is no paramLabel here, so picocli's default parameter label appears in the usage text.
     */
    @Option(
        names = "--component",
        description = "Component type for which to download binaries. Possible values [${COMPLETION-CANDIDATES}]."
    )
    private BundleSoftwareType component;

    /**
     * This value is parsed independently of --component, and no check in this class links the two
     * options.
     */
    @Option(
        names = "--component-version",
        converter = ComponentVersionConverter.class,
        paramLabel = "<component version>",
        description = "Component version for which to filter the binaries."
    )
    private VMwareProductVersion componentVersion;


    @Option(
        names = "--lifecycle-managed-by",
        paramLabel = "<SDDC_MANAGER_VCF|VRSLCM|VCF_FLEET_LCM|SELF>",
        description = "Download binaries whose lifecycle is managed by the provided component. " +
                      "Possible values [${COMPLETION-CANDIDATES}]."
    )
    private ManagedByType lifecycleManagedBy;

    /**
     * A boolean option that declares no arity takes no value. Giving the flag sets the field to
     * true, and otherwise it stays false.
     */
    @Option(
        names = "--automated-install",
        defaultValue = "false",
        description = "Download binaries needed by VCF Installer."
    )
    private boolean automatedInstall;

    @Option(
        names = "--patches-only",
        defaultValue = "false",
        description = "Download binaries for patch versions of components."
    )
    private boolean patchesOnly;

    /**
     * Nothing in this class stops --patches-only and --upgrades-only from both being set.
     */
    @Option(
        names = "--upgrades-only",
        defaultValue = "false",
        description = "Download binaries for upgrade versions of components."
    )
    private boolean upgradesOnly;
}
