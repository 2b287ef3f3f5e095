/*
 * Declares what a download service client must offer: importing a bundle under an import id, plus
 * querying and removing binaries and artifacts on an ops host. Every call takes the same ops
 * authentication arguments, and transport failures surface as IOException. The removal calls may
 * also throw URISyntaxException.
 */
package com.vmware.evo.sddc.lcm.tools.bundletransferv2.utils;

import com.vmware.evo.sddc.lcm.tools.bundletransferv2.artifacts.commands.arguments.ArtifactsFilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.FilterArguments;
import com.vmware.evo.sddc.lcm.tools.bundletransferv2.commands.arguments.OpsAuthConfigurationArguments;
import com.vmware.vcf.downloadservice.model.v1.artifact.ArtifactQueryResultElement;
import com.vmware.vcf.downloadservice.model.v1.binary.BinaryQueryResultElement;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Set;

public interface DownloadServiceApiAdapter {

    enum PackageType {
        BINARIES,
        ESX,
        ARTIFACTS;

        /**
         * Returns name(), so the string form is exactly the constant identifier; for example, ESX
         * prints as "ESX".
         */
        @Override
        public String toString() {
            return name();
        }
    }

    void processImport(String baseUrl, String importId, String bundlePath, OpsAuthConfigurationArguments opsAuthArguments,
                       boolean hideFlag)
        throws IOException;

    /**
     * The ids arrive as a Set, so any duplicate id is collapsed before the call.
     */
    void removeBinaries(String opsFqdn, Set<String> bundleIds, OpsAuthConfigurationArguments opsAuthArguments)
        throws IOException, URISyntaxException;

    List<BinaryQueryResultElement> queryBinaries(String opsFqdn,
                                                 FilterArguments filterArguments,
                                                 OpsAuthConfigurationArguments opsAuthArguments)
        throws IOException;

    /**
     * Mirrors queryBinaries, but filters with ArtifactsFilterArguments and returns artifact result
     * elements.
     */
    List<ArtifactQueryResultElement> queryArtifacts(String opsFqdn,
                                                    ArtifactsFilterArguments filterArguments,
                                                    OpsAuthConfigurationArguments opsAuthArguments)
        throws IOException;

    void removeArtifacts(String opsFqdn, Set<String> artifactsIds, OpsAuthConfigurationArguments opsAuthArguments)
        throws IOException, URISyntaxException;
}
