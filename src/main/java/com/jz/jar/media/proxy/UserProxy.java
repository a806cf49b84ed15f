/*
 * Looks up users by uid within one brand in user_info and returns them as UserWrapper objects.
 * Every public method funnels into findUsers, which runs a single query. The single-user methods
 * wrap one id in a singleton set and pick it back out of the map.
 */
package com.jz.jar.media.proxy;

import com.jz.jar.media.enums.BrandEnum;
import com.jz.jar.media.request.UserRequest;
import com.jz.jar.media.wrapper.UserWrapper;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserProxy {

    @Autowired
    private DSLContext dsl;

    public Map<String, UserWrapper> getSimpleParentInfoHas(BrandEnum brand, UserRequest request) {
        return findUsers(brand, request.getPuids());
    }

    public UserWrapper getSimpleParentInfo(BrandEnum brand, UserRequest request) {
        return findUsers(brand, Collections.singleton(request.getPuid())).get(request.getPuid());
    }

    /**
     * The simple flag is ignored, so a student is fetched exactly like a parent.
     */
    public UserWrapper getStudentInfo(String suid, boolean simple, BrandEnum brand) {
        return findUsers(brand, Collections.singleton(suid)).get(suid);
    }

    private Map<String, UserWrapper> findUsers(BrandEnum brand, Collection<String> uids) {
        // fetchMap keys by uid, so a uid with no row for this brand is simply absent and the
        // single-user methods return null; jOOQ throws if two rows share a uid.
        return dsl.select(DSL.field("uid"), DSL.field("name")).from("user_info").where(DSL.field("uid").in(uids), DSL.field("brand").eq(brand.name())).fetchMap(DSL.field("uid", String.class), UserWrapper.class);
    }
}
