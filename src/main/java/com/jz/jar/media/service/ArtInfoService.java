/*
 * Reads art_info rows into ArtInfo objects, either as a batch by id or as one row by id and brand.
 */
package com.jz.jar.media.service;

import com.jz.jar.media.enums.BrandEnum;
import com.jz.jooq.media.tables.pojos.ArtInfo;
import java.util.List;
import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArtInfoService {

    @Autowired
    private DSLContext dsl;

    /**
     * No brand filter here, and rows arrive in database order rather than in the order of ids.
     */
    public List<ArtInfo> findSimpleArtInfo(List<String> ids) {
        return dsl.selectFrom("art_info").where(DSL.field("id").in(ids)).fetchInto(ArtInfo.class);
    }

    public ArtInfo getArtInfo(String id, BrandEnum brand) {
        // Returns null when no row matches; fetchOneInto throws if more than one row does.
        return dsl.selectFrom("art_info").where(DSL.field("id").eq(id), DSL.field("brand").eq(brand.name())).fetchOneInto(ArtInfo.class);
    }
}
