/*
 * Minimal user view of uid and name, filled from user_info by UserProxy.
 */
package com.jz.jar.media.wrapper;

import lombok.Data;

@Data
public class UserWrapper {

    private String uid, name;
}
