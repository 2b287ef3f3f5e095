package com.vmware.vcf.common.nsxt.sdk.client.connection;

import com.vmware.nsx.model.NodeUserProperties;

import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

/**
 * Instances built with the no-argument constructor have a null connection.
 */
@NoArgsConstructor(force = true)
@Slf4j
public class NsxtManagerNodeUserOperations extends AbstractNsxtManagerOperations {

    protected NsxtManagerNodeUserOperations(final ApiConnection apiConnection) {
        super(apiConnection);
    }

    /**
     * Updates password expiration for specific user
     * @param user the username for which the password expiration will be updated
     * @param passwordChangeFrequency the password expiration
     */
    public void updatePasswordChangeFrequency(String user, long passwordChangeFrequency) {
        // Reads the current user first so the update sends the full properties with only the
        // frequency changed.
        NodeUserProperties userProps = this.apiConnection.userOperations().getByUserName(user);
        userProps.setPasswordChangeFrequency(passwordChangeFrequency);
        // The numeric user id is turned into a string because update takes the id as text.
        this.apiConnection.userOperations().update(String.valueOf(userProps.getUserid()), userProps);
    }

    /**
     * Iterate over all configured users and set to all of them the same expiration
     * @param passwordChangeFrequency general password change frequency
     */
    public void updatePasswordChangeFrequency(Long passwordChangeFrequency) {
        // Updates each listed user one at a time; a failure stops the loop and leaves earlier
        // users already changed.
        this.apiConnection.userOperations().list().getResults().forEach(user -> {
            log.debug("Updating password_change_frequency for {} from {} to {}", user.getUsername(), user.getPasswordChangeFrequency(),
                      passwordChangeFrequency);
            user.setPasswordChangeFrequency(passwordChangeFrequency);
            this.apiConnection.userOperations().update(String.valueOf(user.getUserid()), user);
        });
    }

    public NodeUserProperties getNodeUserPropertiesByUserName(String username) {
        return this.apiConnection.userOperations().getByUserName(username);
    }

    /**
     * Gets user with specific username.
     *
     * @param username the username to search for
     * @param filter   additional filter for searching.
     */
    public NodeUserProperties getNodeUserPropertiesByUserName(String username, String filter) {
        return this.apiConnection.userOperations().getByUserName(username, filter);
    }

    /**
     * Create a new local API user
     *
     * @return properties of the created user
     */
    public NodeUserProperties createUser(NodeUserProperties userProperties) {
        return this.apiConnection.userOperations().createUser(userProperties);
    }

    public NodeUserProperties createServiceUser(NodeUserProperties userProperties) {
        return this.apiConnection.userOperations().createServiceUser(userProperties);
    }

    public void deleteUser(String userId) {
        this.apiConnection.userOperations().delete(userId);
    }

    public NodeUserProperties getUserById(final long userId) {
        return this.apiConnection.userOperations().getUserById(userId);
    }

    public NodeUserProperties getServiceAccountByName(final String svcAcctName) {
        return this.apiConnection.userOperations().getServiceAccountByName(svcAcctName);
    }
}
