/*
 * Compression presets; each holds the query string AliyunBean appends to image URLs.
 */
package com.jz.jar.media.tool;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum PictureCompress {
    _60("?x-oss-process=image/quality,q_60");

    final String param;
}
