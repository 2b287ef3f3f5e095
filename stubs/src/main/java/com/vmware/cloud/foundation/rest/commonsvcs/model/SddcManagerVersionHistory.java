// Stand-in for the generated REST client model of the platform's common services API (JSON field names as the service writes them).
package com.vmware.cloud.foundation.rest.commonsvcs.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SddcManagerVersionHistory {
    private List<String> versions;
}
