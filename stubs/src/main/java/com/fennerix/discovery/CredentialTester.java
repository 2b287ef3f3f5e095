// Stand-in for the discovery engine's probe API: CredentialTester, a probe that can check a credential against a target.
package com.fennerix.discovery;

import com.fennerix.discovery.cred.Credential;

public interface CredentialTester {

	CredentialTestResult testCredential(Credential credential, Target target);
}
