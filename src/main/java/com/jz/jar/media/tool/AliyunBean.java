/*
 * Appends an image-processing query to a picture URL; a null or empty URL gives null.
 */
package com.jz.jar.media.tool;

import com.jz.common.utils.text.StringTools;

public class AliyunBean {

    public static String getImagesUrl(String url, PictureCompress compress) {
        // For example, pic "3" with _60 gives "3?x-oss-process=image/quality,q_60".
        return StringTools.isEmpty(url) ? null : url + compress.param;
    }
}
