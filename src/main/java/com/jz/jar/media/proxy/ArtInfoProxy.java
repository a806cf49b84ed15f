/*
 * Builds display wrappers for artworks from stored art rows, the JSON resource held in each row,
 * compressed image URLs, like data and owner info from the injected services. getSimpleArtInfo
 * loads a batch by id and adds owner, like count and like flag only when the request carries a
 * uid. getSimpleArtInfoHas re-keys that list by art id. getArtInfo loads one artwork for a brand,
 * hides it unless it is open or owned by the requester, and fills its pictures, like data, owner
 * and, on request, student info.
 */
package com.jz.jar.media.proxy;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.jz.common.utils.collection.ArrayMapTools;
import com.jz.common.utils.collection.OrderTool;
import com.jz.common.utils.json.GsonTools;
import com.jz.common.utils.text.StringTools;
import com.jz.jar.media.beans.ArtResource;
import com.jz.jar.media.enums.BrandEnum;
import com.jz.jar.media.request.ArtRequest;
import com.jz.jar.media.request.UserRequest;
import com.jz.jar.media.service.ArtInfoService;
import com.jz.jar.media.service.ArtLikeService;
import com.jz.jar.media.tool.AliyunBean;
import com.jz.jar.media.tool.PictureCompress;
import com.jz.jar.media.wrapper.ArtInfoWrapper;
import com.jz.jar.media.wrapper.UserWrapper;
import com.jz.jooq.media.tables.pojos.ArtInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.MapUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * 作品信息
 */
@Lazy
@Service
public class ArtInfoProxy {

    @Autowired
    private ArtInfoService artInfoService;

    @Autowired
    private ArtLikeService artLikeService;

    @Autowired
    private UserProxy userProxy;

    /**
     * 作品基本信息
     */
    public List<ArtInfoWrapper> getSimpleArtInfo(BrandEnum brand, ArtRequest request) {
        // An empty id list gives null rather than an empty list; getSimpleArtInfoHas turns that
        // null into an empty map.
        if (ArrayMapTools.isEmpty(request.getArtIds())) {
            return null;
        }
        List<ArtInfo> artInfos = artInfoService.findSimpleArtInfo(request.getArtIds());
        if (ArrayMapTools.isEmpty(artInfos)) {
            return null;
        }

        boolean withOtherInfo = false;
        Map<String, UserWrapper> uid2User = null;
        Map<String, Integer> likeCount = null;
        List<String> likes = null;
        // The assignment both records and tests whether a uid is present. Without a uid, user,
        // like count and like flag stay unset on every wrapper.
        if (withOtherInfo = null != request.getUid()) {
            // Collecting into a set means each owner is looked up once, however many of their arts
            // are in the batch.
            Set<String> puids = artInfos.stream().map(ArtInfo::getPuid).collect(Collectors.toSet());
            uid2User = userProxy.getSimpleParentInfoHas(brand, UserRequest.of(puids));
            likeCount = artLikeService.getLikeCount(request.getArtIds());
            likes = artLikeService.screenLike(request.getArtIds(), request.getUid());
        }

        List<ArtInfoWrapper> wrappers = Lists.newArrayList();
        for (ArtInfo artInfo : artInfos) {
            // A row whose resource parses to null is skipped, so the result can hold fewer
            // wrappers than requested ids.
            ArtResource resource = GsonTools.gson.fromJson(artInfo.getResource(), ArtResource.class);
            if (null == resource) {
                continue;
            }

            ArtInfoWrapper wrapper = ArtInfoWrapper.of(artInfo);
            wrapper.setType(resource.getType())
                    .setWid(resource.getWid());

            wrapper.setPic(AliyunBean.getImagesUrl(resource.getPic(), PictureCompress._60));

            if (withOtherInfo) {
                wrapper.setUser(uid2User.get(artInfo.getPuid()));
                // An art with no entry in the like-count map gets 0 rather than null.
                wrapper.setLikeCnt(MapUtils.getInteger(likeCount, artInfo.getId(), 0));
                // If the like screen returns null, every art in the batch is reported as not
                // liked.
                wrapper.setIsLike(null != likes && likes.contains(artInfo.getId()));
            }
            wrappers.add(wrapper);
        }
        return OrderTool.keepOrder(request.getArtIds(), wrappers, ArtInfoWrapper::getId);
    }

    /**
     * 作品基本信息
     */
    public Map<String, ArtInfoWrapper> getSimpleArtInfoHas(BrandEnum brand, ArtRequest request) {
        List<ArtInfoWrapper> wrappers = getSimpleArtInfo(brand, request);
        if (ArrayMapTools.isEmpty(wrappers)) {
            return Maps.newHashMap();
        }

        // If the list holds the same id twice, the later wrapper replaces the earlier one in the
        // map.
        Map<String, ArtInfoWrapper> id2Art = Maps.newHashMap();
        wrappers.forEach(it -> {
            id2Art.put(it.getId(), it);
        });
        return id2Art;
    }

    /**
     * 作品信息
     */
    public ArtInfoWrapper getArtInfo(BrandEnum brand, ArtRequest request) {
        ArtInfo artInfo = artInfoService.getArtInfo(request.getArtId(), brand);
        if (null == artInfo || StringTools.isEmpty(artInfo.getResource())) {
            return null;
        }

        // equals is called on the stored owner uid, so a request without a uid yields false here.
        boolean isMaster = artInfo.getPuid().equals(request.getUid());
        // An isOpen value of zero or less marks the art as private. Anyone but its owner gets
        // null, the same result as a missing art.
        if (artInfo.getIsOpen() <= 0 && !isMaster) {
            return null;
        }

        ArtResource resource = GsonTools.gson.fromJson(artInfo.getResource(), ArtResource.class);
        if (null == resource) {
            return null;
        }

        ArtInfoWrapper wrapper = ArtInfoWrapper.of(artInfo);
        wrapper.setType(resource.getType())
                .setWid(resource.getWid());

        wrapper.setPic(AliyunBean.getImagesUrl(resource.getPic(), PictureCompress._60));
        // Each extra picture gets the same compression as the cover image. When the resource has
        // no picture list, the wrapper's pictures stay unset.
        if (null != resource.getPictures()) {
            List<String> pictures = Lists.newArrayList();
            resource.getPictures().forEach(it -> pictures.add(AliyunBean.getImagesUrl(it, PictureCompress._60)));
            wrapper.setPictures(pictures);
        }

        wrapper.setLikeCnt(artLikeService.countForArtId(artInfo.getId()));
        // Like count and like status are queried for this single art, with the requester's uid.
        wrapper.setIsLike(artLikeService.existForIdAndUid(artInfo.getId(), request.getUid()));
        wrapper.setUser(userProxy.getSimpleParentInfo(brand, UserRequest.of(request.getUid(), artInfo.getPuid())));
        // Student info is loaded only when the request asks for it.
        if (request.getWithStudent()) {
            wrapper.setStudent(userProxy.getStudentInfo(artInfo.getSuid(), true, brand));
        }
        return wrapper;
    }

}
