/*
 * Request naming the users to look up, built by its factories.
 */
package com.jz.jar.media.request;

import java.util.Collection;
import lombok.Data;

@Data
public class UserRequest {

    private String uid, puid;
    private Collection<String> puids;

    /**
     * Fills only puids, for batch lookups.
     */
    public static UserRequest of(Collection<String> puids) {
        return new UserRequest().setPuids(puids);
    }

    /**
     * Fills uid and puid, for single lookups.
     */
    public static UserRequest of(String uid, String puid) {
        return new UserRequest().setUid(uid).setPuid(puid);
    }
}
