// Stand-in for the discovery engine's probe API: UserCredential, a user name and password.
package com.fennerix.discovery.cred;

public class UserCredential extends Credential {

	private final String username;
	private final String password;

	public UserCredential(String username, String password, String... categories) {
		super(categories);
		this.username = username;
		this.password = password;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	/** Names the user, never the password (it is written to the probe log). */
	@Override
	public String toString() {
		return "UserCredential[" + username + "]";
	}
}
