/*
 * Mount check for the mockinventory profile that treats any existing path, whether file or
 * directory, as mounted, without looking at file stores.
 */
package com.vmware.evo.sddc.lcm.file.common;

import com.vmware.evo.sddc.lcm.file.bundle.client.NfsClient;
import com.vmware.vcf.common.util.GetNormalized;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Component;

@Component("com.vmware.evo.sddc.lcm.file.common.NfsClientMockImpl")
@Profile("mockinventory")
public class NfsClientMockImpl extends NfsClient {

    @Override
    public boolean mountPointExists(String mountPath) throws UnknownHostException, IOException {
        if (mountPath == null) {
            return false;
        }

        File repoDirectory = GetNormalized.getNormalizedFile(mountPath);

        // A null path returns false before normalization; otherwise the result is simply whether
        // the normalized path exists.
        if (repoDirectory.exists()) {
            return true;
        }
        return false;
    }
}
